package com.es.flowerhd;

import android.os.Bundle;
import android.widget.ImageView;

/**
 * Frame screen: frame number_frame (1 for t1_0.png) lies over the picked photo. After a save it
 * returns 4000, so ListFrame closes too.
 */
public class OneFrame extends PhotoActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, R.layout.one_frame);
		int number = getIntent().getIntExtra("number_frame", 1);
		LOADERCACHE.getInstance(this).DisplayImage("ThumbFrame/t1_" + (number - 1) + ".png",
				(ImageView) findViewById(R.id.frame), 300);
	}

	@Override
	protected void onSaved() {
		setResult(4000);
		finish();
	}
}
