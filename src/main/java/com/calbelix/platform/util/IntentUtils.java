package com.calbelix.platform.util;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

/**
 * 常用的页面跳转的方法
 * 
 */
public class IntentUtils {
	/**
	 * Reassigned on every call; each method builds a fresh Intent before using it.
	 */
	private static Intent intent;
	/**
	 * Every startActivityForResult here uses this code, so results cannot be told apart by request
	 * code.
	 */
	private static final int REQ_SYSTEM_SETTINGS = 0;
	
	
	/**
	 * 活动之间的跳转
	 * 
	 * @param aty
	 * @param cls
	 */
	public static void callActivity(Activity aty ,Class cls){
		intent = new Intent(aty, cls);
		aty.startActivityForResult(intent, REQ_SYSTEM_SETTINGS);
	}
	
	/**
	 * 活动之间的跳转
	 * 
	 * @param aty
	 * @param cls
	 */
	public static void callActivity(Context aty ,Class cls){
		intent = new Intent(aty, cls);
		aty.startActivity(intent);
	}
	
	/**
	 * 活动之间的跳转,并携带数据
	 * 
	 * @param aty
	 * @param cls
	 */
	public static void callActivity(Activity aty ,Class cls,Map<String,String> map){
		intent = new Intent(aty, cls);
		// Each map entry becomes a String extra; an empty map adds nothing.
		for (Map.Entry<String, String> entry : map.entrySet()) {
			intent.putExtra(entry.getKey(), entry.getValue());
		}
		aty.startActivityForResult(intent, REQ_SYSTEM_SETTINGS);
	}
	
	/**
	 * 停止服务
	 * @param aty
	 * @param cls
	 */
	public static void stopService(Activity aty ,Class cls){
		intent = new Intent(aty, cls);
		aty.stopService(intent);
	}
	
	
	/**
	 * 启动服务的方法
	 * 
	 * @param aty
	 * @param cls
	 */
	public static void callServiceBundle(Activity aty ,Class cls){
		intent = new Intent(aty, cls);
		aty.startService(intent);
	}
	
	/**
	 * 启动服务的方法
	 * 
	 * @param aty
	 * @param cls
	 */
	public static void callServiceBundle(Activity aty ,Class cls,Bundle bundle){
		intent = new Intent(aty, cls);
		// Bundle extras go in first, so a map entry with the same key replaces them.
		intent.putExtras(bundle);
		aty.startService(intent);
	}
	
	/**
	 * 启动服务,并携带数据
	 * 
	 * @param aty
	 * @param cls
	 */
	public static void callServiceBundleAndValue(Activity aty ,Class cls,Bundle bundle,Map<String,String> map){
		intent = new Intent(aty, cls);
		// Bundle extras go in first, so a map entry with the same key replaces them.
		intent.putExtras(bundle);
		for (Map.Entry<String, String> entry : map.entrySet()) {
			intent.putExtra(entry.getKey(), entry.getValue());
		}
		aty.startService(intent);
	}
	
	/**
	 * 服务跳转活动，要加conext标志位，不需要服务馆系的主Activity Group
	 * 
	 * @param service
	 * @param cls
	 */
	public static void serviceCallActivity(Service service ,Class cls){
		intent = new Intent(service, cls);
		// A Service has no task of its own. Starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		service.startActivity(intent);
	}
	
	
	/**
	 * 活动之间的跳转,通用基类上下文启动
	 * 
	 * @param aty
	 * @param cls
	 */
	public static void startActivity(Context aty ,Class cls){
		intent = new Intent(aty, cls);
		aty.startActivity(intent);
	}
	
	
	/**
	 * 停止服务的方法
	 * 
	 * @param aty
	 * @param cls
	 */
	public static void stopServiceOfContext(Context aty ,Class cls){
		intent = new Intent(aty, cls);
		aty.stopService(intent);
	}
	
	
	/**
	 * 公共的隐形意图跳转
	 * 
	 * @param intent
	 */
	public static void startActivity(Context context,Intent intent){
		// Passes the given intent unchanged; the shared static field is not touched.
		context.startActivity(intent);
	}
	

}
