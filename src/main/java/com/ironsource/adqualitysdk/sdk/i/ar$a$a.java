/*
 * Task whose ﾒ calls ﾇ on the owner's helper when ヮ().ﻐ().ﻛ() is false, and otherwise calls ﾒ
 * unless owner.ﱡ() is true.
 */
package com.ironsource.adqualitysdk.sdk.i;

final class ar$a$a extends in {
    private ar.a owner;

    ar$a$a(ar.a task) {
        owner = task;
    }

    @Override
    public final void ﾒ() {
        if (!owner.ヮ().ﻐ().ﻛ()) {
            ar.a.access$25000(owner).ﾇ();
            return;
        }
        if (!owner.ﱡ()) {
            ar.a.access$25000(owner).ﾒ();
        }
    }
}
