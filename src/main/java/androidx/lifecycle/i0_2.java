package androidx.lifecycle;

/** androidx.lifecycle.Observer under the name the recovered code implements: e(value) is onChanged(value). */
public interface i0_2 extends Observer<Object> {
    void e(Object value);

    @Override
    default void onChanged(Object value) { e(value); }
}
