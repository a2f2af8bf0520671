/*
 * Saves and restores one game's state in the shared preferences file. Each GameData field is
 * stored under its own key, made from the game name plus a suffix such as ".phrase" or ".seed".
 * load falls back field by field, so a partly saved game mixes stored and fallback values.
 */
package app.data.storage;

import android.app.Application;
import android.content.SharedPreferences;

import app.game.engine.GameData;
import app.game.engine.GameStatus;
import app.game.engine.GameStore;

/**
 * Local storage for phrase games
 */
public final class PhraseStorage implements GameStore {
    public final SharedPreferences shared;

    public PhraseStorage(Application application) {
        shared = StorageProvider.getPreferences(application);
    }

    @Override
    public GameData load(String name, GameData fallback) {
        // Each field is keyed by name plus a suffix; a missing field takes the fallback's value.
        String phrase = shared.getString(name + ".phrase", fallback.phrase);
        long seed = shared.getLong(name + ".seed", fallback.seed);
        // Status is stored as its enum ordinal, so reordering GameStatus constants changes what
        // old saves load as, and an ordinal beyond the current constants throws.
        int status = shared.getInt(name + ".status", fallback.status.ordinal());
        String chars = shared.getString(name + ".chars", fallback.chars);
        String language = shared.getString(name + ".lang", fallback.language);
        return new GameData(phrase, language, GameStatus.values()[status], chars, seed);
    }

    @Override
    public void save(String name, GameData data) {
        // All five fields go through one editor, and apply() writes them together asynchronously.
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(name + ".phrase", data.phrase);
        editor.putLong(name + ".seed", data.seed);
        editor.putInt(name + ".status", data.status.ordinal());
        editor.putString(name + ".chars", data.chars);
        editor.putString(name + ".lang", data.language);
        editor.apply();
    }
}
