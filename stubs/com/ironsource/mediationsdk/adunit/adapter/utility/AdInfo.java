// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo), which is not available here.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
