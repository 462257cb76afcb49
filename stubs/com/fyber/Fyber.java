// Stand-in for Fyber offer wall SDK (com.fyber.Fyber), which is not available here.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
