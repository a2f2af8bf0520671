package app.dialog;

import android.content.DialogInterface;

/**
 * Runs the callback on every dismissal, whatever closed the dialog.
 */
public final class DismissCallbackListener2 implements DialogInterface.OnDismissListener {

    public final j.o.a.a callback;

    public DismissCallbackListener2(j.o.a.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInter) {
        callback.a();
    }
}
