// Stand-in for Amazon Mobile Ads' AdProperties (the SDK is not served here).
package com.amazon.device.ads;

public class AdProperties {
}
