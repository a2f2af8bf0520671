package app.dialog;

import android.content.DialogInterface;

public final class DismissWithResultListener implements DialogInterface.OnDismissListener {

    public final j.o.a.l_2 callback;

    public final j.o.b.i_2 result;

    public DismissWithResultListener(j.o.a.l_2 callback, j.o.b.i_2 result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Passes the flag's value as it stands when the dialog is dismissed, after any button
        // handler has run.
        callback.b(result.e);
    }
}
