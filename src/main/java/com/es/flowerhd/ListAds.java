/*
 * Shows a grid of ten promotional images through ImageAdapterAds and opens a store page for
 * whichever one is tapped, with buttons to rate this app, go back, or exit. It is reached from the
 * back key in Intro. Exiting here sets Intro.okExit so Intro finishes when it resumes, while the
 * back button only closes this screen.
 */
package com.es.flowerhd;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class ListAds extends AppCompatActivity {

	private GridView gridView;

	private Button buttonExit;
	private Button buttonRate;
	private Button buttonBack;

	private RelativeLayout mainLayout;
	/**
	 * Filled in onCreate from the display; ImageAdapterAds sizes its cells from
	 * Intro.CAMERA_WIDTH, not from these fields.
	 */
	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
	/**
	 * File names looked up under Ads/. Their order must match the cases of the click switch, since
	 * one position selects both the image and the link.
	 */
	public String[] mThumbIds = { "a1.png", "a2.png", "a3.png", "a4.png", "a5.png",
			"a6.png", "a7.png", "a8.png", "a9.png", "a10.png" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		  requestWindowFeature(Window.FEATURE_NO_TITLE);
		  this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		mainLayout = new RelativeLayout(this);
		mainLayout.setBackgroundColor(Color.parseColor("#383330"));
		setContentView(R.layout.choice_frame_ads);
		Display display = getWindowManager().getDefaultDisplay();
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();

		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setBackgroundColor(Color.parseColor("#ffffff"));
		gridView.setAdapter(new ImageAdapterAds(ListAds.this, mThumbIds));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				String link = "https://play.google.com/store/apps/details?id=com.thepark.stylishname";
				// Position is zero-based, so tapping the fourth cell (position 3) selects case 4.
				// Any position outside 0 to 9 keeps the initial link, the same one as case 1.
				switch (position + 1) {
				case 1:
					link = "https://play.google.com/store/apps/details?id=com.thepark.stylishname";
					break;
				case 2:
					link = "https://play.google.com/store/apps/details?id=com.thepark.cutout";
					break;
				case 3:
					link = "https://play.google.com/store/apps/details?id=com.es.cutout";
					break;
				case 4:
					link = "https://play.google.com/store/apps/details?id=com.es.cartoon";
					break;
				case 5:
					link = "https://play.google.com/store/apps/details?id=com.es.firetext";
					break;
				case 6:
					link = "https://play.google.com/store/apps/details?id=com.es.pipcollagemaker";
					break;
				case 7:
					link = "https://play.google.com/store/apps/details?id=com.es.pipcamera";
					break;
				case 8:
					link = "https://play.google.com/store/apps/details?id=com.es.treecollage";
					break;
				case 9:
					link = "https://play.google.com/store/apps/details?id=com.es.cutpaste";
					break;
				case 10:
					link = "https://play.google.com/store/apps/details?id=com.es.mirror";
					break;
				default:
				}
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(link));
				startActivity(intent);
			}
		});

		buttonExit = (Button) findViewById(R.id.btn_exit);
		buttonExit.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Setting okExit after finish still takes effect before Intro's onResume, which
				// runs later on the main thread and then finishes Intro too.
				ListAds.this.finish();
				Intro.okExit=true;
			}
		});
		
		buttonRate = (Button) findViewById(R.id.btn_rate_ads);
		buttonRate.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent nextScreen = new Intent(Intent.ACTION_VIEW);
				nextScreen.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.es.flowerhd"));
				startActivity(nextScreen);
			}
		});

		buttonBack = (Button) findViewById(R.id.btn_back_ads);
		buttonBack.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Only this screen closes; okExit stays false, so Intro remains open.
				ListAds.this.finish();
			}
		});
	}
}
