/*
 * A click handler that only dismisses the dialog it belongs to, whichever button was pressed; Back
 * uses it for Cancel.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
