// Stand-in for Fyber FairBid SDK (com.fyber.fairbid.mediation.config.MediationConfig), which is not available here.
package com.fyber.fairbid.mediation.config;

import java.util.List;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;

public class MediationConfig {
    public List<AdapterConfiguration> adapterConfigurations;

    public List<AdapterConfiguration> getAdapterConfigurations() {
        return adapterConfigurations;
    }
}
