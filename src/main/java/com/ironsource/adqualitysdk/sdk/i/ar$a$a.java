package com.ironsource.adqualitysdk.sdk.i;

final class ar$a$a extends in {
    private ar.a val$h;

    ar$a$a(ar.a task) {
        val$h = task;
    }

    @Override
    public final void ﾒ() {
        if (!val$h.ヮ().ﻐ().ﻛ()) {
            ar.a.access$25000(val$h).ﾇ();
            return;
        }
        if (!val$h.ﱡ()) {
            ar.a.access$25000(val$h).ﾒ();
        }
    }
}
