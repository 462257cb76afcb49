/*
 * Receives an event by its name together with its argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface EventCallback {
  public abstract void onEvent(String name, List<Object> args);
}
