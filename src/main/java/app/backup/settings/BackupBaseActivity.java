package app.backup.settings;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.torvenex.recipecalculatorapp.R;

public abstract class BackupBaseActivity extends f.d_2 {

    public static final class LoginFailureToast extends ua.h_2 implements ta.a_2 {
        public final BackupBaseActivity activity;

        public LoginFailureToast(BackupBaseActivity backupBaseActivity) {
            super(0);
            this.activity = backupBaseActivity;
        }

        @Override
        public final Object a() {
            Context context = this.activity;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, context.getString(R.string.fail_to_login), 1).show();
            return ka.g_2.a;
        }
    }

    public BackupBaseActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
