/*
 * Resolves where files live and opens, reads, writes and deletes them, using a folder under the
 * configured external location when external storage is mounted and the app's private files
 * otherwise. Context and Configure come from onInit, which must run before any other method. The
 * configuration file is always stored internally: readLocalConfigure falls back to the bundled raw
 * resource when no saved copy exists, and saveLocalConfFile overwrites that copy with downloaded
 * text. External paths are checked with isInsideFolder so that a name containing ".." cannot open,
 * read or delete anything outside the storage folder.
 */
package com.calbelix.platform.framework;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.calbelix.platform.IManager;
import com.calbelix.platform.R;
import com.calbelix.platform.model.ApplicationItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

@SuppressWarnings("deprecation")
public class FileManager implements IManager {
	public static String TAG = "MobileIQ:FileManager";
	
	private Context context;
	private Configure config;

	@Override
	public void onInit(PlatformApplication application) {
		context = application.getApplicationContext();
		config = application.getPlatformConfigure();
		application.registerManager(this);
	}

	@Override
	public void onDestroy() {
		
	}
	
	/**
	 * readLocalConfigure:(读取本地 config.xml) 
	 * @return 配置文件的字符串
	 */
	public String readLocalConfigure(){
		StringBuffer sbf = new StringBuffer(1024);
		BufferedReader br = null;
		InputStream is = null;
		String line = "";
		try{
			// Passing true forces the app's internal files directory whatever the external storage
			// state.
			String configFilePath = getFileLocation(config.getConfigFileName(), true); 
			File configFile = new File(configFilePath);
			//检查内部是否存在config.xml,如果不存在则读取内置的默认配置
			if(configFile.exists()){
				is = new FileInputStream(configFile);
			}else{
				is = context.getResources().openRawResource(R.raw.config);
			}
			// Closing br in finally also closes whichever stream was chosen.
			br = new BufferedReader(new InputStreamReader(is), 1024);
			while((line = br.readLine()) != null){
				// Line terminators are dropped, so the text comes back as one line; a failure
				// returns whatever was read so far.
				sbf.append(line);
			}
		}catch(FileNotFoundException e){
			Log.e(TAG, config.getConfigFileName()+" file not found.");
		}catch(IOException e){
			Log.e(TAG, e.getMessage());
		}finally{
			try{
				if(br != null){
					br.close();
				}
			}catch(IOException e){
				
			}
		}
		return sbf.toString();
	}
	
	/**
	 * saveLocalConfFile:(保存从服务器端下载的配置文件)
	 * @param fileContent
	 */
	public void saveLocalConfFile(String fileContent){
			Log.d(TAG, "come into saveLocalConfFile...");
			FileWriter fw = null;
			try{
				String fileStr = getFileLocation(config.getConfigFileName(), true); 
				File configFile = new File(fileStr);
				// FileWriter truncates an existing file, so a write that fails partway leaves a
				// partial configuration behind.
				fw = new FileWriter(configFile);
				fw.write(fileContent);
			}catch(FileNotFoundException e){
				Log.e(TAG,"saveLocalConfFile error");
			}catch(IOException e){
				Log.e(TAG, "IOException error");
			}finally{
				try{
					if(fw != null)
						fw.close();
				}catch(IOException e){
					Log.e(TAG, "close stream error");
				}
			}
	}
	
	/**
	 * getFileOutputStream:(获取可以进行写操作的空间)
	 * @param fileName
	 * @return FileOutputStream对象
	 */
	public FileOutputStream getFileOutputStream(String fileName){
		FileOutputStream fos = null;
		try{	
			//SD如果已经挂载，则采用sdcard作为存储空间
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				// The external location is appended to the storage root without a separator in
				// between.
				String  PATH = Environment.getExternalStorageDirectory() + config.getExternalLocation();
				File file = new File(PATH);
				if(!file.exists()){
					// The mkdirs result is ignored; if the folder still cannot be created, opening
					// the stream throws FileNotFoundException, which is logged, and null is
					// returned.
					file.mkdirs();
				}
				File outputFile = new File(file, fileName);			
				// For example, a name of "../x.apk" canonicalizes to the parent of the folder,
				// fails the prefix check, and yields null.
				if(!isInsideFolder(file, outputFile)){
					Log.e(TAG, "getFileOutputStream invalid file name");
					return null;
				}
				fos = new FileOutputStream(outputFile);
			}else{
				//存储到内部存储
				fos = context.openFileOutput(fileName, Context.MODE_WORLD_READABLE);
			}
		}catch(FileNotFoundException e){
			Log.e(TAG, "getFileOutputStream error");
		}
		return fos;
	}
	
	/**
	 * getFileInputStream:(获取可以进行读操作的空间)
	 * @param fileName
	 * @return FileIntputStream对象
	 */
	public FileInputStream getFileInputStream(String fileName){
		FileInputStream fis = null;
		try{	
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				String  PATH = Environment.getExternalStorageDirectory() + config.getExternalLocation();
				File file = new File(PATH);
				// A missing folder or file yields null rather than an exception.
				if(file.exists()){
					File inputFile = new File(file, fileName);
					if(isInsideFolder(file, inputFile) && inputFile.exists()){
						fis = new FileInputStream(inputFile);
					}
				}
			}else{
				//从内部存储读取
				fis = context.openFileInput(fileName);
			}
		}catch(FileNotFoundException e){
			Log.e(TAG, "FileNotFoundException");
		}
		return fis;
	}
	
	/**
	 * getFileLocation:(获取文件存的位置) <br>
	 * @param fileName
	 * @param isInternal 是否存内部
	 * @return
	 */
	public String getFileLocation(String fileName, boolean isInternal){
		String fileLocation;
		// Even when external storage is requested, the internal path is used if no storage is
		// mounted.
		if(isInternal || !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			//内部存储区域
			fileLocation = context.getFilesDir() + File.separator + fileName;
		else
			//外部存储区域
			fileLocation = Environment.getExternalStorageDirectory() + config.getExternalLocation() + fileName;
		return fileLocation;
	}
	
	public void deleteFile(String fileName){
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			// java.io.File collapses doubled separators, so this path still compares correctly
			// with the folder built below.
			String  PATH = Environment.getExternalStorageDirectory() +File.separator+ config.getExternalLocation() + File.separator + fileName;
			File file = new File(PATH);
			File folder = new File(Environment.getExternalStorageDirectory() +File.separator+ config.getExternalLocation());
			if(isInsideFolder(folder, file) && file.exists()){
				file.delete();
			}
		}else{
			//删除内部存储中的文件
			context.deleteFile(fileName);
		}
	}
	
	/**
	 * isInsideFolder:(判断文件是否位于指定目录之下)
	 */
	private static boolean isInsideFolder(File folder, File target){
		try{
			String folderPath = folder.getCanonicalPath();
			String targetPath = target.getCanonicalPath();
			// The trailing separator keeps a sibling such as "/sdcard/appdata" from passing as
			// inside "/sdcard/app"; canonical paths have already resolved ".." and symbolic links.
			if(!folderPath.endsWith(File.separator)){
				folderPath = folderPath + File.separator;
			}
			return targetPath.startsWith(folderPath);
		}catch(IOException e){
			// A path that cannot be resolved is treated as outside the folder.
			return false;
		}
	}
	
	public void deleteApkImage(List<ApplicationItem> apkList){
		for(ApplicationItem apk : apkList){
			// Each image is deleted under the same name that downloadFile saved it with.
			deleteFile(apk.getApkPic());
		}
	}

	@Override
	public String getName() {
		return this.getClass().getSimpleName();
	}
}
