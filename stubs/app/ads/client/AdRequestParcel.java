// Stand-in for Google Mobile Ads' AdRequestParcel (com.google.android.gms.ads.internal.client):
// one ad request, as AdRequestBuilder fills it, sent over the IAdLoader binder.
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestParcel implements Parcelable {
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List<String> keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final Parcelable searchAdRequest;
    public final Location location;
    public final String contentInfo;
    public final Bundle networkExtras;
    public final String contentUrl;
    public final List<String> neighboringContentUrls;
    public final String requestAgent;
    public final String callerClassName;
    public final boolean playStoreOnly;
    public final String adDataString;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> entries;
    public final boolean cacheAllowed;
    public final String adString;
    public final int personalizationState;
    public final int requestOptions;

    public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords,
            boolean isTestDevice, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled,
            String publisherProvidedId, Parcelable searchAdRequest, Location location, String contentInfo,
            Bundle networkExtras, String contentUrl, List<String> neighboringContentUrls, String requestAgent,
            String callerClassName, boolean playStoreOnly, String adDataString, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List<String> entries, boolean cacheAllowed, String adString,
            int personalizationState, int requestOptions) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentInfo = contentInfo;
        this.networkExtras = networkExtras;
        this.contentUrl = contentUrl;
        this.neighboringContentUrls = neighboringContentUrls;
        this.requestAgent = requestAgent;
        this.callerClassName = callerClassName;
        this.playStoreOnly = playStoreOnly;
        this.adDataString = adDataString;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.entries = entries;
        this.cacheAllowed = cacheAllowed;
        this.adString = adString;
        this.personalizationState = personalizationState;
        this.requestOptions = requestOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields one after another with no field ids or lengths, unlike the SDK's own
     * request parcel, which uses the SafeParcelable layout with a header and a tagged field for
     * each value.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(versionCode);
        out.writeLong(birthday);
        out.writeBundle(extras);
        out.writeInt(gender);
        out.writeStringList(keywords);
        out.writeInt(isTestDevice ? 1 : 0);
        out.writeInt(tagForChildDirectedTreatment);
        out.writeInt(manualImpressionsEnabled ? 1 : 0);
        out.writeString(publisherProvidedId);
        out.writeParcelable(searchAdRequest, flags);
        out.writeParcelable(location, flags);
        out.writeString(contentInfo);
        out.writeBundle(networkExtras);
        out.writeString(contentUrl);
        out.writeStringList(neighboringContentUrls);
        out.writeString(requestAgent);
        out.writeString(callerClassName);
        out.writeInt(playStoreOnly ? 1 : 0);
        out.writeString(adDataString);
        out.writeInt(tagForUnderAgeOfConsent);
        out.writeString(maxAdContentRating);
        out.writeStringList(entries);
        out.writeInt(cacheAllowed ? 1 : 0);
        out.writeString(adString);
        out.writeInt(personalizationState);
        out.writeInt(requestOptions);
    }

    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel in) {
            ClassLoader loader = AdRequestParcel.class.getClassLoader();
            return new AdRequestParcel(in.readInt(), in.readLong(), in.readBundle(loader), in.readInt(),
                    in.createStringArrayList(), in.readInt() != 0, in.readInt(), in.readInt() != 0,
                    in.readString(), in.readParcelable(loader), (Location) in.readParcelable(loader),
                    in.readString(), in.readBundle(loader), in.readString(), in.createStringArrayList(),
                    in.readString(), in.readString(), in.readInt() != 0, in.readString(), in.readInt(),
                    in.readString(), in.createStringArrayList(), in.readInt() != 0, in.readString(),
                    in.readInt(), in.readInt());
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };
}
