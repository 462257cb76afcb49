package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

// Where a provider reads its part of the config and the lists and sizes it holds.
public interface ConfigSource2 {
    JSONObject getConfig();

    int getCount();

    List<String> getNames();

    List<String> getList();

    int getSize();
}
