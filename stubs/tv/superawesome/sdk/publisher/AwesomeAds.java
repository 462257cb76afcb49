// Stand-in for SuperAwesome SDK (tv.superawesome.sdk.publisher.AwesomeAds), which is not available here.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
