package app.dialog;

import android.content.DialogInterface;

/**
 * Runs the callback on click without playing any sound.
 */
public final class CancelCallbackListener implements DialogInterface.OnClickListener {

    public final j.o.a.a callback;

    public CancelCallbackListener(j.o.a.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.a();
    }
}
