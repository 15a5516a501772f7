package ta;

import callbacks.OptionAdsCallback;

/**
 * kotlin.jvm.functions.Function0 under the name the recovered code implements: a() is invoke().
 * Also an OptionAdsCallback, the other name the code gives Function0.
 */
public interface a_2<R> extends OptionAdsCallback<R> {
    R a();

    @Override
    default R invoke() { return a(); }
}
