/*
 * A dialog button handler whose onClick does nothing, leaving the dialog's default behaviour.
 */
package com.solnovio.initialgame;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
