// Stand-in for Tapjoy SDK (com.tapjoy.mraid.view.Browser), which is not available here.
package com.tapjoy.mraid.view;

public class Browser {
}
