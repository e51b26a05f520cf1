package com.galnenix.vishnubhagwanphotoframes;

import android.app.ProgressDialog;
import android.view.View;

// It reacts to the SaveButton click.
// It shows the progress dialog box and starts the delayed save on a background thread.
public final class SaveClickListener implements View.OnClickListener {
	public final Framedesign framedesign;

	public SaveClickListener(Framedesign framedesignRef) {
		framedesign = framedesignRef;
	}

	@Override
	public final void onClick(View v) {
		// The dialog is not cancelable, so it stays until SaveImageRunnable cancels it. Each tap
		// starts a new thread and a new dialog.
		framedesign.progressDialog = ProgressDialog.show(framedesign.self, "", "please wait saving image...", false, false);
		new Thread(new SaveDelayRunnable(this)).start();
	}
}
