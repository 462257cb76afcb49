// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.impressionData.ImpressionDataListener), which is not available here.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
