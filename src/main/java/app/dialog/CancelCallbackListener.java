/*
 * Dialog button listener that ignores which dialog and button fired it and simply runs the
 * supplied no-argument callback.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnClickListener {

    public final Function0 callback;

    public CancelCallbackListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.invoke();
    }
}
