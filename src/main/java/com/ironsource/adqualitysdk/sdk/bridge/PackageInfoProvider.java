/*
 * Looks up a package's PackageInfo with no flags and returns its first-install or last-update
 * time, in milliseconds since the epoch, from that lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;

// Reads install facts of a package from the package manager; 0 where it is unknown.
public final class PackageInfoProvider {
    private final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }

    public long firstInstallTime(String packageName) {
        PackageInfo info = packageInfo(packageName);
        return info != null ? info.firstInstallTime : 0L;
    }

    public long lastUpdateTime(String packageName) {
        PackageInfo info = packageInfo(packageName);
        return info != null ? info.lastUpdateTime : 0L;
    }

    private PackageInfo packageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }
}
