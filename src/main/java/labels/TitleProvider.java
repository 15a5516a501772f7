package labels;

/** A feature that can be unlocked by a rewarded ad, named by a string resource. */
public interface TitleProvider {
    int getTitleRes();
}
