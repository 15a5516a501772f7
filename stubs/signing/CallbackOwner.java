// Stand-in for the APK signing library's DataSource (com.android.apksig.util.DataSource) in the form
// the recovered classes implement: its size and feeding a range of it to message digests.
package signing;

import java.security.MessageDigest;

public interface CallbackOwner {
    long capacity2();

    void updateDigests(MessageDigest[] digests, long offset, int size);
}
