package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Runs the callback on every dismissal, whatever closed the dialog.
 */
public final class DismissCallbackListener2 implements DialogInterface.OnDismissListener {

    public final Function0 callback;

    public DismissCallbackListener2(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInter) {
        callback.invoke();
    }
}
