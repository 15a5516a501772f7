package ua;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name the recovered code extends. */
public abstract class h_2<R> extends Lambda<R> {
    public h_2(int arity) { super(arity); }
}
