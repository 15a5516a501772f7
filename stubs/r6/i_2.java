// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks) under its R8 name, as the
// continuation roles of the Drive preference listeners read it: n is isSuccessful, j getResult and i
// getException. The sign-in stand-ins hand out no such task.
package r6;

public abstract class i_2 {
    /** isSuccessful */
    public abstract boolean n();

    /** getResult */
    public abstract Object j();

    /** getException */
    public abstract Exception i();
}
