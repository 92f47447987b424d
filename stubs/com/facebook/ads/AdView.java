// Stand-in for the ad SDK: no network, no ads; only what ListFrame calls. The banner is an empty view, with nothing to release.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	public void loadAd() {
	}

	public void destroy() {
	}
}
