/*
 * Checks that updateDigests feeds each digest exactly the bytes from offset to offset plus length
 * of the wrapped buffer. This holds even when a chunk starts past where the previous chunk ended.
 */
package app.webview;

import static org.junit.Assert.assertArrayEquals;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class WebViewProviderFactoryAdapterTest {
    private static byte[] sha256(byte[] bytes) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    @Test
    public void eachChunkIsDigestedWhereverTheChunkBeforeEnded() throws Exception {
        byte[] data = new byte[100];
        // Bytes 0 to 99 are all distinct, so reading from a wrong offset changes the digest.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        WebViewProviderFactoryAdapter source = new WebViewProviderFactoryAdapter(ByteBuffer.wrap(data));
        // The second chunk starts beyond the end of the first
        int[][] chunks = {{0, 10}, {50, 20}};
        for (int[] chunk : chunks) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Chunk {50, 20} must digest bytes 50 to 69, not 10 to 29, which would directly follow
            // the first chunk.
            source.updateDigests(new MessageDigest[]{digest}, chunk[0], chunk[1]);
            // The expected hash is computed independently over the same range copied out of the
            // array.
            assertArrayEquals(sha256(Arrays.copyOfRange(data, chunk[0], chunk[0] + chunk[1])), digest.digest());
        }
    }
}
