package reward;

/** A feature that a rewarded ad unlocks; the reward dialog shows its description. */
public interface DriveFileStore {
    int getDescriptionString();
}
