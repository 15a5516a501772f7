package o;

import androidx.arch.core.util.Function;

/** androidx.arch.core.util.Function (a switchMap's function) under the name the recovered code implements; apply keeps its name. */
public interface a_2 extends Function<Object, Object> {
}
