// Stand-in for com.google.android.gms.tasks.Continuation (play-services-tasks) under its R8 name:
// i(task) is then(task).
package r6;

public interface a_2 {
    Object i(i_2 task);
}
