/*
 * Robolectric tests of the start screen Intro on a 360x640 dp xxhdpi screen, where pixels are
 * three times dp, so the window is 1080 wide. One test taps points on the decor view and checks
 * which screen or web page each tap started. The other checks that Back opens ListAds and that
 * Intro finishes after Exit is pressed there.
 */
package com.es.flowerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class IntroTest {
	private final ActivityController<Intro> controller = Robolectric.buildActivity(Intro.class).setup();
	private final Intro intro = controller.get();

	/** Taps the screen at (x, y) and names what that started: a screen's class or a page. */
	private String tap(int x, int y) {
		View screen = intro.getWindow().getDecorView();
		// A down followed by an up at the same point counts as a click on whichever view lies
		// there.
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		// Idling the main looper runs the click, which a view posts instead of performing during
		// the up event.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(intro).getNextStartedActivity();
		// An intent with a component is named by its short class name, such as .ListFrame.
		// Otherwise the action and the opened URL are joined by a space.
		return next.getComponent() != null ? next.getComponent().getShortClassName()
				: next.getAction() + " " + next.getData();
	}

	@Test
	public void eachTapTargetStartsWhatItSays() {
		// x 270 and 810 are the centres of the left and right halves of the 1080-pixel width, and
		// 540 is the middle.
		String store = Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=";
		assertEquals(store + "com.es.pipcollagemaker", tap(540, 700));
		assertEquals(".ListFrame", tap(270, 1458));
		assertEquals(".FreeCollage", tap(810, 1458));
		assertEquals(".PhotoEditor", tap(270, 1766));
		assertEquals(store + "com.es.flowerhd", tap(810, 1766));
		assertEquals(Intent.ACTION_VIEW + " http://203.0.113.10/policy/policy.html", tap(540, 60));
	}

	@Test
	public void backOpensListAdsWhoseExitEndsTheStartScreen() {
		intro.onBackPressed();
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(ListAds.class.getName(), next.getComponent().getClassName());
		// Intro is paused while ListAds is in front and resumed only after Exit, as on a device,
		// and the resume is where Intro is expected to finish.
		controller.pause();
		ListAds ads = Robolectric.buildActivity(ListAds.class, next).setup().get();
		ads.findViewById(R.id.btn_exit).performClick();
		assertTrue(ads.isFinishing());
		controller.resume();
		assertTrue(intro.isFinishing());
	}
}
