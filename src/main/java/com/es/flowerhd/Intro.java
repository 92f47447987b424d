/*
 * Builds the start screen in code as a full-screen RelativeLayout of absolutely positioned layers:
 * a promo panel, a privacy-policy line, and a two-by-two grid of tiles. The grid fills the space
 * below a height taken from a banner's layout size. Three tiles open other screens of the app and
 * the fourth opens a store page; the promo panel and policy line open web pages. It also publishes
 * the screen size in CAMERA_WIDTH and CAMERA_HEIGHT for the grid adapters. Back opens ListAds,
 * whose exit button sets okExit so this screen finishes itself on its next onResume.
 */
package com.es.flowerhd;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Intro extends AppCompatActivity {
	/**
	 * Screen width in pixels, read by ImageAdapterAds and ImageAdapterFont to size their cells; it
	 * stays 0 until onCreate reaches its end.
	 */
	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
	/**
	 * Set by the exit button in ListAds; onResume finishes this screen when it is true and then
	 * clears it.
	 */
	public static boolean okExit=false;
	private RelativeLayout mainLayout;
	private LinearLayout layoutOver;
	private LinearLayout imageBabyTextView;
	private LinearLayout layoutButton1;
	private LinearLayout layoutButton2;
	private LinearLayout layoutButton3;
	private LinearLayout layoutButton4;
	private LinearLayout layoutButton1_over;
	private LinearLayout layoutButton2_over;
	private LinearLayout layoutButton3_over;
	private LinearLayout layoutButton4_over;
	private TextView txtPolicy;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 // Window features must be requested before any content is set, so these calls come before
		 // super.onCreate and setContentView.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 mainLayout = new RelativeLayout(this);
		 super.onCreate(savedInstanceState);

		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		layoutOver = new LinearLayout(this);
		// The promo panel is three quarters of the screen width with an 800:1120 aspect; for width
		// 1080 it is 810 by 1134.
		int overWidth = (int) (width*0.75);
		ActionBar.LayoutParams param = new ActionBar.LayoutParams(
				overWidth, overWidth*1120/800);
		// X comes from the screen height and Y from the width: for 1080 by 1920, x is 128 and y is
		// (1080 - 810) / 2 = 135, with the cast applied before the division.
		layoutOver.setX(height/15);
		layoutOver.setY((int)(width-width*0.75)/2);
		layoutOver.setLayoutParams(param);
		layoutOver.setBackgroundResource(R.drawable.intro);
		layoutOver.setOnClickListener(new  Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent nextScreen = new Intent(Intent.ACTION_VIEW);
				nextScreen.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.es.pipcollagemaker"));
				startActivity(nextScreen);
			}
		});
		
		// This layout is never added to mainLayout; only its layout height is used, as the top
		// edge of the tile grid. For width 1080 that height is 1080 * 1087 / 900 = 1304 in integer
		// arithmetic.
		imageBabyTextView = new LinearLayout (this);
		ActionBar.LayoutParams param2 = new ActionBar.LayoutParams(width, width*1087/900);
		imageBabyTextView.setLayoutParams(param2);
		imageBabyTextView.setBackgroundResource(R.drawable.intro_baby_text);
		
		layoutButton1 = new LinearLayout(this);
		// Each top-row tile is half the width and half of the height left below the banner height;
		// for 1080 by 1920 that is 540 by (1920 - 1304) / 2 = 308.
		ActionBar.LayoutParams param3 = new ActionBar.LayoutParams(width/2, (height-imageBabyTextView.getLayoutParams().height)/2);
		layoutButton1.setX(0);
		layoutButton1.setY(imageBabyTextView.getLayoutParams().height);
		layoutButton1.setLayoutParams(param3);
		layoutButton1.setBackgroundColor(Color.parseColor("#fdcea9"));
		
		
		// Each tile is two layers with the same bounds: a plain coloured layout and an _over
		// layout carrying the button image, added after it so the image draws on top.
		layoutButton1_over=  new LinearLayout(this);
		ActionBar.LayoutParams param6 = new ActionBar.LayoutParams(width/2, (height-imageBabyTextView.getLayoutParams().height)/2);
		layoutButton1_over.setX(0);
		layoutButton1_over.setY(imageBabyTextView.getLayoutParams().height);
		layoutButton1_over.setLayoutParams(param6);
		layoutButton1_over.setBackgroundResource(R.drawable.button1);	
		layoutButton1_over.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),ListFrame.class);
				startActivity(intent);
			}
		});
		
		layoutButton2 = new LinearLayout(this);
		ActionBar.LayoutParams param4 = new ActionBar.LayoutParams(width/2, (height-imageBabyTextView.getLayoutParams().height)/2);
		layoutButton2.setX(width/2);
		layoutButton2.setY(imageBabyTextView.getLayoutParams().height);
		layoutButton2.setLayoutParams(param4);
		layoutButton2.setBackgroundColor(Color.parseColor("#f4837d"));
		// For the second tile the listener sits on the coloured layer; layoutButton2_over has no
		// listener and is not clickable, so touches fall through to this view.
		layoutButton2.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),FreeCollage.class);
				startActivity(intent);
			}
		});

		layoutButton2_over = new LinearLayout(this);
		ActionBar.LayoutParams param7 = new ActionBar.LayoutParams(width/2, (height-imageBabyTextView.getLayoutParams().height)/2);
		layoutButton2_over.setX(width/2);
		layoutButton2_over.setY(imageBabyTextView.getLayoutParams().height);
		layoutButton2_over.setLayoutParams(param7);
		layoutButton2_over.setBackgroundResource(R.drawable.button2);	
		
		
		
		layoutButton3 = new LinearLayout(this);
		// Bottom-row tiles start one row height lower, at 1304 + 308 = 1612 for 1080 by 1920, and
		// are 5 pixels taller (313), reaching 1925.
		ActionBar.LayoutParams param5 = new ActionBar.LayoutParams(width/2, (height-imageBabyTextView.getLayoutParams().height)/2+5);
		layoutButton3.setX(0);
		layoutButton3.setY(imageBabyTextView.getLayoutParams().height+(height-imageBabyTextView.getLayoutParams().height)/2);
		layoutButton3.setLayoutParams(param5);
		layoutButton3.setBackgroundColor(Color.parseColor("#ea495f"));
		
		
		layoutButton3_over = new LinearLayout(this);
		ActionBar.LayoutParams param8 = new ActionBar.LayoutParams(width/2, (height-imageBabyTextView.getLayoutParams().height)/2+5);
		layoutButton3_over.setX(0);
		layoutButton3_over.setY(imageBabyTextView.getLayoutParams().height+(height-imageBabyTextView.getLayoutParams().height)/2);
		layoutButton3_over.setLayoutParams(param8);
		layoutButton3_over.setBackgroundResource(R.drawable.button3);	
		layoutButton3_over.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),PhotoEditor.class);
				startActivity(intent);
			}
		});

		layoutButton4 = new LinearLayout(this);
		ActionBar.LayoutParams param9 = new ActionBar.LayoutParams(width/2, (height-imageBabyTextView.getLayoutParams().height)/2+5);
		layoutButton4.setX(width/2);
		layoutButton4.setY(imageBabyTextView.getLayoutParams().height+(height-imageBabyTextView.getLayoutParams().height)/2);
		layoutButton4.setLayoutParams(param9);
		layoutButton4.setBackgroundColor(Color.parseColor("#29363b"));
		
		layoutButton4_over = new LinearLayout(this);
		ActionBar.LayoutParams param10 = new ActionBar.LayoutParams(width/2, (height-imageBabyTextView.getLayoutParams().height)/2+5);
		layoutButton4_over.setX(width/2);
		layoutButton4_over.setY(imageBabyTextView.getLayoutParams().height+(height-imageBabyTextView.getLayoutParams().height)/2);
		layoutButton4_over.setLayoutParams(param10);
		layoutButton4_over.setBackgroundResource(R.drawable.button4);	
		layoutButton4_over.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent nextScreen = new Intent(Intent .ACTION_VIEW);
				// Opens the store listing for this app's own package.
				nextScreen.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.es.flowerhd"));
				startActivity(nextScreen);
			}
		});
		
		txtPolicy = new TextView(this);
		txtPolicy.setText("Privacy policy");
		txtPolicy.setGravity(Gravity.CENTER);
		txtPolicy.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
		// Spans the full width at the top, one twelfth of the screen height tall; added last, it
		// draws above every other layer, including the promo panel.
		txtPolicy.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,height / 12));
		txtPolicy.setTextColor(Color.BLACK);
		txtPolicy.setY(0);
		txtPolicy.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent nextScreen = new Intent(Intent.ACTION_VIEW);
				nextScreen.setData(Uri.parse("http://203.0.113.10/policy/policy.html"));
				startActivity(nextScreen);
			}
		});
		
		
		// Add order sets drawing order: later views draw over earlier ones, which puts each _over
		// image above its coloured layer.
		mainLayout.addView(layoutOver);
		mainLayout.addView(layoutButton1);
		mainLayout.addView(layoutButton1_over);
		mainLayout.addView(layoutButton2);
		mainLayout.addView(layoutButton2_over);
		mainLayout.addView(layoutButton3);
		mainLayout.addView(layoutButton3_over);
		mainLayout.addView(layoutButton4);
		mainLayout.addView(layoutButton4_over);
		mainLayout.addView(txtPolicy);
		
		setContentView(mainLayout);

		// Set only after the layout is built; any adapter that reads these before an Intro has
		// been created gets 0.
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();	
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// okExit is true when ListAds was closed with its exit button, so both screens go away;
		// resetting it keeps a later resume from finishing this screen.
		if(okExit)
		{
			this.finish();
		}
		okExit=false;
	}

	@Override
	public void onBackPressed() {
		// Back does not close this screen; it opens the ad list, whose back button returns here
		// and whose exit button sets okExit.
		Intent intent = new Intent(this, ListAds.class);
		startActivity(intent);
	}

	
}
