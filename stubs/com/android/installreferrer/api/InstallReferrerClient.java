// Stand-in for the Play Install Referrer library: the referrer names the store that installed the app, as the package manager records it.
package com.android.installreferrer.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;

public class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }

    private final Context context;
    private String installer;

    InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    // Without a recorded installing store there is no referrer service to reach
    public void startConnection(InstallReferrerStateListener listener) {
        try {
            installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
        } catch (PackageManager.NameNotFoundException e) {
            installer = null;
        }
        listener.onInstallReferrerSetupFinished(installer == null
                ? InstallReferrerResponse.SERVICE_UNAVAILABLE : InstallReferrerResponse.OK);
    }

    public void endConnection() {
        installer = null;
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (installer == null) {
            throw new RemoteException("not connected");
        }
        // The referrer is built from the installer's package name, so com.android.vending gives
        // utm_source=com.android.vending&utm_medium=organic.
        return new ReferrerDetails("utm_source=" + installer + "&utm_medium=organic");
    }
}
