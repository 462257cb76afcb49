// Stand-in for maio SDK (jp.maio.sdk.android.AdFullscreenActivity), which is not available here.
package jp.maio.sdk.android;

public class AdFullscreenActivity {
}
