package o8;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Guava's ListenableFuture under the R8 name the ads signal sources return: it hands every call on
 * to the future it wraps.
 */
public class a_2<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public a_2(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
