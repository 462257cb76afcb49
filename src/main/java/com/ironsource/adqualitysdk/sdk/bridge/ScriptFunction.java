/*
 * Runs a named function with arguments and reports events through the given callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public abstract interface ScriptFunction {
  public abstract Object invokeFunction(String name, List<Object> args, EventCallback callback);
}
