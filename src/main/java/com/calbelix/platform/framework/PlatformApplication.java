/*
 * Loads manager definitions from the bundled manager.xml, creates each listed class by reflection
 * and calls its init method with this application, so that managers register themselves here and
 * find each other by name. onInit must be called before any manager is used; it builds the
 * Configure first because managers read it through getPlatformConfigure during their init.
 * Managers are initialized in XML order and destroyed in reverse order.
 */
package com.calbelix.platform.framework;

import android.app.Application;
import android.util.Log;
import android.util.Xml;

import com.calbelix.platform.IManager;
import com.calbelix.platform.R;
import com.calbelix.platform.model.Bean;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 *平台应用，负责加载并管理各个Manager
 */
public class PlatformApplication extends Application{
	public final static String TAG = "MobileIQ:PlatformApplication";
	public final static String FILE_MANAGER = "FileManager";
	public final static String APP_MANAGER = "AppManager";
	public final static String DOWNLOAD_MANAGER = "DownloadManager";
	/**
	 * Bean definitions in manager.xml order; onDestroy walks this list backwards.
	 */
	private List<Bean> managers = new ArrayList<Bean>();
	/**
	 * Registry keyed by each manager's getName, filled by the managers themselves during init.
	 */
	private Map<String, IManager> registerManager = new HashMap<String, IManager>();
	private Configure config;
	
	/**
	 * ############################################
	 * onInit:(平台初始化)
	 * ############################################
	 * output:void
	 */
	public void onInit(){
		//初始化、readConfig
		initPlatformConfig();
		//readManager.xml and init
		initManager();
	}

	private void initPlatformConfig(){
		config = new Configure(getBaseContext());
	}
	
	/**
	 * 此方法会读取/res/raw目录下的manager.xml文件
	 */
	private void initManager(){
		// Cleared so that calling onInit again does not duplicate definitions.
		managers.clear();
		//初始化方式反射实现
		XmlPullParser parser = Xml.newPullParser();
		Bean bean = null;
		InputStream in = null;
		try{
			in = getResources().openRawResource(R.raw.manager);
			parser.setInput(in, "UTF-8");
			int eventType = parser.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT){
				switch(eventType){
				case XmlPullParser.START_TAG:
					//解析<bean>
					if("bean".equals(parser.getName())){
						bean = new Bean();
						bean.setId(parser.getAttributeValue("", "id"));
						bean.setClazz(parser.getAttributeValue("", "class"));
						bean.setInitMethod(parser.getAttributeValue("", "init-method"));
						bean.setDestroyMethod(parser.getAttributeValue("", "destroy-method"));
					}
					break;
				case XmlPullParser.END_TAG:
					if("bean".equals(parser.getName())){
						managers.add(bean);
					}
					break;
				}
				eventType = parser.next();
			}
		}catch(Exception e){
			// Any parse error returns before a single manager is created, even those whose beans
			// were already parsed.
			Log.e(TAG, "Reade manager configure failed, exception : " + e.getMessage());
			return;
		}finally{
			try{
				if(in != null)
					in.close();
			}catch(IOException e){
				Log.e(TAG, "close manager configure error" + e.getMessage());
			}
		}
		//实例化服务
		for(Bean manager : managers){
			invokeMethod(manager.getClazz(), manager.getInitMethod());
		}
	}
	
	/**
	 * invokeMethod:(执行反射调用) <br>
	 * @param className
	 * @param methodName
	 */
	private void invokeMethod(String className, String methodName){
		try{
			Class<?> cls = Class.forName(className);
			// The init method must be public and take one parameter of this object's runtime
			// class.
			Method method = cls.getMethod(methodName, getClass());
			// A public no-argument constructor is required; a failure here is only logged and the
			// remaining managers still initialize.
			Object manager = cls.newInstance();
			method.invoke(manager, this);
		}catch(Exception e){
			Log.e(TAG, "init " + className + " failed, exception : " + e.getMessage());
		}
	}
	
	public void onDestroy() {
		for(int i = managers.size() - 1; i >= 0; i--){
			Bean manager = managers.get(i);
			String id = manager.getId();
			// The bean id is matched against getName keys, so a manager is destroyed only if its
			// id equals the name it registered under.
			if(registerManager.containsKey(id)){
				registerManager.get(id).onDestroy();
			}
		}
		managers.clear();
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
		onDestroy();
		System.exit(0);
	}

	public void registerManager(IManager manager) {
		// A second manager with the same name replaces the first.
		registerManager.put(manager.getName(), manager);
	}

	public IManager getManager(String string) {
		return registerManager.get(string);
	}
	
	public Configure getPlatformConfigure(){
		return config;
	}
}
