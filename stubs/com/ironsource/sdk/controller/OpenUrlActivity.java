// Stand-in for the ironSource mediation SDK (com.ironsource.sdk.controller.OpenUrlActivity), which is not available here.
package com.ironsource.sdk.controller;

public class OpenUrlActivity {
}
