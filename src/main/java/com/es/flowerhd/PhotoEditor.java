package com.es.flowerhd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

/**
 * Photo editor: one picked photo, with the bubble and font picked in ListBubble over it.
 */
public class PhotoEditor extends PhotoActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, R.layout.photo_editor);
		findViewById(R.id.btn_bubble).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(PhotoEditor.this, ListBubble.class));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// ListBubble saves the 0-based positions of its picks and sets bubble_id.true to 1.
		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(this);
		if (pre.getInt("bubble_id.true", 0) == 1) {
			LOADERCACHE.getInstance(this).DisplayImage("ThumbFrame/bubble_" + pre.getInt("bubble_id", 0) + ".png",
					(ImageView) findViewById(R.id.bubble), 300);
			LOADERCACHE.getInstance(this).DisplayImage("ThumbFrame/font_" + pre.getInt("font_id", 0) + ".png",
					(ImageView) findViewById(R.id.font), 300);
		}
	}
}
