// Stand-in for the Play Install Referrer library: the referrer names the store that installed the app, as the package manager records it.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
