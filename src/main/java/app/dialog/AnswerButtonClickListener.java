/*
 * Handles the two image buttons inside the answer dialog, choosing behavior by the index given at
 * construction: 0 clears the typed answer and 1 starts speech input again.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import app.audio.GameSounds;
import app.audio.SoundPlayer;

public final class AnswerButtonClickListener implements View.OnClickListener {

    public final int index;
    public final Object fragment;

    public AnswerButtonClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is wired to the clear button and 1 to the talk button in
        // AnswerDialogFragment.onCreateDialog; any other value throws.
        switch (index) {
            case 0: {
                GameSounds sounds = AnswerDialogFragment.getSounds((AnswerDialogFragment) fragment);
                SoundPlayer.playWithDefaults(sounds, sounds.clearSoundId, 0.2f, 0, 0, 0.0f, 28, null);
                EditText etAnswer = ((AnswerDialogFragment) fragment).etAnswer;
                if (etAnswer == null)
                    Intrinsics.throwUninitializedPropertyAccessException("etAnswer");
                etAnswer.getText().clear();
                break;
            }
            case 1: {
                AnswerDialogFragment.getSounds((AnswerDialogFragment) fragment).playCorrect();
                // Resetting the shared retry count before relaunching means a manual tap begins a
                // fresh count of cancellations in a row.
                AnswerDialogFragment.speechRetries = 0;
                ((AnswerDialogFragment) fragment).startSpeechRecognition();
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
