// Stand-in for the ad SDK: no network, no ads; only what ListFrame calls.
package com.facebook.ads;

public enum AdSize {
	BANNER_320_50
}
