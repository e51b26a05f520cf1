package com.galnenix.vishnubhagwanphotoframes;

// Waits off the UI thread; after Thread.sleep(4000) completes, SaveImageRunnable runs on the UI thread.
public final class SaveDelayRunnable implements Runnable {
	public final SaveClickListener clickListener;

	public SaveDelayRunnable(SaveClickListener clickListener) {
		super();
		this.clickListener = clickListener;
	}
	@Override
	public final void run() {
		// This runs on the thread started by SaveClickListener. The fixed 4000 ms wait keeps the
		// progress dialog on screen before saving.
		try {
			Thread.sleep(4000);
		} catch (Exception e) {

			e.printStackTrace();
		}
		// The save touches views, so it must be posted back to the UI thread.
		clickListener.framedesign.runOnUiThread(new SaveImageRunnable(this));
	}
}
