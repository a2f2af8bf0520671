/*
 * Builds the yes/no dialog shown after an answer is judged, choosing the message and bonus by
 * result type; yes plays a sound and runs the callback, and no only plays a sound.
 */
package app.dialog;

import android.content.Context;
import android.text.Spanned;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import space.lanlaria.choky.R;
import app.audio.BonusSounds;

public final class ResultDialogs {
    public enum ResultType {
        Correct,
        Wrong,
        Chance
    }

    public static final AlertDialog createResultDialog(Context context, ResultType type,
                                                BonusSounds sounds, Function0<Unit> callback)
    {
        if (sounds == null)
            Intrinsics.checkNotNullParameter(sounds, "sounds");
        String resultText;
        int stringId;
        int bonus;
        // Each result type picks its message and a bonus: Correct 80, Wrong 40, Chance 60; the
        // bonus is substituted as the string's format argument.
        switch (type) {
            case Correct: {
                stringId = R.string.wld_a_correct;
                bonus = 80;

                break;
            }
            case Wrong: {
                stringId = R.string.wld_a_wrong;
                bonus = 40;
                break;
            }
            case Chance: {
                stringId = R.string.wld_a_change;
                bonus = 60;

                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Example: for Wrong, getString formats the wld_a_wrong text with 40 before it is parsed
        // as HTML below.
        resultText = context.getString(stringId, bonus);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.wld_title);

        // Parses any HTML tags in the formatted text into styled spans, with compact mode
        // separating block elements by single line breaks.
        Spanned verboseMessage = HtmlCompat.fromHtml(resultText, HtmlCompat.FROM_HTML_MODE_COMPACT);
        builder.setMessage(verboseMessage);

        builder.setPositiveButton(context.getText(R.string.yes), new ConfirmCallbackListener(sounds, callback))
                .setNegativeButton(context.getText(R.string.no), new SoundDismissListener(sounds));

        return builder.create();
    }
}
