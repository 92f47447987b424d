// Stand-in for the ad SDK: no network, no ads; loading reports loaded, showing reports displayed, and destroying drops the listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		listener.onAdLoaded(this);
	}

	public void show() {
		listener.onInterstitialDisplayed(this);
	}

	public void destroy() {
		listener = null;
	}
}
