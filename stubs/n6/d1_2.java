// Stand-in for a measurement SDK class (n6.d1_2) whose loading the recovered code forces by reading a.
package n6;

public final class d1_2 {
    public static final d1_2 a = new d1_2();

    private d1_2() {}
}
