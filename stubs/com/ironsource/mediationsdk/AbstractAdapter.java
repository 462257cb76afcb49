// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.AbstractAdapter), which is not available here.
package com.ironsource.mediationsdk;

public class AbstractAdapter {
}
