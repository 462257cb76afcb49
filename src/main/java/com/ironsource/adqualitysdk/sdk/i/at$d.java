package com.ironsource.adqualitysdk.sdk.i;

final class at$d extends in {
    private at h;

    at$d(at registry) {
        this.h = registry;
    }

    @Override
    public final void ﾒ() {
        this.h.a.clear();
        this.h.a = null;
    }
}
