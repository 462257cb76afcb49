// Stand-in for AppLovin SDK (com.applovin.communicator.AppLovinCommunicatorMessage), which is not available here.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
