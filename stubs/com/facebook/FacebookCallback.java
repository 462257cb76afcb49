// Stand-in for the Facebook SDK: no sign-in service is here; its screens are activities started for a result.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
