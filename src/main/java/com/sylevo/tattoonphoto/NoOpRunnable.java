/*
 * Runnable that does nothing; LoadAdsTask posts it when the download returns null.
 */
package com.sylevo.tattoonphoto;

class NoOpRunnable implements Runnable{
	
	final LoadAdsTask task;
	
	NoOpRunnable(final LoadAdsTask n){
		task = n;
	}

	public void run() {  }

}
