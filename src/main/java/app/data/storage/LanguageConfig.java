/*
 * Builds the current language's alphabet from string resources and reports the device locale
 * language and the language code to Crashlytics as custom keys. Before it is passed to the parent,
 * the specials resource is split on single spaces into a list.
 */
package app.data.storage;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.game.engine.AbstractAlphabet;

import space.lanlaria.choky.R;

/**
 * Reads locale keys for each language
 */
public final class LanguageConfig extends AbstractAlphabet {
    public LanguageConfig(Context context) {
        super(context.getString(R.string.lang_code),
                context.getString(R.string.lang_alphabet),
                context.getString(R.string.lang_vocals),
                split(context.getString(R.string.lang_specials), " "));
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        String language = Locale.getDefault().getLanguage();
        crashlytics.setCustomKey("LocaleLanguage", language);
        // name is inherited from AbstractAlphabet and read only after the super constructor has
        // run.
        crashlytics.setCustomKey("LanguageCode", name);
    }

    /** Splits on every occurrence of the delimiter, keeping empty parts */
    private static List<String> split(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        if (index == -1) {
            // With no delimiter, the whole text is one part; for example, "ab" gives ["ab"]. This
            // list is immutable.
            return Collections.singletonList(text);
        }
        List<String> parts = new ArrayList<>(10);
        int start = 0;
        do {
            parts.add(text.substring(start, index));
            start = index + delimiter.length();
            index = text.indexOf(delimiter, start);
        } while (index != -1);
        // Example: "a  b" split on " " gives ["a", "", "b"]. A trailing delimiter adds an empty
        // last part.
        parts.add(text.substring(start));
        return parts;
    }
}
