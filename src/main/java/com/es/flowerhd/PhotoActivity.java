/*
 * Base for the photo screens. A subclass calls onCreate(savedInstanceState, layout) with a layout
 * that holds area, btn_photo and btn_save. Photo asks the system for any image. onActivityResult
 * decodes what comes back, sets hasPhoto and hands the bitmap to onPhoto. Save draws the whole
 * area into a bitmap of its size and writes it as a PNG into the app's external Pictures folder.
 * It then calls onSaved, which does nothing here.
 */
package com.es.flowerhd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Shared by OneFrame, FreeCollage and PhotoEditor: a full screen layout whose area R.id.area is
 * saved as a PNG by the Save button, and a Photo button that picks an image for onPhoto.
 */
public abstract class PhotoActivity extends AppCompatActivity {
	private static final int PICK_PHOTO = 1000;
	protected ViewGroup area;
	/**
	 * Set once a picked image decodes, and never cleared, so Save stays allowed after that.
	 */
	private boolean hasPhoto = false;

	protected void onCreate(Bundle savedInstanceState, int layout) {
		// The window feature and fullscreen flag come before setContentView, since requesting a
		// window feature after content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(layout);
		area = (ViewGroup) findViewById(R.id.area);

		findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(intent, PICK_PHOTO);
			}
		});
		findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!hasPhoto) {
					Toast.makeText(PhotoActivity.this, "Please choose photo!", Toast.LENGTH_SHORT).show();
					return;
				}
				// Drawing the area onto this canvas also captures its children, such as a frame
				// over the photo or each dragged collage image.
				Bitmap bitmap = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
				area.draw(new Canvas(bitmap));
				// The name is the current time in milliseconds, so each save adds a new file
				// rather than replacing one.
				File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
						System.currentTimeMillis() + ".png");
				try {
					FileOutputStream out = new FileOutputStream(file);
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.close();
				} catch (IOException e) {
					Toast.makeText(PhotoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
					// After a failed write the message is shown and onSaved is skipped, so the
					// screen stays open.
					return;
				}
				Toast.makeText(PhotoActivity.this, "Saved to " + file, Toast.LENGTH_SHORT).show();
				onSaved();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one that is not an image, changes nothing.
		if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null) {
			return;
		}
		try {
			InputStream in = getContentResolver().openInputStream(data.getData());
			// decodeStream gives null for content that is not an image, and then neither hasPhoto
			// nor the screen changes.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			if (bitmap != null) {
				hasPhoto = true;
				onPhoto(bitmap);
			}
		} catch (IOException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/** Shows the picked photo in R.id.photo; FreeCollage adds each one to its area instead. */
	protected void onPhoto(Bitmap bitmap) {
		((ImageView) findViewById(R.id.photo)).setImageBitmap(bitmap);
	}

	/**
	 * Runs only after a file is written; OneFrame overrides it to return 4000 and close.
	 */
	protected void onSaved() {
	}
}
