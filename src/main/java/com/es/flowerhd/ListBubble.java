/*
 * Shows two image grids, one of bubble images and one of font images, and saves the user's pick
 * from each in the default shared preferences. Two flags, set by the grid listeners, record
 * whether each grid has been tapped. The activity finishes when the second of the two picks is
 * made, or when DONE is tapped after both. Bubble picks store their grid position under bubble_id
 * and font picks under font_id, and either pick also sets bubble_id.true to 1. The display size is
 * copied into static fields on every creation.
 */
package com.es.flowerhd;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ListBubble extends AppCompatActivity{
	/**
	 * Set to true by the bubble grid listener and read by the DONE button and the font listener.
	 * Together with chooseFont it decides when the screen may close, and nothing in this class
	 * sets it back to false.
	 */
	private boolean chooseBubble = false;
	private boolean chooseFont = false;
	/**
	 * Screen width in pixels. Because the field is static and written on each onCreate, it holds
	 * the value from the most recently created instance.
	 */
	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
	private RelativeLayout mainLayout;
	private GridView gridView;

	/**
	 * Font thumbnails for the font grid, 30 entries at positions 0 to 29. The tapped position is
	 * what gets saved as font_id, so reordering entries changes what saved ids mean.
	 */
	public String[] mThumbIdsFont = { "font_0.png","font_1.png","font_2.png","font_3.png",
			"font_4.png","font_5.png","font_6.png","font_7.png",
			"font_8.png","font_9.png",
			"font_10.png","font_11.png","font_12.png","font_13.png",
			"font_14.png","font_15.png","font_16.png", "font_17.png",
			"font_18.png","font_19.png","font_20.png","font_21.png",
			"font_22.png", "font_23.png","font_24.png","font_25.png",
			"font_26.png","font_27.png","font_28.png","font_29.png"
	};
	/**
	 * Bubble thumbnails for the bubble grid, 121 entries at positions 0 to 120. As with fonts, the
	 * tapped position is saved as bubble_id, so the order is significant.
	 */
	public String[] mThumbIds = { "bubble_0.png","bubble_1.png","bubble_2.png","bubble_3.png",
			"bubble_4.png","bubble_5.png","bubble_6.png","bubble_7.png",
			"bubble_8.png","bubble_9.png","bubble_10.png","bubble_11.png",
			"bubble_12.png","bubble_13.png","bubble_14.png","bubble_15.png",
			"bubble_16.png","bubble_17.png","bubble_18.png","bubble_19.png",
			"bubble_20.png","bubble_21.png","bubble_22.png","bubble_23.png",
			"bubble_24.png","bubble_25.png","bubble_26.png","bubble_27.png",
			"bubble_28.png","bubble_29.png","bubble_30.png","bubble_31.png",
			"bubble_32.png","bubble_33.png","bubble_34.png","bubble_35.png",
			"bubble_36.png","bubble_37.png","bubble_38.png","bubble_39.png",
			"bubble_40.png","bubble_41.png","bubble_42.png","bubble_43.png",
			"bubble_44.png","bubble_45.png","bubble_46.png","bubble_47.png",
			"bubble_48.png","bubble_49.png","bubble_50.png","bubble_51.png",
			"bubble_52.png","bubble_53.png","bubble_54.png","bubble_55.png",
			"bubble_56.png","bubble_57.png","bubble_58.png","bubble_59.png",
			"bubble_60.png","bubble_61.png","bubble_62.png","bubble_63.png",
			"bubble_64.png","bubble_65.png","bubble_66.png","bubble_67.png",
			"bubble_68.png","bubble_69.png","bubble_70.png","bubble_71.png",
			"bubble_72.png","bubble_73.png","bubble_74.png","bubble_75.png",
			"bubble_76.png","bubble_77.png","bubble_78.png","bubble_79.png",
			"bubble_80.png","bubble_81.png","bubble_82.png","bubble_83.png",
			"bubble_84.png","bubble_85.png","bubble_86.png","bubble_87.png",
			"bubble_88.png","bubble_89.png","bubble_90.png","bubble_91.png",
			"bubble_92.png", "bubble_93.png","bubble_94.png","bubble_95.png",
			"bubble_96.png","bubble_97.png","bubble_98.png","bubble_99.png",
			"bubble_100.png","bubble_101.png","bubble_102.png","bubble_103.png",
			"bubble_104.png","bubble_105.png","bubble_106.png","bubble_107.png",
			"bubble_108.png","bubble_109.png","bubble_110.png","bubble_111.png",
			"bubble_112.png","bubble_113.png","bubble_114.png","bubble_115.png",
			"bubble_116.png","bubble_117.png","bubble_118.png","bubble_119.png",
			"bubble_120.png"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so the no-title
		// request and the fullscreen flag come ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		mainLayout = new RelativeLayout(this);
		mainLayout.setBackgroundColor(Color.parseColor("#383330"));
		setContentView(R.layout.choice_bubble_font);

		TextView txtDone = (TextView)findViewById(R.id.txt_tit);
		txtDone.setText("DONE");

		txtDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both picked closes the screen and neither picked asks for both. If only a font
				// was picked it asks for a bubble, and the last branch covers a bubble picked
				// without a font.
				if( chooseBubble && chooseFont){
					finish();
				}else if(!chooseFont && !chooseBubble) {
					Toast.makeText(ListBubble.this,"Please choose bubble and font!",Toast.LENGTH_SHORT).show();
				}else if(chooseFont){
					Toast.makeText(ListBubble.this,"Please choose bubble!",Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(ListBubble.this,"Please choose font!",Toast.LENGTH_SHORT).show();
				}
			}
		});
		Display display = getWindowManager().getDefaultDisplay();
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();

		// The layout id gridView1 holds the bubble grid; the font grid is the view with id
		// gridView.
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setBackgroundColor(Color.parseColor("#ffffff"));
		gridView.setAdapter(new ImageAdapterFont(this, mThumbIds));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				chooseBubble = true;
				// Close once both a bubble and a font have been picked
				if(chooseFont){
					// finish() only schedules the close, so the listener still runs the preference
					// writes below and the final pick is saved.
					finish();
				}
				SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
				SharedPreferences.Editor editor = pre.edit();
				editor.putInt("bubble_id",position);
				// The font grid writes this same key, so it becomes 1 after either kind of pick,
				// not only after a bubble pick.
				editor.putInt("bubble_id.true",1);
				editor.apply();
			}
		});
		// Scrolls to the last saved bubble. With nothing saved, it uses position 1, the second
		// thumbnail.
		gridView.setSelection(PreferenceManager.getDefaultSharedPreferences(this).getInt("bubble_id",1));
		// The gridView field is reused from here for the font grid. The bubble grid keeps the
		// adapter and listener already attached to it.
		gridView = (GridView) findViewById(R.id.gridView);
		gridView.setBackgroundColor(Color.parseColor("#ffffff"));
		gridView.setAdapter(new ImageAdapterFont(this, mThumbIdsFont));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				chooseFont = true;
				if(chooseBubble){
					finish();
				}
				SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
				SharedPreferences.Editor editor = pre.edit();
				editor.putInt("font_id",position);
				editor.putInt("bubble_id.true",1);
				editor.apply();
			}
		});

		// Shown on every creation, before the user has touched either grid.
		Toast.makeText(ListBubble.this, "Sroll to show more Bubble and Font",
				Toast.LENGTH_SHORT).show();
	}
}
