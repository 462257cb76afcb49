package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The one base of the SDK's tasks: {@link TaskQueue} runs it; a subclass puts its work in
 * {@link #execute()} (or overrides {@link #run()}); a failure is reported, not thrown.
 */
public abstract class DeferredTask implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable th) {
            ErrorReporter.logDetailed(getClass().getSimpleName(), String.valueOf(th), th, false);
        }
    }

    public void execute() throws Exception {
    }
}
