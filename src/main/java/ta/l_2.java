package ta;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the recovered code implements: h(x) is invoke(x). */
public interface l_2<P, R> extends Function1<P, R> {
    R h(P p);

    @Override
    default R invoke(P p) { return h(p); }
}
