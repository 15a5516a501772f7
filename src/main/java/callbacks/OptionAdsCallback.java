package callbacks;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name the ad and premium-offer code takes callbacks by. */
public interface OptionAdsCallback<R> extends Function0<R> {
}
