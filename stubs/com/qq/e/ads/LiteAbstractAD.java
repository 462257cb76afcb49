// Stand-in for Tencent GDT SDK (com.qq.e.ads.LiteAbstractAD), which is not available here.
package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    public Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
