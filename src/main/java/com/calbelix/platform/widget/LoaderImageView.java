package com.calbelix.platform.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * ImageView that shows an application icon from a cache shared by all views, keyed by the icon's
 * file name. AppManager fills the cache when it loads the configure file; Platform empties it
 * when it finishes.
 */
public class LoaderImageView extends ImageView {

	private static Map<String, Drawable> imageCache = new HashMap<String, Drawable>();

	public LoaderImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void putIntoCache(String imageName, Drawable drawable) {
		imageCache.put(imageName, drawable);
	}

	public static void onFinish() {
		imageCache.clear();
	}

	/**
	 * show the cached icon of this name
	 * 
	 * @param imageName
	 */
	public void setImage(String imageName) {
		setImageDrawable(imageCache.get(imageName));
	}
}
