/*
 * Lazily creates one process-wide holder for a FieldFinder and a ConfigStore2, each made once per
 * holder. resetInstance drops the holder so the next getInstance builds new ones.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SdkComponents {
    private static SdkComponents instance;
    private final FieldFinder primaryRegistry = new FieldFinder();
    private final ConfigStore2 secondaryRegistry;

    /**
     * Callers that already hold the old instance keep its registries; only later getInstance calls
     * see new ones.
     */
    public static synchronized void resetInstance() {
        SdkComponents.instance = null;
    }

    public final FieldFinder getPrimaryRegistry() {
        return this.primaryRegistry;
    }


    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SdkComponents getInstance() {

        if (SdkComponents.instance == null) {
            SdkComponents.instance = new SdkComponents();
        }

        return SdkComponents.instance;
    }

    private SdkComponents() {
        this.secondaryRegistry = new ConfigStore2();
    }

    public final ConfigStore2 getSecondaryRegistry() {
        return this.secondaryRegistry;
    }

}
