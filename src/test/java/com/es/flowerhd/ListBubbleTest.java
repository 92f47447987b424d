/*
 * Robolectric tests of ListBubble, which has a bubble grid, gridView1, and a font grid, gridView.
 * pick clicks a cell by position, and PhotoScreensTest reuses it. done taps the title text and
 * returns the latest toast. Once both are picked, the screen should store both positions and
 * close; until then, done should name what is missing.
 */
package com.es.flowerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListBubbleTest {
	/**
	 * Package-private and static so other tests can drive a ListBubble the same way.
	 */
	static void pick(ListBubble picker, int grid, int position) {
		GridView gridView = (GridView) picker.findViewById(grid);
		gridView.performItemClick(gridView.getChildAt(position), position, 0);
	}

	private static String done(ListBubble picker) {
		picker.findViewById(R.id.txt_tit).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void bothPicksAreSavedAndClose() {
		ListBubble picker = Robolectric.buildActivity(ListBubble.class).setup().get();
		pick(picker, R.id.gridView1, 5);
		assertFalse(picker.isFinishing());
		// The screen stays open after one pick and finishes as soon as the other grid's pick
		// completes the pair.
		pick(picker, R.id.gridView, 3);
		assertTrue(picker.isFinishing());
		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(picker);
		// Positions are stored 0-based as clicked. The default of -1 makes a missing key fail the
		// check.
		assertEquals(5, pre.getInt("bubble_id", -1));
		assertEquals(3, pre.getInt("font_id", -1));
		assertEquals(1, pre.getInt("bubble_id.true", 0));
	}

	@Test
	public void doneWarnsUntilBothArePicked() {
		ListBubble picker = Robolectric.buildActivity(ListBubble.class).setup().get();
		assertEquals("Please choose bubble and font!", done(picker));
		pick(picker, R.id.gridView, 0);
		assertEquals("Please choose bubble!", done(picker));
		// A fresh picker is built because the first one already holds a font, and this case needs
		// a bubble alone.
		picker = Robolectric.buildActivity(ListBubble.class).setup().get();
		pick(picker, R.id.gridView1, 0);
		assertEquals("Please choose font!", done(picker));
		assertFalse(picker.isFinishing());
	}
}
