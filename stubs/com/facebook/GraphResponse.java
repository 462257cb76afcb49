// Stand-in for the Facebook SDK: no sign-in service is here; its screens are activities started for a result.
package com.facebook;

public class GraphResponse {
    private final String rawResponse;

    public GraphResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public String getRawResponse() {
        return rawResponse;
    }
}
