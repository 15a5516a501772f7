// Stand-in for a Google Mobile Ads internal audio processor (ExoPlayer's AudioProcessor as GMA bundles it) (com.google.android.gms.internal.ads.j31),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface j31 {
    /** An empty buffer. */
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Queues input; the processor reads what it can. */
    void a(ByteBuffer input);

    /** The output ready so far (drained before the next call). */
    ByteBuffer b();

    /** Sets the processor up for the input format and gives its output format. */
    e21 c(e21 inputFormat) throws a31;

    /** Whether the input has ended and all output has been read. */
    boolean f();

    /** Marks the end of the input. */
    void g();

    /** Whether the processor changes its input. */
    boolean i();
}
