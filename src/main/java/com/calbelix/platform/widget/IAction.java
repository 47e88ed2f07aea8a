/*
 * A toolbar button: icon resource, title, selection state and click behaviour.
 */
package com.calbelix.platform.widget;

import android.view.View;

public interface IAction {
	public int getDrawable();
	public String getTitle();
	public boolean isSelected();
	public void performAction(View view);
}
