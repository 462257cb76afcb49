// Stand-in for maio SDK (jp.maio.sdk.android.MaioAds), which is not available here.
package jp.maio.sdk.android;

public class MaioAds {
    public static String sdkVersion;

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        MaioAds.maioAdsListener = maioAdsListener;
    }

    public static MaioAdsListenerInterface maioAdsListener;
}
