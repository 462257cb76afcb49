// Stand-in for the Facebook SDK: no sign-in service is here; its screens are activities started for a result.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

// With no network to the service, no deferred link is ever found.
public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;

    AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
