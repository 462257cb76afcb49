// Stand-in for the Facebook SDK: no sign-in service is here; its screens are activities started for a result.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
