/*
 * Supplies grid cells for an array of image file names. Each cell inflates item_gridview, passes
 * the name prefixed with Ads/ to LOADERCACHE for display in its ImageView, and sizes that view
 * from Intro.CAMERA_WIDTH. That width is filled by Intro.onCreate; until it runs, the size comes
 * out as zero.
 */
package com.es.flowerhd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterAds extends BaseAdapter {
	private Context context;
	private final String[] mThumbIds;
	
	public ImageAdapterAds(Context c, String[] thumbIds) {
		this.context =c;
		this.mThumbIds=thumbIds;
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
		ImageView imageView = (ImageView) gridView.findViewById(R.id.imageView1);

		LOADERCACHE.getInstance(context).DisplayImage("Ads/" + mThumbIds[position],
				imageView, 300);

		// With CAMERA_WIDTH 1080 the image is 415 high (1080 / 2.6, truncated) and 400 wide (1080
		// / 2.7).
		imageView.getLayoutParams().height=(int)( Intro.CAMERA_WIDTH/2.6f);
		imageView.getLayoutParams().width=(int) (Intro.CAMERA_WIDTH/2.7f);
		return gridView;
	}
}
