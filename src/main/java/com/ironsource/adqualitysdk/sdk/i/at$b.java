package com.ironsource.adqualitysdk.sdk.i;

final class at$b extends in {
    private at j;
    private String h;
    private ci i;

    at$b(at registry, String key, ci info, boolean flag) {
        this.j = registry;
        this.h = key;
        this.i = info;
    }

    @Override
    public final void ﾒ() {
        av item = at.access$16900(this.j, this.h);
        if (item != null) {
            item.m(
                    this.i
            );
        }
    }
}
