/*
 * Registers with the AppLovin communicator under the identifier given at construction. Incoming
 * messages are accepted and ignored, so the class only supplies an identity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {

    private String communicatorId;

    CommunicatorSubscriber(String apiName) {
        this.communicatorId = apiName;
    }

    //FROM AppLovin
    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage message) {

    }
    @Override
    public final String getCommunicatorId() {
        return communicatorId;
    }
}
