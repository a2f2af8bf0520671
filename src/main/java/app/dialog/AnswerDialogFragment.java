/*
 * Builds a dialog where the player enters an answer by typing or by speech and hands the text to
 * the host activity. onAttach captures the activity as the AnswerListener. onCreateDialog inflates
 * the layout, creates the sound set and wires the clear, talk, accept and cancel buttons to
 * numbered listener classes, and it may launch speech recognition at once. Recognized text comes
 * back through onActivityResult into etAnswer. The static speechRetries counter, shared by all
 * instances, tracks how many recognitions were cancelled in a row.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import app.audio.GameSounds;
import space.lanlaria.choky.R;

public final class AnswerDialogFragment extends DialogFragment {
    public static final String tag = AnswerDialogFragment.class.getName();

    /**
     * Counts speech recognition runs cancelled in a row; because it is static it carries over to
     * later dialog instances, and at 2 or more onCreateDialog stops launching recognition
     * automatically.
     */
    public static int speechRetries;

    // declare listener variable
    public AnswerListener mListener;
    // declare sound effects
    public GameSounds mSounds;

    // declare EditText field
    public EditText etAnswer;

    public interface AnswerListener {
        public void onAnswer(String answer);
    }

    @Override
    public void onAttach(Context context) {
        if (context == null)
            Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // The host context must implement AnswerListener; otherwise the cast failure is
            // rethrown with a message naming the required interface.
            mListener = (AnswerListener)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement " +
                    AnswerListener.class.getName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // inflate the dialog layout
        View view = View.inflate(getContext(), R.layout.dialog_answer, null);

        mSounds = new GameSounds(getContext());

        // find etAnswer EditText by its id
        etAnswer = view.findViewById(R.id.etAnswer);

        // find buttons in prompt dialog
        ImageButton btClear = view.findViewById(R.id.btClear);
        ImageButton btTalk = view.findViewById(R.id.btTalk);
        btClear.setOnClickListener(new AnswerButtonClickListener(0, this));
        btTalk.setOnClickListener(new AnswerButtonClickListener(1, this));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // Use the Builder class for convenient dialog construction
        builder.setView(view);

        Context titleContext = getContext();
        builder.setTitle(titleContext != null ? titleContext.getText(R.string.dlg_answer_title) : null);
        Context acceptContext = getContext();
        builder.setPositiveButton(acceptContext != null ? acceptContext.getText(R.string.accept) : null,
                new AnswerDialogClickListener(0, this));
        Context cancelContext = getContext();
        builder.setNegativeButton(cancelContext != null ? cancelContext.getText(R.string.cancel) : null,
                new AnswerDialogClickListener(1, this));

        // Example: after two cancelled recognitions speechRetries is 2, so a newly created dialog
        // opens without speech input until the talk button or a successful result resets the count
        // to 0.
        if (speechRetries < 2)
            startSpeechRecognition();

        // Create the AlertDialog object and return it
        return builder.create();
    }

    public final void startSpeechRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Requests recognition in the device's current locale, passed as a BCP 47 language tag.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.speech_prompt));
        // Validate if was possible to resolve the intent for SpeechRecognizer
        Activity activity = getActivity();
        if (activity == null)
            Intrinsics.throwNpe();
        // Launches only if some activity can handle the recognizer intent; otherwise a short toast
        // reports that speech is not supported and the dialog stays open for typing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // intent was recognized.
            // Request code 10010 must match the check in onActivityResult, or results are ignored.
            startActivityForResult(intent, 10010);
        } else {
            Activity _activity = getActivity();
            if (_activity == null)
                Intrinsics.throwNpe();
            Toast.makeText(_activity.getApplicationContext(),
                    getResources().getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static final GameSounds getSounds(AnswerDialogFragment fragment) {
        GameSounds sounds = fragment.mSounds;
        // mSounds is set only in onCreateDialog, so calling this earlier never returns a value.
        if (sounds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSounds");
            throw null;
        }
        return sounds;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result writes the first, most likely, match into etAnswer; a missing result
        // list leaves the text unchanged, but the retry count still resets to 0.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> matches = data != null ? data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS) : null;
            if (matches != null) {
                etAnswer.setText(matches.get(0));
            }
            speechRetries = 0;
        }
        // Every cancelled result increments the counter, whatever its request code.
        if (resultCode == Activity.RESULT_CANCELED) {
            speechRetries++;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
