// Stand-in for Amazon GameCircle (not served here).
package com.amazon.ags.api;

public enum AmazonGamesStatus {
	CANNOT_INITIALIZE
}
