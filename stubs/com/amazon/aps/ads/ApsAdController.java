// Stand-in for Amazon Publisher Services SDK (com.amazon.aps.ads.ApsAdController), which is not available here.
package com.amazon.aps.ads;

public class ApsAdController {
}
