// Stand-in for maio SDK (jp.maio.sdk.android.MaioAdsListener), which is not available here.
package jp.maio.sdk.android;

public interface MaioAdsListener {
}
