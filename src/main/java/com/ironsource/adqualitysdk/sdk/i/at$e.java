package com.ironsource.adqualitysdk.sdk.i;

final class at$e extends in {
    private at j;
    private String h;
    private av.a i;

    at$e(at registry, String key, av.a callback) {
        this.j = registry;
        this.h = key;
        this.i = callback;
    }

    @Override
    public final void ﾒ() {
        av item = at.access$16900(this.j, this.h);
        if (item != null) {
            item.d(
                    this.i
            );
        }
    }
}
