// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth) under
// the R8 name LoginHelper builds it by: new a_2(activity, options) is GoogleSignIn.getClient, d() is
// getSignInIntent and e() signOut. Each hands on to the GoogleSignInClient stand-in.
package m5;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

public final class a_2 {
    private final GoogleSignInClient client;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.client = GoogleSignIn.getClient(activity, options);
    }

    /** getSignInIntent */
    public Intent d() {
        return client.getSignInIntent();
    }

    /** signOut */
    public Task<Void> e() {
        return client.signOut();
    }
}
