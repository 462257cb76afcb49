// Stand-in for Amazon Publisher Services SDK (com.amazon.aps.ads.model.ApsAdType), which is not available here.
package com.amazon.aps.ads.model;

public class ApsAdType {
}
