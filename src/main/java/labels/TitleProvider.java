package labels;

import reward.DriveFileStore;

/** A feature that can be unlocked by a rewarded ad, named by a string resource. */
public interface TitleProvider extends DriveFileStore {
    int getTitleRes();

    @Override
    default int getDescriptionString() {
        return getTitleRes();
    }
}
