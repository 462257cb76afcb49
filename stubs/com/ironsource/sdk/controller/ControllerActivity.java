// Stand-in for the ironSource mediation SDK (com.ironsource.sdk.controller.ControllerActivity), which is not available here.
package com.ironsource.sdk.controller;

public class ControllerActivity {
}
