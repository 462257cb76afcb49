/*
 * Captures a handler, a JSON object and three values so that the handler's onLoadWithArg call can
 * run later as a task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class DeferredCall extends DeferredTask {
  private Object first;
  private Handler2 target;
  private Object second;
  private Object third;
  private JSONObject params;

  DeferredCall(Handler2 handler, JSONObject json, Object a, Object b, Object c) {
    this.target = handler;
    this.params = json;
    this.first = a;
    this.second = b;
    this.third = c;
  }

  @Override
  public final void run() {
    // Passes the stored values in constructor order; every call to run repeats the same call.
    this.target.onLoadWithArg(this.params, this.first, this.second, this.third);
  }
}
