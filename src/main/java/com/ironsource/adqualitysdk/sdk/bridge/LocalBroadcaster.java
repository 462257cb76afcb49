/*
 * Watches the decor view layouts of resumed activities through the ActivityTracker. It turns each
 * layout pass into message 1 on a main-looper MessageHandler. Registered ViewScanners are told
 * through notifyDone, which the handler side calls. The singleton attaches itself to the current
 * activity as soon as it is built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its {@link ViewScanner}s, on the main thread, each time the views of a shown activity
 * are laid out again (message 1 of its {@link MessageHandler}).
 */
final class LocalBroadcaster extends ActivityLifecycleAdapter implements ViewTreeObserver.OnGlobalLayoutListener {

    private static LocalBroadcaster instance;

    private final List<ViewScanner> scanners = new ArrayList<>();
    /**
     * Bound to the main looper, so message 1 is handled on the main thread whatever thread
     * triggered the layout.
     */
    private final MessageHandler handler = new MessageHandler(this, Looper.getMainLooper());

    /**
     * A scanner registered after an activity was already resumed still gets that activity watched.
     */
    private LocalBroadcaster() {
        ActivityTracker.getInstance().addListener(this);
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current != null) {
            onActivityResumed(current);
        }
    }

    static synchronized LocalBroadcaster getInstance() {
        if (instance == null) {
            instance = new LocalBroadcaster();
        }
        return instance;
    }

    /**
     * Copies the list under the lock and calls onDone outside it, so a scanner can unregister
     * during the callback without changing the list being looped over.
     */
    static void notifyDone(LocalBroadcaster broadcaster) {
        List<ViewScanner> copy;
        synchronized (broadcaster) {
            copy = new ArrayList<>(broadcaster.scanners);
        }
        for (ViewScanner scanner : copy) {
            scanner.onDone();
        }
    }

    final synchronized void register(ViewScanner scanner) {
        if (!scanners.contains(scanner)) {
            scanners.add(scanner);
        }
        // Queues a pass at once, so a new scanner does not wait for the next layout.
        onGlobalLayout();
    }

    final synchronized void unregister(ViewScanner scanner) {
        scanners.remove(scanner);
    }

    @Override
    public final void onGlobalLayout() {
        // Removing any pending message first means a burst of layouts leads to a single queued
        // message 1.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        // Removing before adding keeps an activity that is resumed twice from holding the listener
        // twice.
        observer.removeOnGlobalLayoutListener(this);
        observer.addOnGlobalLayoutListener(this);
        onGlobalLayout();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Detaches from the paused activity, but still queues a pass so scanners hear of the
        // change.
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        onGlobalLayout();
    }
}
