// Stand-in for maio SDK (jp.maio.sdk.android.MaioAdsInstance), which is not available here.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
