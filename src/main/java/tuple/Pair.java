package tuple;

/** android.util.Pair (public fields first and second) under the name the recovered code uses. */
public class Pair<F, S> extends android.util.Pair<F, S> {
    public Pair(F first, S second) {
        super(first, second);
    }
}
