// Stand-in for Yahoo Ads SDK (com.yahoo.ads.DataStore), which is not available here.
package com.yahoo.ads;

public class DataStore {
}
