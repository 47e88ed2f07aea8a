package com.calbelix.platform.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of the configure file: its version and the applications it lists.
 */
public class ConfigFile {
	private int version;
	private List<ApplicationItem> applicationItems = new ArrayList<ApplicationItem>();

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public List<ApplicationItem> getApplicationItems() {
		return applicationItems;
	}
}
