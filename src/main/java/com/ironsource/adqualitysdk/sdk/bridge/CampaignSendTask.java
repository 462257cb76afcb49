/*
 * Pushes an ad update for a campaign and chains follow-up work. execute skips a null campaign or a
 * config already recorded in the dispatcher's access$34400 set, then queues an UpdateAdTask. When
 * access$18300 is false, the rest is left to CampaignSendCheckTask. Otherwise it logs, registers
 * functions and may post the next task. Unless the event bus is enabled, it also calls
 * access$17700, and unless access$36400 reports the campaign id, it records the config so later
 * runs for that config return at once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

final class CampaignSendTask extends DeferredTask {
    /**
     * Seed passed to CharShuffler.shuffleChars and mixed into every character in decode.
     */
    private static long key = 2117959980216928213L;

    final EventDispatcher dispatcher;

    final CallInfo campaign;
    /**
     * Task posted to the worker queue once the campaign allows it; it may be null, and each post
     * checks for that.
     */
    private DeferredTask next;

    private Context context;

    private FunctionBridge function;

    private ConfigSource config;

    private boolean force;

    private String adKey;
    private String text;

    CampaignSendTask(final EventDispatcher dispatcher, final CallInfo campaignTask,
                     final ConfigSource config, final String adKey,
                     final boolean force, final DeferredTask deferredTask,
                     final String function, final FunctionBridge funcs,
                     final Context context) {
        this.dispatcher = dispatcher;
        this.campaign = campaignTask;
        this.config = config;
        this.adKey = adKey;
        this.force = force;
        this.next = deferredTask;
        this.text = function;
        this.function = funcs;
        this.context = context;
    }

    // decodes an obfuscated string constant
    private static String decode(String encoded, int offset) {
        // The first four chars of the shuffled array act as a repeating mask: each later char at
        // index i is XORed with result[i % 4] and with (i - 4) * key, the long result is cut to a
        // char, and only chars from index 4 on are returned.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        // XorCipherState fields are shared static scratch, so the whole loop must run under its
        // lock.
        synchronized (XorCipherState.lock) {
            char[] result = CharShuffler.shuffleChars(key, source, offset);
            XorCipherState.index = 4;
            while (XorCipherState.index < result.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                int current = XorCipherState.index;
                result[current] = (char) (int) (result[current] ^ result[current % 4] ^ XorCipherState.offset * key);
                XorCipherState.index++;
            }
            return new String(result, 4, result.length - 4);
        }
    }

    @Override
    public final void execute() {
        // Without a campaign there is nothing to update or chain.
        if (campaign == null) {
            return;
        }

        // A config is added to this set at the end of a finished run, so repeat runs for it stop
        // here.
        if (EventDispatcher.access$34400(dispatcher).contains(config)) {
            return;
        }

        TaskQueue.runOnMainThread(new UpdateAdTask(EventDispatcher.access$13100(dispatcher), adKey, campaign, force));

        // An incomplete campaign releases the next task right away; one reported complete releases
        // it only after functions are registered below.
        if (!campaign.isComplete() && next != null) {
            TaskQueue.postToWorker(next);
        }
        // When access$18300 is false, the logging, registration and bookkeeping below are skipped
        // and CampaignSendCheckTask is queued with this task as its owner.
        if (!EventDispatcher.access$18300(campaign)) {
            TaskQueue.runOnMainThread(new CampaignSendCheckTask(this));

            return;
        }

        // Tag and message come from decoded constants around the function text; the force flag
        // picks which decoded suffix is appended.
        String tag = decode("", View.combineMeasuredStates(0, 0) + 1).intern();
        StringBuilder message = new StringBuilder()
                .append(decode("", 1 - TextUtils.getTrimmedLength("")).intern())
                .append(text)
                .append(decode("", 1 - (android.os.Process.myTid() >> 22)).intern());
        if (force) {
            message.append(decode("", 1 - Color.blue(0)).intern());
        } else {
            message.append(decode("", 49 - AndroidCharacter.getMirror('0')).intern());
        }
        AdQualityLogger.error(tag, message.toString());
        // Functions are registered before a complete campaign's next task is posted.
        function.registerFunctions();

        if (campaign.isComplete()) {
            if (next != null) {
                TaskQueue.postToWorker(next);
            }
        }

        // With the event bus enabled, the dispatcher call and the config bookkeeping below are
        // skipped, so this config is not recorded.
        if (EventBusHolder.getInstance().isEnabled()) {
            return;
        }

        EventDispatcher.access$17700(dispatcher, campaign, text);

        final String token = campaign.getId();
        // If access$36400 returns true for the campaign id, the config is not recorded, so a later
        // run for the same config is not cut short at the top.
        if (EventDispatcher.access$36400(dispatcher, token)) {
            return;
        }
        EventDispatcher.access$34400(dispatcher).add(config);
    }
}
