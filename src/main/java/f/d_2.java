package f;

import androidx.appcompat.app.AppCompatActivity;

/** androidx.appcompat.app.AppCompatActivity under the name the recovered code extends. */
public class d_2 extends AppCompatActivity {
}
