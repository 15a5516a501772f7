// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (play-services-tasks) under its R8
// name: d is setResult and c setException; it keeps the outcome it is given.
package r6;

public class j_2 {
    private Object result;
    private Exception exception;

    /** setResult */
    public void d(Object result) {
        this.result = result;
    }

    /** setException */
    public void c(Exception exception) {
        this.exception = exception;
    }
}
