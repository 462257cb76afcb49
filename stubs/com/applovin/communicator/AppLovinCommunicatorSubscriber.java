// Stand-in for AppLovin SDK (com.applovin.communicator.AppLovinCommunicatorSubscriber), which is not available here.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    void onMessageReceived(AppLovinCommunicatorMessage message);

    String getCommunicatorId();
}
