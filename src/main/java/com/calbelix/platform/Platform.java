/*
 * Main screen that shows the configured applications as swipeable pages of grids, nine apps to a
 * page. onInit takes the AppManager and DownloadManager from the application and loads the list
 * off the UI thread. It then registers a refresh receiver and starts the update service; onDestroy
 * stops that service and unregisters the receiver. Each page asks AppManager for its slice of the
 * list. Tapping an app launches it; if no activity is found, the APK is downloaded behind a
 * progress dialog and then handed to the installer.
 */
package com.calbelix.platform;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.calbelix.platform.adapter.ApplicationItemListAdapter;
import com.calbelix.platform.framework.AppManager;
import com.calbelix.platform.framework.DownloadManager;
import com.calbelix.platform.framework.PlatformApplication;
import com.calbelix.platform.model.ApplicationItem;
import com.calbelix.platform.service.AppsUpdateService;
import com.calbelix.platform.util.Common;
import com.calbelix.platform.widget.ActionFactory;
import com.calbelix.platform.widget.LoaderImageView;
import com.calbelix.platform.widget.ToolBar;

import greendroid.widget.PageIndicator;
import greendroid.widget.PagedAdapter;
import greendroid.widget.PagedView;

public class Platform extends Activity {

	public static final String TAG = "Calbelix:Platform";

	private PageIndicator pageIndicator;
	private PagedView pagedView;
	private ProgressBar appsLoading;
	private ToolBar toolBar;
	private PageViewAdapter pageViewAdapter;
	private ProgressDialog progressDialog;
	private AppManager appManager;
	private DownloadManager downloadManager;
	private Intent updateServiceIntent;
	private PlatformBroadcastReceiver platformBroadcastReceiver;

	private PlatformApplication application;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		onInit();
	}

	private void onInit() {

		application = (PlatformApplication) getApplication();
		appManager = (AppManager) application
				.getManager(PlatformApplication.APP_MANAGER);
		// Forces a real reload: loadApplicationList only re-reads the local configure file when
		// getAndSet(false) finds the flag true, so without this a new screen would keep whatever
		// list was held before.
		appManager.hasUpdates.set(true);
		downloadManager = (DownloadManager) application
				.getManager(PlatformApplication.DOWNLOAD_MANAGER);

		toolBar = (ToolBar) findViewById(R.id.actionbar);
		toolBar.addAction(ActionFactory.createHomeAction(this, true),
				ToolBar.Position.LEFT);

		pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pageViewAdapter = new PageViewAdapter();
		pagedView.setAdapter(pageViewAdapter);

		pageIndicator = (PageIndicator) findViewById(R.id.page_indicator);
		appsLoading = (ProgressBar) findViewById(R.id.appsLoading);
		// doInBackground ignores its argument; the empty string only satisfies the varargs
		// signature.
		new ReadLocalAppsConfTask().execute("");

		platformBroadcastReceiver = new PlatformBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter
				.addAction(Common.REFRESH_APPLIST_ACTION);
		// Paired with unregisterReceiver in onDestroy; the update service signals finished
		// refreshes through this action.
		registerReceiver(platformBroadcastReceiver, intentFilter);

		updateServiceIntent = new Intent(this, AppsUpdateService.class);
		startService(updateServiceIntent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LoaderImageView.onFinish();
		stopService(updateServiceIntent);
		unregisterReceiver(platformBroadcastReceiver);
	}

	/**
	 * Each call builds a new dialog and stores it in the field that DownloadAppTask updates and
	 * dismisses. Both the negative button and the back key end in onCancel, which asks the
	 * download manager to cancel the running download.
	 */
	private void showProgressDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(R.string.progressBar_title_doing);
		progressDialog.setMessage(getString(R.string.progressBar_msg_downloading));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(true);
		progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,
				getString(R.string.progressBar_download_cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				downloadManager.cancelDownloadApk();
			}
		});
		progressDialog.show();
	}

	/**
	 * Turns the code from loadApplicationList into UI feedback: success redraws the pages, network
	 * and data format errors show a long toast, and any other code is ignored.
	 */
	private void processError(Integer result) {
		switch (result) {
		case Common.ERR_SUCCESS:
			pageViewAdapter.notifyDataSetChanged();
			break;
		case Common.ERR_NETWORK:
			Toast.makeText(this, R.string.apk_server_conn_error,
					Toast.LENGTH_LONG).show();
			break;
		case Common.ERR_DATAFORMAT:
			Toast.makeText(this, R.string.apk_conf_error, Toast.LENGTH_LONG)
					.show();
			break;
		default:
			break;
		}
	}

	// handle pagedView event listener
	private PagedView.OnPagedViewChangeListener mOnPagedViewChangedListener = new PagedView.OnPagedViewChangeListener() {

		@Override
		public void onStopTracking(PagedView pagedView) {
		}

		@Override
		public void onStartTracking(PagedView pagedView) {
		}

		@Override
		public void onPageChanged(PagedView pagedView, int previousPage,
				int newPage) {
			// Keeps the indicator's active dot in step with the page swiped to.
			pageIndicator.setActiveDot(newPage);
		}
	};

	// pagedView page adapter
	private class PageViewAdapter extends PagedAdapter {

		public PageViewAdapter() {
		}

		@Override
		public int getCount() {
			// Page count comes from AppManager: (size - 1) / 9 + 1 for a non-empty list, so 10
			// apps give 2 pages and 9 give 1; an empty list gives 0 pages.
			return appManager.pageCount;
		}

		@Override
		public Object getItem(int position) {
			// Pages are built entirely in getView from AppManager's slices, so no item object is
			// needed here.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Only a freshly inflated grid gets its adapter and click listener; a recycled page
			// keeps them and is just refilled below.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((GridView) convertView).setAdapter(new ApplicationItemListAdapter(
						Platform.this));
				((GridView) convertView).setOnItemClickListener(new ItemClickListener());
			}
			// each page's grid has its own adapter, as the paged view may hold several pages
			ApplicationItemListAdapter adapter = (ApplicationItemListAdapter) ((GridView) convertView)
					.getAdapter();

			// Refilled on every call because recycled grids may have shown another page. With 10
			// apps, position 1 is the last page, so it gets index 9 up to the list's end: one app.
			adapter.setApplicationItemList(appManager.getCurrentPageApp(position));
			adapter.notifyDataSetChanged();

			return convertView;
		}

	}

	// clickListener action
	public class ItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			ApplicationItem apk = (ApplicationItem) parent.getItemAtPosition(position);
			boolean result = appManager.launchApp(apk);
			// launchApp returns false only when starting the package's launch activity throws
			// ActivityNotFoundException, which is taken to mean the app must be downloaded first.
			if(!result){
				showProgressDialog();
				new DownloadAppTask().execute(apk);
			}

		}
	}


	/**
	 * Async task to process to flow of action after user click some menu item.
	 */
	private class DownloadAppTask extends AsyncTask<ApplicationItem, Integer, Boolean> {

		private ApplicationItem item;

		@Override
		protected Boolean doInBackground(ApplicationItem... item) {
			this.item = item[0];
			// The listener is called on the background thread; publishProgress moves each value to
			// onProgressUpdate on the UI thread.
			return downloadManager.downloadApk(this.item, new AppManager.OnProgressFreshListener() {
				@Override
				public void onProgressFresh(int progress) {
					//update progress bar
					publishProgress(progress);
				}
			});
		}

		@Override
		protected void onPostExecute(Boolean isDownloadSuccess) {
			// Dismisses the dialog held in the field, which is the one opened for the most recent
			// click.
			progressDialog.dismiss();
			if (isDownloadSuccess) {
				appManager.installApp(this.item);
			} else {
				Toast.makeText(Platform.this, R.string.apk_download_error, Toast.LENGTH_LONG).show();
			}
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			progressDialog.setProgress(progress[0]);
		}

	}

	/**
	 * platform broadcast for update pageView after updating refresh resources
	 */
	public class PlatformBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast without the extra counts as success and refreshes the pages; error codes
			// are only logged.
			int errorCode = intent.getIntExtra(Common.ERROR_CODE, Common.ERR_SUCCESS);
			Log.i(TAG, "receive broadcat and errorCode : " + errorCode);
			if (errorCode == Common.ERR_SUCCESS) {
				pageViewAdapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * Loads the application list from the local configure file
	 * and updates the page indicator.
	 */
	private class ReadLocalAppsConfTask extends AsyncTask<String, Integer, Integer> {

		@Override
		protected Integer doInBackground(String... targetVersion) {

			return appManager.loadApplicationList();
		}

		@Override
		protected void onPostExecute(Integer result) {
			appsLoading.setVisibility(View.GONE);
			// The indicator is shown only when there is more than one page: 9 apps hide it, 10
			// show two dots.
			if (appManager.pageCount > 1) {
				pageIndicator.setDotCount(appManager.pageCount);
				pageIndicator.setVisibility(View.VISIBLE);
			} else {
				pageIndicator.setVisibility(View.GONE);
			}

			processError(result);
		}

	}


}
