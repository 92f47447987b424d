/*
 * Robolectric tests of ListFrame, the frame grid that opens OneFrame. One test follows a cell
 * click through the request for a result, then sends back OneFrame's 4000. It checks that the list
 * finishes and can then be destroyed. The other checks that a banner view is the first child of
 * its container.
 */
package com.es.flowerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ListFrameTest {
	private final ActivityController<ListFrame> controller = Robolectric.buildActivity(ListFrame.class).setup();
	private final ListFrame list = controller.get();

	@Test
	public void aFrameOpensOneFrameAndItsSaveClosesTheList() {
		GridView grid = (GridView) list.findViewById(R.id.gridView1);
		// The 640x900 frame is halved once for cells of at least 300.
		ImageView cell = (ImageView) grid.getChildAt(0).findViewById(R.id.imageView1);
		assertEquals(320, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
		// Position 3 asks for frame number 4, and OneFrame loads number-1, here t1_3.png.
		grid.performItemClick(grid.getChildAt(3), 3, 0);
		ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
		assertEquals(OneFrame.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(4, started.intent.getIntExtra("number_frame", 0));
		// The list asks with request code 2000. The result 4000 is what OneFrame sets after a
		// save.
		assertEquals(2000, started.requestCode);
		// receiveResult hands the result to the list's onActivityResult as if OneFrame had
		// returned it.
		shadowOf(list).receiveResult(started.intent, 4000, null);
		assertTrue(list.isFinishing());
		// Leaving the list destroys it, with its banner and interstitial.
		controller.destroy();
		assertTrue(list.isDestroyed());
	}

	@Test
	public void theBannerSitsInItsContainer() {
		ViewGroup container = (ViewGroup) list.findViewById(R.id.adViewContainer);
		assertTrue(container.getChildAt(0) instanceof AdView);
	}
}
