/*
 * Stand-in for GreenDroid's greendroid.widget.PagedView, a library that no registry serves:
 * written from this project's callers, with only the members that they use.
 */
package greendroid.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter at a time; a horizontal swipe moves one page on or back.
 */
public class PagedView extends FrameLayout {

	public interface OnPagedViewChangeListener {
		void onStartTracking(PagedView pagedView);

		void onStopTracking(PagedView pagedView);

		void onPageChanged(PagedView pagedView, int previousPage, int newPage);
	}

	private final int mTouchSlop;
	private PagedAdapter mAdapter;
	private OnPagedViewChangeListener mListener;
	private View mPageView;
	private int mCurrentPage;
	private float mDownX;
	private boolean mTracking;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			showPage(Math.max(0, Math.min(mCurrentPage, mAdapter.getCount() - 1)));
		}
	};

	public PagedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnPageChangeListener(OnPagedViewChangeListener listener) {
		mListener = listener;
	}

	public void setAdapter(PagedAdapter adapter) {
		mAdapter = adapter;
		mAdapter.registerDataSetObserver(mObserver);
		showPage(0);
	}

	private void showPage(int page) {
		mCurrentPage = page;
		View view = mAdapter.getCount() == 0 ? null : mAdapter.getView(page, mPageView, this);
		if (view != mPageView) {
			removeAllViews();
			if (view != null) {
				addView(view);
			}
			mPageView = view;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The page's own views keep taps; a horizontal move past the slop is a swipe.
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
				startTracking();
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = ev.getX();
			startTracking();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mTracking) {
				mTracking = false;
				mListener.onStopTracking(this);
				if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
					break;
				}
				float dx = ev.getX() - mDownX;
				int page = mCurrentPage;
				if (dx < -mTouchSlop && page < mAdapter.getCount() - 1) {
					page++;
				} else if (dx > mTouchSlop && page > 0) {
					page--;
				}
				if (page != mCurrentPage) {
					int previous = mCurrentPage;
					showPage(page);
					mListener.onPageChanged(this, previous, page);
				}
			}
			break;
		}
		return true;
	}

	private void startTracking() {
		if (!mTracking) {
			mTracking = true;
			mListener.onStartTracking(this);
		}
	}
}
