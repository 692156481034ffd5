// Stand-in for Amazon Mobile Ads' Ad (the SDK is not served here).
package com.amazon.device.ads;

public interface Ad {
}
