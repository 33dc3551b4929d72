/*
 * Holds the drawable resource id of one tattoo image.
 */
package com.sylevo.widgets;

public class TattooItem {

	private int resourceId;

	public TattooItem(int resid) {
		this.resourceId = resid;
	}

	public int getResourceId() {
		return resourceId;

	}

}
