// Stand-in for AdColony SDK (com.adcolony.sdk.a), which is not available here.
package com.adcolony.sdk;

public class a {
}
