/*
 * Pushes byte buffers through an ordered chain of j31 processors and sets up their formats. a
 * passes an e21 format through the processors in field a, and the output format of each processor
 * whose i() is true becomes the next input. d moves data slot by slot, each processor reading the
 * caller's buffer or its predecessor's output in c. The list b and the array c share indices, so b
 * must hold at least c.length processors.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class l11 {
    public final e72 a;
    public final ArrayList b;
    public boolean d;
    public ByteBuffer[] c;

    /**
     * Equality needs equal sizes and compares the a lists index by index by reference; hashCode
     * relies on a too.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof l11) {
                final e72 processors = this.a;
                final e72 otherProcessors = ((l11) obj).a;
                int size = processors.size();
                if (size == otherProcessors.size()) {
                    int i = 0;
                    while (i < processors.size()) {
                        if (processors.get(i) == otherProcessors.get(i)) {
                            ++i;
                        } else {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    public final boolean c() {
        return this.b.isEmpty() ^ true;
    }

    /**
     * Needs a non-empty c when d is true, since it reads index c.length - 1 of both b and c.
     */
    public final boolean b() {
        if (this.d) {
            if (
                ((j31) this.b.get(this.c.length - 1))
                                .f() && !this.c[this.c
                                .length - 1].hasRemaining()
            ) {
                return true;
            }
        }
        return false;
    }

    // Feeds the buffers through the processors again until no processor makes progress.
    public final void d(ByteBuffer byteBuffer) {
        boolean madeProgress;
        do {
            madeProgress = false;
            int outputBufferIndex = 0;
            while (outputBufferIndex <= this.c.length - 1) {
                final int nextProcessorIndex = outputBufferIndex + 1;
                // A processor gets new input only once its last output has been fully read, so no
                // slot in c is replaced while it still holds data.
                if (!this.c[outputBufferIndex].hasRemaining()) {
                    final j31 audioProcessor = (j31) this.b.get(outputBufferIndex);
                    if (audioProcessor.f()) {
                        if (!this.c[outputBufferIndex].hasRemaining() && outputBufferIndex < this.c.length - 1) {
                            ((j31) this.b.get(nextProcessorIndex)).g();
                        }
                    } else {
                        final ByteBuffer input;
                        // Slot 0 reads the caller's buffer while it has data and j31.a after that.
                        if (outputBufferIndex > 0) {
                            input = this.c[outputBufferIndex - 1];
                        } else if (byteBuffer.hasRemaining()) {
                            input = byteBuffer;
                        } else {
                            input = j31.a;
                        }

                        long l = (long) input.remaining();
                        audioProcessor.a(input);
                        this.c[outputBufferIndex] = audioProcessor.b();
                        long m = (long) input.remaining();
                        // For example, a processor that takes 0 of 100 bytes and returns an empty
                        // buffer sets nothing; once a whole pass sets nothing the outer loop
                        // stops.
                        if (l - m > 0L || this.c[outputBufferIndex].hasRemaining()) {
                            madeProgress = true;
                        }
                    }
                }
                outputBufferIndex = nextProcessorIndex;
            }
        } while (madeProgress);
    }

    public l11(f82 list) {
        this.a = list;
        this.b = new ArrayList();
        this.c = new ByteBuffer[0];
        final e21 notSet = e21.e;
        this.d = false;
    }

    public final e21 a(e21 audioFormat) throws a31 {
        // An input equal to e21.e throws a31 before any processor is touched.
        if (!audioFormat.equals(e21.e)) {
            int i = 0;
            while (true) {
                e72 processors = this.a;
                if (i >= processors.size()) {
                    return audioFormat;
                }

                final j31 processor = (j31) processors.get(i);
                final e21 outputFormat = processor.c(audioFormat);
                // When i() is false the result of c is dropped and the format passes on unchanged;
                // otherwise F receives whether the new format differs from e21.e.
                if (processor.i()) {
                    final boolean formatSet;
                    if (!outputFormat.equals(e21.e)) {
                        formatSet = true;
                    } else {
                        formatSet = false;
                    }

                    androidx.lifecycle.x0_2.F(formatSet);
                    audioFormat = outputFormat;
                }

                ++i;
            }
        } else {
            throw new a31(audioFormat);
        }
    }

}
