/*
 * A toolbar view holding two rows of action buttons. The constructor inflates the toolbar layout,
 * finds the left and right containers and adds the whole bar as its child. addAction turns an
 * IAction into a button and appends it to the chosen side. The bar is every button's click
 * listener and runs the action stored in the clicked button's tag.
 */
package com.calbelix.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calbelix.platform.R;

public class ToolBar extends RelativeLayout implements View.OnClickListener {
	public static final String TAG = "CalbelixPlatform:ToolBar";

	public enum Position {
		LEFT, RIGHT
	}

	private RelativeLayout mBarView;
	private LinearLayout leftActions;
	private LinearLayout rightActions;
	private LayoutInflater mInflater;

	public ToolBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mBarView = (RelativeLayout) mInflater.inflate(R.layout.toolbar, null);
		leftActions = (LinearLayout) mBarView
				.findViewById(R.id.toolbar_left_actions);
		rightActions = (LinearLayout) mBarView
				.findViewById(R.id.toolbar_right_actions);
		addView(mBarView);
	}

	@Override
	public void onClick(View v) {
		Object obj = v.getTag();
		if (obj instanceof IAction) {
			IAction action = (IAction) obj;
			action.performAction(v);
		}
	}

	public void addAction(IAction action,Position position) {
		switch (position) {
		case LEFT:
			// Inserting at getChildCount appends, so buttons appear in the order they were added.
			leftActions.addView(inflateAction(action), leftActions.getChildCount());
			break;
		case RIGHT:
			rightActions.addView(inflateAction(action), rightActions.getChildCount());
			break;
		default:
			break;
		}

	}

	private View inflateAction(IAction action) {

		// rightActions only supplies layout parameters here. With attachToRoot false the view is
		// not attached, so addAction can place it on either side.
		View view = mInflater.inflate(R.layout.toolbar_item, rightActions,
				false);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.actionbar_item_img);
		imageView.setImageResource(action.getDrawable());
		TextView textView = (TextView) view.findViewById(R.id.actionbar_item_txt);
		textView.setVisibility(View.VISIBLE);
		textView.setText(action.getTitle());
		view.setTag(action);
		// Unselected buttons keep the item layout's own background.
		if (action.isSelected()) {
			view.setBackgroundResource(R.drawable.toolbar_item_background_selected);
		}
		view.setOnClickListener(this);
		return view;
	}
}
