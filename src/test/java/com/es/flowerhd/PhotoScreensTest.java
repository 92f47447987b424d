/*
 * Robolectric tests, in native graphics mode so pixels can be compared, of the three PhotoActivity
 * screens. pick taps Photo, writes a 40x30 PNG of one colour to a temp file and answers the
 * request with its file URI, as OK or as cancelled. The tests check the frame and photo shown and
 * dragging in the collage. They also check that the bubble and font picked in ListBubble appear,
 * and that Save writes one PNG only when a photo was picked.
 */
package com.es.flowerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoScreensTest {
	/** Taps Photo and answers the pick with a small PNG of one colour, or with a cancel. */
	private static void pick(Activity screen, int color, boolean ok) throws IOException {
		screen.findViewById(R.id.btn_photo).performClick();
		Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
		// The request must ask for any image type, as PhotoActivity sets it.
		assertEquals("image/*", request.getType());
		File file = File.createTempFile("photo", ".png");
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A cancel still carries data, so the result code alone must stop the photo from loading.
		shadowOf(screen).receiveResult(request, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
				new Intent().setData(Uri.fromFile(file)));
	}

	private static File[] saved(Activity screen) {
		// Lists the Pictures folder that Save writes to, so its length is the number of saves.
		return screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
	}

	private static Bitmap shown(Activity screen, int id) {
		return ((BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap();
	}

	private static Bitmap asset(Activity screen, String path) throws IOException {
		return BitmapFactory.decodeStream(screen.getAssets().open(path));
	}

	@Test
	public void oneFrameSavesTheFramedPhotoAndReturns4000() throws IOException {
		Intent intent = new Intent().putExtra("number_frame", 3);
		OneFrame screen = Robolectric.buildActivity(OneFrame.class, intent).setup().get();
		// number_frame 3 selects t1_2.png. The frame is shown at half size, so its pixel (50, 25)
		// is compared with pixel (100, 50) of the full asset.
		assertEquals(asset(screen, "ThumbFrame/t1_2.png").getPixel(100, 50), shown(screen, R.id.frame).getPixel(50, 25));
		pick(screen, Color.RED, true);
		assertEquals(Color.RED, shown(screen, R.id.photo).getPixel(0, 0));
		screen.findViewById(R.id.btn_save).performClick();
		assertEquals(1, saved(screen).length);
		assertTrue(saved(screen)[0].getName().endsWith(".png"));
		assertEquals(4000, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void freeCollageDragsEachPhotoAndSaves() throws IOException {
		FreeCollage screen = Robolectric.buildActivity(FreeCollage.class).setup().get();
		pick(screen, Color.RED, true);
		pick(screen, Color.BLUE, true);
		ViewGroup area = (ViewGroup) screen.findViewById(R.id.area);
		assertEquals(2, area.getChildCount());
		View second = area.getChildAt(1);
		// Example: the down at raw (10, 10) on a view at (0, 0) stores dx = dy = -10. The move to
		// (110, 60) then puts it at 110-10 = 100 and 60-10 = 50.
		second.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		second.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 110, 60, 0));
		assertEquals(100f, second.getX(), 0);
		assertEquals(50f, second.getY(), 0);
		// The first image has not moved, so each image keeps its own listener and offsets.
		assertEquals(0f, area.getChildAt(0).getX(), 0);
		screen.findViewById(R.id.btn_save).performClick();
		assertEquals(1, saved(screen).length);
	}

	@Test
	public void photoEditorShowsTheBubbleAndFontPickedInListBubble() throws IOException {
		ActivityController<PhotoEditor> controller = Robolectric.buildActivity(PhotoEditor.class).setup();
		PhotoEditor screen = controller.get();
		screen.findViewById(R.id.btn_bubble).performClick();
		Intent next = shadowOf(screen).getNextStartedActivity();
		ListBubble picker = Robolectric.buildActivity(ListBubble.class, next).setup().get();
		// Bubble 7 and font 4 are picked, and ListBubble closes after the second pick.
		ListBubbleTest.pick(picker, R.id.gridView1, 7);
		ListBubbleTest.pick(picker, R.id.gridView, 4);
		// PhotoEditor reads the picks only in onResume, so a pause and resume play the part of
		// returning from ListBubble.
		controller.pause().resume();
		// sameAs compares whole bitmaps, so these assets must be decoded at full size under the
		// 300 limit.
		assertTrue(asset(screen, "ThumbFrame/bubble_7.png").sameAs(shown(screen, R.id.bubble)));
		assertTrue(asset(screen, "ThumbFrame/font_4.png").sameAs(shown(screen, R.id.font)));
	}

	@Test
	public void saveWithoutAPhotoWarnsAndWritesNothing() throws IOException {
		PhotoEditor screen = Robolectric.buildActivity(PhotoEditor.class).setup().get();
		// The pick is cancelled, so hasPhoto stays false.
		pick(screen, Color.RED, false);
		screen.findViewById(R.id.btn_save).performClick();
		assertEquals("Please choose photo!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, saved(screen).length);
	}
}
