// Stand-in for Tapjoy SDK (com.tapjoy.mraid.view.ActionHandler), which is not available here.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
