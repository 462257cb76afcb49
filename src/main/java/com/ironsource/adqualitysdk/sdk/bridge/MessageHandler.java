/*
 * A Handler on the given Looper: messages whose what equals 1 call LocalBroadcaster.notifyDone on
 * the owner on that looper's thread, and any other message goes to the default Handler handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHandler extends Handler {
    private LocalBroadcaster owner;

    MessageHandler(LocalBroadcaster broadcaster, Looper looper) 
    {
        super(looper);
        this.owner = broadcaster;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        int matches;
        if (msg.what != 1) {
            matches = 0;
        } else {
            matches = 1;
        }

        if (matches == 0) {
            super.handleMessage(msg);
        } else {
            LocalBroadcaster.notifyDone(this.owner);
        }
    }
}
