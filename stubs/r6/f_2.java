// Stand-in for com.google.android.gms.tasks.OnSuccessListener (play-services-tasks) under its R8 name:
// a(result) is onSuccess(result).
package r6;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2<TResult> extends OnSuccessListener<TResult> {
    void a(TResult result);

    @Override
    default void onSuccess(TResult result) {
        a(result);
    }
}
