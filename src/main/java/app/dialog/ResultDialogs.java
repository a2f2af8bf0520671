package app.dialog;

import android.content.Context;
import android.text.Spanned;

import space.lanlaria.choky.R;
import app.audio.BonusSounds;

public final class ResultDialogs {
    public enum ResultType {
        Correct,
        Wrong,
        Chance
    }

    /**
     * Builds a yes/no dialog offering a bonus for the result type. Yes plays a sound and runs the
     * callback; no only plays a sound. sounds must not be null.
     */
    public static final f.b.c.g_2 createResultDialog(Context _context, ResultType type,
                                                BonusSounds sounds, j.o.a.a<j.k_2> callback)
    {
        if (sounds == null)
            j.o.b.g_2.e("sounds");
        String resultText;
        int XMLStringId;
        int bonus;
        switch (type) {
            case Correct: {
                XMLStringId = R.string.wld_a_correct;
                // The bonus fills the string's placeholder. For example, Correct gives 80, Chance
                // 60 and Wrong 40.
                bonus = 80;

                break;
            }
            case Wrong: {
                XMLStringId = R.string.wld_a_wrong;
                bonus = 40;
                break;
            }
            case Chance: {
                XMLStringId = R.string.wld_a_change;
                bonus = 60;

                break;
            }
            default: {
                throw new j.d();
            }
        }
        // Each string resource must take one integer format argument for the bonus.
        resultText = _context.getString(XMLStringId, bonus);

        f.b.c.g_2.a builder = new f.b.c.g_2.a(_context);

        builder.e(R.string.wld_title);

        Spanned verboseMessage = f.g.b.f_2.r(resultText, 63);
        builder.a.f = verboseMessage;

        builder.d(_context.getText(R.string.yes), new ConfirmCallbackListener(sounds, callback))
                .c(_context.getText(R.string.no), new SoundDismissListener(sounds));

        return builder.a();
    }
}
