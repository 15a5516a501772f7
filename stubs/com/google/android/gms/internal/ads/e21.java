// Stand-in for a Google Mobile Ads internal audio format (ExoPlayer's AudioProcessor.AudioFormat as GMA bundles it) (com.google.android.gms.internal.ads.e21),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class e21 {
    /** The format of a processor that is not set up. */
    public static final e21 e = new e21(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public e21(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof e21)) {
            return false;
        }
        e21 other = (e21) obj;
        return sampleRate == other.sampleRate && channelCount == other.channelCount && encoding == other.encoding;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sampleRate, channelCount, encoding);
    }
}
