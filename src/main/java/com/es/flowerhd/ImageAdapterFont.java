/*
 * Supplies grid cells, one per entry of the given name array, each showing the image at
 * ThumbFrame/ plus that name through LOADERCACHE. The cell count is the array length, and getItem
 * and getItemId carry no data. Each getView inflates a fresh item_gridview and sizes its image
 * from Intro.CAMERA_WIDTH, which Intro.onCreate sets.
 */
package com.es.flowerhd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterFont extends BaseAdapter {
	private Context context;
	private final String[] mThumbIds;

	public ImageAdapterFont(Context c, String[] thumbIds) {
		this.context = c;
		this.mThumbIds = thumbIds;
	}

	@Override
	public int getCount() {
		return mThumbIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView = inflater.inflate(R.layout.item_gridview, null);

		ImageView imageView = (ImageView) gridView
				.findViewById(R.id.imageView1);

		LOADERCACHE.getInstance(context).DisplayImage(
				"ThumbFrame/" + mThumbIds[position],
				imageView, 300);
		// These cells are wider than tall: with CAMERA_WIDTH 1080 the height is 276 (1080 / 3.9)
		// and the width is 514 (1080 / 2.1).
		imageView.getLayoutParams().height = (int) (Intro.CAMERA_WIDTH / 3.9f);
		imageView.getLayoutParams().width = (int) (Intro.CAMERA_WIDTH / 2.1f);
		return gridView;
	}
}
