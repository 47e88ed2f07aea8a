/*
 * Backs one page's grid with a list of ApplicationItem. The list is replaced whole by
 * setApplicationItemList. getView inflates app_item only when the grid passes no recycled cell,
 * then fills the icon from LoaderImageView's shared cache by the item's apkPic name and the title
 * from its appName.
 */
package com.calbelix.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbelix.platform.R;
import com.calbelix.platform.model.ApplicationItem;
import com.calbelix.platform.widget.LoaderImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of one page: each cell shows an application's icon and name.
 */
public class ApplicationItemListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Starts empty, so getCount returns 0 before any list is set. The setter keeps a reference to
	 * the caller's list, so later changes the caller makes to it are seen by the next calls here.
	 */
	private List<ApplicationItem> applicationItemList = new ArrayList<ApplicationItem>();

	public ApplicationItemListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setApplicationItemList(List<ApplicationItem> applicationItemList) {
		this.applicationItemList = applicationItemList;
	}

	@Override
	public int getCount() {
		return applicationItemList.size();
	}

	@Override
	public ApplicationItem getItem(int position) {
		return applicationItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id stays tied to an app only while the list order
		// is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is and only its icon and title are overwritten, so every
		// field a cell shows must be set here on each call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.app_item, parent, false);
		}
		ApplicationItem item = getItem(position);
		((LoaderImageView) convertView.findViewById(R.id.itemImage))
				.setImage(item.getApkPic());
		((TextView) convertView.findViewById(R.id.itemTitle))
				.setText(item.getAppName());
		return convertView;
	}
}
