// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.sdk.OfferwallListener), which is not available here.
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
}
