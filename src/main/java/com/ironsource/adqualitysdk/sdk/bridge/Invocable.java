/*
 * Invokes a named field with arguments against a context and an environment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Invocable {
  Object invoke(Context2 context, String fieldName, List<Object> args,
          Environment2 environment);
}
