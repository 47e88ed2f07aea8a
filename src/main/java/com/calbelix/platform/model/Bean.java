package com.calbelix.platform.model;

/**
 * One &lt;bean&gt; of res/raw/manager: a manager's id, class, init method and destroy method.
 */
public class Bean {
	private String id;
	private String clazz;
	private String initMethod;
	private String destroyMethod;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public String getInitMethod() {
		return initMethod;
	}

	public void setInitMethod(String initMethod) {
		this.initMethod = initMethod;
	}

	public void setDestroyMethod(String destroyMethod) {
		this.destroyMethod = destroyMethod;
	}
}
