// Stand-in for the ad SDK: no network, no ads; only what ListFrame calls.
package com.facebook.ads;

public class AdSettings {
	public static void addTestDevice(String hash) {
	}
}
