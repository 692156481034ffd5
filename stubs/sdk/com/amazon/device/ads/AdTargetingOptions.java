// Stand-in for Amazon Mobile Ads' AdTargetingOptions (the SDK is not served here).
package com.amazon.device.ads;

public class AdTargetingOptions {
}
