// Stand-in for the Facebook SDK: no sign-in service is here; its screens are activities started for a result.
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
