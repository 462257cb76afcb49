// Stand-in for Amazon Publisher Services SDK (com.amazon.aps.ads.model.ApsAdFormat), which is not available here.
package com.amazon.aps.ads.model;

public class ApsAdFormat {
}
