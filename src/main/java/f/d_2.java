package f;

import androidx.appcompat.app.AppCompatActivity;

/** androidx.appcompat.app.AppCompatActivity under the name the recovered code extends. */
public class d_2 extends AppCompatActivity {

    /** registerForActivityResult(contract, callback), its launcher under the name the code holds it by */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final androidx.activity.result.e K(androidx.activity.result.ActivityResultCallback callback,
            androidx.activity.result.contract.ActivityResultContract contract) {
        return new androidx.activity.result.e(registerForActivityResult(contract, callback));
    }
}
