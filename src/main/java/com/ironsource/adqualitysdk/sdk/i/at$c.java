package com.ironsource.adqualitysdk.sdk.i;

final class at$c extends in {
    private at j;
    private String h;
    private av.b i;


    at$c(at registry, String key, av.b listener) {
        this.j = registry;
        this.h = key;
        this.i = listener;
    }

    @Override
    public final void ﾒ() {
        av item = at.access$16900(this.j, this.h);
        if (item != null) {
            item.e(
                    this.i
            );
        }
    }
}
