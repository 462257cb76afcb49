/*
 * Pairs a reflected Field with a value typed as T.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public interface FieldAccessor<T>
{
    Field getField();
    
    T getValue();
}
