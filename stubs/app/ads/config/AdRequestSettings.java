// Stand-in for Google Mobile Ads' RequestConfiguration, the settings that apply to every request.
package app.ads.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestSettings {
    /** The maximum ad content ratings, from the mildest to the most mature. */
    public static final List<String> valueOrder = Arrays.asList("G", "PG", "T", "MA");

    public final List<String> testDeviceIds = new ArrayList<>();
    /** The publisher's privacy personalization state. */
    public PersonalizationState flagValue = PersonalizationState.DEFAULT;

    public enum PersonalizationState { DEFAULT, ENABLED, DISABLED }
}
