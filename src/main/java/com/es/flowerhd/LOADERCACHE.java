/*
 * Keeps one loader, made on the first getInstance call and kept for the process, that puts an
 * asset image on an ImageView. DisplayImage looks the path up in the map and decodes only on a
 * miss. decode reads the asset twice: first for its size alone, then for pixels at the chosen
 * sample size. The map is shared by every caller and nothing is ever removed from it. A later call
 * for the same path with another requiredSize gets the bitmap from the first decode.
 */
package com.es.flowerhd;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * One shared loader for images in assets. Each image is decoded once, halved while both sides stay
 * at least the required size, and kept in memory by its path.
 */
public class LOADERCACHE {
	private static LOADERCACHE instance;
	private final Context context;
	private final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();

	private LOADERCACHE(Context context) {
		this.context = context;
	}

	public static LOADERCACHE getInstance(Context context) {
		if (instance == null) {
			// The application context is kept, so the shared instance does not hold the first
			// activity that asks for it.
			instance = new LOADERCACHE(context.getApplicationContext());
		}
		return instance;
	}

	public void DisplayImage(String path, ImageView imageView, int requiredSize) {
		Bitmap bitmap = cache.get(path);
		if (bitmap == null) {
			bitmap = decode(path, requiredSize);
			cache.put(path, bitmap);
		}
		imageView.setImageBitmap(bitmap);
	}

	private Bitmap decode(String path, int requiredSize) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Bounds only: outWidth and outHeight are filled without allocating any pixels.
			options.inJustDecodeBounds = true;
			InputStream in = context.getAssets().open(path);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			int scale = 1;
			// Example: for a 640x900 asset with requiredSize 300, 640/2=320 and 900/2=450 both
			// reach 300, so scale becomes 2. Then 640/4=160 falls short, so the loop stops and the
			// image decodes at 320x450.
			while (options.outWidth / (scale * 2) >= requiredSize
					&& options.outHeight / (scale * 2) >= requiredSize) {
				scale *= 2;
			}
			options = new BitmapFactory.Options();
			options.inSampleSize = scale;
			in = context.getAssets().open(path);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (IOException e) {
			return null;
		}
	}
}
