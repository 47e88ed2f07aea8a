/*
 * Stand-in for GreenDroid's greendroid.widget.PageIndicator, a library that no registry serves:
 * written from this project's callers, with only the members that they use.
 */
package greendroid.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dotCount dots; the active one is selected and drawn white, the others grey.
 */
public class PageIndicator extends LinearLayout {

	private static final int DOT_SIZE_DP = 8;
	private int mActiveDot;

	public PageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDotCount(int dotCount) {
		removeAllViews();
		int size = (int) (DOT_SIZE_DP * getResources().getDisplayMetrics().density);
		ColorStateList colors = new ColorStateList(new int[][] {
				{ android.R.attr.state_selected }, {} }, new int[] {
				Color.WHITE, Color.GRAY });
		for (int i = 0; i < dotCount; i++) {
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(colors);
			View view = new View(getContext());
			view.setBackground(dot);
			LayoutParams params = new LayoutParams(size, size);
			params.setMargins(size / 2, size / 2, size / 2, size / 2);
			addView(view, params);
		}
		setActiveDot(Math.min(mActiveDot, dotCount - 1));
	}

	public void setActiveDot(int activeDot) {
		mActiveDot = activeDot;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == activeDot);
		}
	}
}
