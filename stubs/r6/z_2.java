// Stand-in for the sign-in result task of play-services-tasks (Task<GoogleSignInAccount>) under its
// R8 name: d is addOnSuccessListener and c addOnFailureListener, handed on to the Task stand-in.
package r6;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class z_2 {
    private final Task<GoogleSignInAccount> task;

    public z_2(Task<GoogleSignInAccount> task) {
        this.task = task;
    }

    /** addOnSuccessListener(Executor, OnSuccessListener) */
    public z_2 d(Executor executor, OnSuccessListener<? super GoogleSignInAccount> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    /** addOnFailureListener(Executor, OnFailureListener) */
    public z_2 c(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }
}
