// Stand-in for Amazon Publisher Services SDK (com.amazon.aps.ads.Aps), which is not available here.
package com.amazon.aps.ads;

public class Aps {
}
