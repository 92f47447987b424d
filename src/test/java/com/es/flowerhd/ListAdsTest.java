/*
 * Robolectric tests of ListAds. Its grid cells should show decoded images and open store pages,
 * its rate button should open this app's page, and its back button should close it. nextPage takes
 * the next started activity the test has not yet read and returns its data URL.
 */
package com.es.flowerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListAdsTest {
	private final ListAds ads = Robolectric.buildActivity(ListAds.class).setup().get();
	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	private String nextPage() {
		return shadowOf(ads).getNextStartedActivity().getDataString();
	}

	@Test
	public void cellsLoadFromAdsAndOpenTheirStorePages() {
		GridView grid = (GridView) ads.findViewById(R.id.gridView1);
		ImageView cell = (ImageView) grid.getChildAt(0).findViewById(R.id.imageView1);
		// The first cell must hold a real decoded bitmap, and its 200-pixel width is checked.
		assertEquals(200, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
		// A click passes the child view and its position. Positions 2 and 9 must open different
		// app pages.
		grid.performItemClick(grid.getChildAt(2), 2, 0);
		assertEquals(STORE + "com.es.cutout", nextPage());
		grid.performItemClick(grid.getChildAt(9), 9, 0);
		assertEquals(STORE + "com.es.mirror", nextPage());
	}

	@Test
	public void rateOpensThisAppsPageAndBackClosesWithoutExit() {
		ads.findViewById(R.id.btn_rate_ads).performClick();
		assertEquals(STORE + "com.es.flowerhd", nextPage());
		ads.findViewById(R.id.btn_back_ads).performClick();
		assertTrue(ads.isFinishing());
		// Back finishes the screen but leaves the static Intro.okExit flag false.
		assertFalse(Intro.okExit);
	}
}
