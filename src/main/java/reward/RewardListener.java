package reward;

/**
 * The host of the reward dialog (MainActivity): it knows whether a rewarded ad is loaded and
 * shows it when the dialog's button is pressed.
 */
public interface RewardListener {
    boolean isRewardedAdReady();

    void showRewardedAd();

    /** Opens the reward dialog for the feature the user asked for. */
    void showRewardDialog(DriveFileStore fileStore);
}
