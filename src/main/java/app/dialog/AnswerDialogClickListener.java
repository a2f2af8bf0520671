/*
 * Handles the answer dialog's positive and negative buttons, picked by index: 0 plays the yes
 * sound and passes the typed text to the host's AnswerListener, and 1 only plays the no sound.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerDialogClickListener implements DialogInterface.OnClickListener {

    public final int index;
    public final Object fragment;

    public AnswerDialogClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        // Index 0 is the accept button and 1 the cancel button, as assigned in onCreateDialog;
        // other values throw.
        switch (index) {
            case 0: {
                AnswerDialogFragment.getSounds((AnswerDialogFragment) fragment).playYes();
                // send the user's answer back to activity
                AnswerDialogFragment dFragment = (AnswerDialogFragment) fragment;
                AnswerDialogFragment.AnswerListener listener = dFragment.mListener;
                // mListener is assigned in onAttach; if that never ran, this throws instead of
                // sending the answer.
                if (listener == null)
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                EditText etAnswer = ((AnswerDialogFragment) fragment).etAnswer;
                if (etAnswer == null)
                    Intrinsics.throwUninitializedPropertyAccessException("etAnswer");
                listener.onAnswer(etAnswer.getText().toString());
                break;
            }
            case 1: {
                AnswerDialogFragment.getSounds((AnswerDialogFragment) fragment).playNo();
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
