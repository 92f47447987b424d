package com.es.flowerhd;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Free collage: each picked photo is added to the area as its own image, which a finger drags.
 */
public class FreeCollage extends PhotoActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, R.layout.free_collage);
	}

	@Override
	protected void onPhoto(Bitmap bitmap) {
		ImageView image = new ImageView(this);
		image.setImageBitmap(bitmap);
		area.addView(image, new RelativeLayout.LayoutParams(area.getWidth() / 2, area.getWidth() / 2));
		image.setOnTouchListener(new View.OnTouchListener() {
			// Distance from the finger to the image's corner, taken when the finger goes down.
			private float dx;
			private float dy;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					dx = v.getX() - event.getRawX();
					dy = v.getY() - event.getRawY();
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					v.setX(event.getRawX() + dx);
					v.setY(event.getRawY() + dy);
				}
				return true;
			}
		});
	}
}
