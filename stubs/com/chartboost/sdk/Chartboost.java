// Stand-in for Chartboost SDK (com.chartboost.sdk.Chartboost), which is not available here.
package com.chartboost.sdk;

public class Chartboost {
}
