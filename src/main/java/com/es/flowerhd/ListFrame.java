/*
 * Lists frame thumbnails in a grid and opens OneFrame for the tapped frame, passing its 1-based
 * number. A result code of 4000 for that request closes this list as well. It also places a banner
 * ad in adViewContainer and loads an interstitial whose listener is this activity; the
 * interstitial is shown as soon as it loads. Both ads are released in onDestroy.
 */
package com.es.flowerhd;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ListFrame extends AppCompatActivity implements InterstitialAdListener {
	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
	private RelativeLayout mainLayout;
	private GridView gridView;

	/**
	 * Contains 26 frame thumbnails, t1_0 to t1_25. A tapped position p is passed on as frame
	 * number p+1, giving values 1 to 26.
	 */
	public String[] mThumbIds = { "t1_0.png", "t1_1.png", "t1_2.png",
			"t1_3.png", "t1_4.png", "t1_5.png", "t1_6.png", "t1_7.png",
			"t1_8.png", "t1_9.png", "t1_10.png", "t1_11.png", "t1_12.png",
			"t1_13.png", "t1_14.png", "t1_15.png", "t1_16.png", "t1_17.png",
			"t1_18.png", "t1_19.png", "t1_20.png", "t1_21.png", "t1_22.png",
			"t1_23.png", "t1_24.png", "t1_25.png" };

    private AdView adView;
    private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		mainLayout = new RelativeLayout(this);
		mainLayout.setBackgroundColor(Color.parseColor("#383330"));
		setContentView(R.layout.choice_frame);

		Display display = getWindowManager().getDefaultDisplay();
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();

		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setBackgroundColor(Color.parseColor("#ffffff"));
		gridView.setAdapter(new ImageAdapterFont(this, mThumbIds));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				Intent intent = new Intent(ListFrame.this,OneFrame.class);
				// Tapping the first thumbnail (position 0) sends number_frame 1, and tapping the
				// last (position 25) sends 26. The request code 2000 is checked in
				// onActivityResult.
				intent.putExtra("number_frame",position+1);
				startActivityForResult(intent,2000);

			}
		});
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // Starts loading the interstitial before the banner is built. Showing it is left to
        // onAdLoaded.
        loadInterstitialAd();
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
        adView = new AdView(ListFrame.this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();

	}
    private void loadInterstitialAd() {
        // Replaces the interstitial field and registers this activity for its callbacks, which
        // makes onAdLoaded and onError below take effect.
        interstitialAd = new InterstitialAd(ListFrame.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }
    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial the moment it loads, so it can appear over the grid at any time
        // after onCreate.
        interstitialAd.show();
    }
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
		// OneFrame returns 4000 when this list should close as well
		if(resultCode == 4000 && requestCode == 2000){
			finish();
		}
	}

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    protected void onDestroy() {
        // Both ads were created in onCreate and are released here before the activity itself is
        // torn down by super.onDestroy.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
