// Stand-in for Tencent GDT SDK (com.qq.e.ads.DialogActivity), which is not available here.
package com.qq.e.ads;

public class DialogActivity {
}
