/*
 * Stand-in for GreenDroid's greendroid.widget.PagedAdapter, a library that no registry serves:
 * written from this project's callers, with only the members that they use.
 */
package greendroid.widget;

import android.widget.BaseAdapter;

/**
 * Adapter of a PagedView: getView returns the view of one page.
 */
public abstract class PagedAdapter extends BaseAdapter {
}
