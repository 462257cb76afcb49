// Stand-in for maio SDK (jp.maio.sdk.android.MaioAdsListenerInterface), which is not available here.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
