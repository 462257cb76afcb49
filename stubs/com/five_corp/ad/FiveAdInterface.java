// Stand-in for FiveAd SDK (com.five_corp.ad.FiveAdInterface), which is not available here.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getAdParameter();

    CreativeType getCreativeType();

    String getFiveAdTag();

    FiveAdListener getListener();

    String getSlotId();

    void setListener(FiveAdListener listener);

    void setLoadListener(FiveAdLoadListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);
}
