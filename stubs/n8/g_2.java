// Stand-in for a library class (n8.g_2) whose loading the recovered code forces by reading a.
package n8;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {}
}
