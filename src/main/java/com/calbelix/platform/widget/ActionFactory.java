/*
 * Builds IAction objects for toolbar buttons. Home opens Platform and settings opens
 * SettingActivity, both through createAction.
 */
package com.calbelix.platform.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calbelix.platform.Platform;
import com.calbelix.platform.R;
import com.calbelix.platform.SettingActivity;

public class ActionFactory {
		public static IAction createHomeAction(final Context context,boolean selected) {
			return createAction(context,Platform.class,R.string.home,R.drawable.ic_title_home_default,selected);
		}
		public static IAction createSettingAction(final Context context,boolean selected) {
			return createAction(context,SettingActivity.class,R.string.setting,android.R.drawable.ic_menu_preferences,selected);
		}
		/**
		 * The returned action captures all the arguments. The title is looked up from the text
		 * resource on each getTitle call, and each click starts a new Intent for clazz from
		 * context.
		 */
		public static IAction createAction(final Context context,
				final Class clazz,final int text,final int drawable,final boolean selected) {
		return new IAction() {
			@Override
			public int getDrawable() {
				return drawable;
			}

			@Override
			public String getTitle() {
				String title = context.getResources().getString(
						text);
				// An empty string replaces null, so callers always get a String.
				if (title == null) {
					title = "";
				}
				return title;
			}

			@Override
			public boolean isSelected() {
				return selected;
			}

			@Override
			public void performAction(View view) {
				Intent intent = new Intent(context, clazz);
				context.startActivity(intent);
			}
		};
	}

}
