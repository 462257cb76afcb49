// Stand-in for the Facebook SDK: no sign-in service is here; its screens are activities started for a result.
package com.facebook;

import android.os.Bundle;

// With no network to the graph service, every request completes without a body, as a failed connection does.
public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.callback = callback;
    }

    public void executeAsync() {
        callback.onCompleted(new GraphResponse(null));
    }
}
