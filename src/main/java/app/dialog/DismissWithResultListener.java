/*
 * On dismissal, passes the current value of a shared boolean holder to the callback, so a button
 * that set the flag before the dialog closed decides the value passed.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DismissWithResultListener implements DialogInterface.OnDismissListener {

    public final Function1 callback;

    public final Ref.BooleanRef result;

    public DismissWithResultListener(Function1 callback, Ref.BooleanRef result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        callback.invoke(result.element);
    }
}
