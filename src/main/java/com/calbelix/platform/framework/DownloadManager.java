/*
 * Fetches the remote configuration text, application packages and images from the configured
 * resource URL, writing binary downloads through the FileManager it obtains at init. onInit must
 * run first, because it caches the Configure and FileManager that every download method
 * dereferences. A volatile status field shared by downloadApk and cancelDownloadApk lets another
 * thread stop a package transfer: downloadApk sets RUNNING, checks for CANCEL before writing each
 * chunk, and resets to READY in its finally block. Errors are logged and reported as an empty or
 * partial string, false, or a partially written file rather than thrown.
 */
package com.calbelix.platform.framework;

import android.util.Log;

import com.calbelix.platform.IManager;
import com.calbelix.platform.model.ApplicationItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class DownloadManager implements IManager {
	public static String TAG = "MobileIQ::DownloadManager";
	private Configure configure;
	private FileManager fileManager;
	
	/**下载状态枚举*/
	private enum Status{READY,RUNNING,CANCEL};
	/**下载状态*/
	private volatile Status currentStatus = Status.READY;

	@Override
	public void onInit(PlatformApplication application) {
		configure = application.getPlatformConfigure();
		// Looked up by the name FileManager registered under, so this is null unless FileManager
		// appears earlier in manager.xml and its init has already run.
		fileManager = (FileManager)application.getManager(PlatformApplication.FILE_MANAGER);
		// getName returns the simple class name, which equals the DOWNLOAD_MANAGER key that
		// callers use to look this manager up.
		application.registerManager(this);
	}
	
	/**
	 * downloadConf:(下载配置文件)
	 * @return
	 */
	public String downloadConf(){
			Log.d(TAG, "come into downloadConf...");
			StringBuffer sbf = new StringBuffer(1024);
			BufferedReader br = null;
			String line = "";
			try{
				// Any failure returns only what was read so far, so the result can be empty or
				// truncated.
				URL url = new URL(configure.resourceUrl +File.separator+configure.configFile);
				br = new BufferedReader(new InputStreamReader(url.openStream()), 1024);
				// readLine strips line terminators and nothing is appended between lines, so the
				// returned text has no line breaks.
				while((line = br.readLine()) != null){
					sbf.append(line);
				}
			}catch(MalformedURLException e){
				Log.e(TAG, "conf url format error" + e.getMessage());
			}catch(IOException e){
				Log.e(TAG, "down load conf error" + e.getMessage());
			}finally{
				try{
					if(br != null){
						br.close();
					}
				}catch(IOException e){
					Log.e(TAG, "close stream error" + e.getMessage());
				}
			}
		return sbf.toString();
	}
	
	/**
	 * ############################################
	 * downloadApk:(下载Apk文件) 
	 * ############################################
	 * input:ApplicationItem对象<br>
	 * output:boolean<br>
	 * ############################################
	 */
	public boolean downloadApk(ApplicationItem apk, AppManager.OnProgressFreshListener listener){
		// Set before connecting, so a cancel issued during connection setup is still honoured at
		// the first chunk.
		currentStatus = Status.RUNNING;
		boolean isSuccess = true;
		InputStream ins = null;
		FileOutputStream fos = null;
		try{
			URL url = new URL(configure.resourceUrl + File.separator+ apk.apkName);
			HttpURLConnection connection = (HttpURLConnection)url.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			//获取存储空间
			fos= fileManager.getFileOutputStream(apk.getApkName());
			// A null stream means no usable storage or a file name that escapes the storage
			// folder; the download then fails without reading the body.
			if(fos != null){
				//获取文件大小
				int lengthOfFile = connection.getContentLength();
				// the used Space
		        long total = 0;
				ins = connection.getInputStream();
				int len = 0;
				byte[] b = new byte[1024];
				while((len = ins.read(b)) != -1){
					// Checked after a chunk is read but before it is written, so a cancelled file
					// lacks that last chunk and the method returns false.
					if(currentStatus == Status.CANCEL){
						isSuccess = false;
						break;
					}
					total += len;
					//publish percentage value of the current progress, when the size is known
					if(lengthOfFile > 0){
						// total is a long, so total*100 cannot overflow; for example 512000 of
						// 1024000 bytes gives 51200000/1024000 = 50 percent. The content length is
						// -1 when the server sends none, which skips progress reporting.
						int percentage = (int)(total*100/lengthOfFile);
						listener.onProgressFresh(percentage);
					}
					fos.write(b, 0, len);
				}
			}else{
				isSuccess = false;
			}
		}catch(IOException ioe){
			isSuccess = false;
			Log.e(TAG, "download apk error" + ioe.getMessage());
		}finally{
			try{
				if(fos != null)
					fos.close();
			}catch(IOException e2){
				Log.e(TAG, "close output stream error" + e2.getMessage());
			}
			try{
				if(ins != null)
					ins.close();
			}catch(IOException e2){
				Log.e(TAG, "close input stream error" + e2.getMessage());
			}
			// Reset in finally so that a cancel arriving after the transfer ends is ignored and
			// the next download starts clean.
			currentStatus = Status.READY;
		}
		return isSuccess;
	}
	
	/**
	 * cancelDownloadApk:(取消Apk的下载)
	 */
	public void cancelDownloadApk(){
		// Only a running download can be cancelled; a cancel while idle is dropped so it cannot
		// abort the next download.
		if(currentStatus == Status.RUNNING){
			currentStatus = Status.CANCEL;
		}
	}
	
	/**
	 * downloadFile:(下载指定图片到本地) 
	 * input:ApplicationItem对象
	 */
	private void downloadFile(ApplicationItem apk){
		InputStream ins = null;
		FileOutputStream fos = null;
		try{
			// The image name serves both as the remote path and as the local file name.
			URL url = new URL(configure.resourceUrl + File.separator + apk.getApkPic());
			HttpURLConnection connection = (HttpURLConnection)url.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			//获取存储空间
			fos = fileManager.getFileOutputStream(apk.getApkPic());
			if(fos != null){
				ins = connection.getInputStream();
				int len = 0;
				byte[] b = new byte[1024];
				while((len = ins.read(b)) != -1){
					fos.write(b, 0, len);
				}
			}
		}catch(MalformedURLException e){
			Log.e(TAG, "MalformedURLException");
		}catch(IOException e){
			Log.e(TAG, "IOException");
		}finally{
			try{
				if(fos != null)
					fos.close();
			}catch(IOException e1){
				Log.e(TAG, "close FileOutputStream error");
			}
			try{
				if(ins != null)
					ins.close();
			}catch(IOException e1){
				Log.e(TAG, "close InputStream error");
			}
		}
	}

	/**
	 * downloadApkImage:(下载Apk图片) 
	 * ############################################
	 * input:List<ApplicationItem>对象 <br>
	 * output:void <br>
	 * ############################################
	 */
	public void downloadApkImage(List<ApplicationItem> apkList){
		// Images are fetched one after another; downloadFile logs its own failures, so one bad
		// image does not stop the rest.
		for(ApplicationItem apk : apkList){
			downloadFile(apk);
		}
	}
	
	@Override
	public void onDestroy() {
	}

	@Override
	public String getName() {
		return this.getClass().getSimpleName();
	}

}
