// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.ISBannerSize), which is not available here.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
