// Stand-in for Verizon Ads SDK (com.verizon.ads.DataStore), which is not available here.
package com.verizon.ads;

public class DataStore {
}
