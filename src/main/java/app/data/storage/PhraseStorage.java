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
        // Each field is keyed by name plus a suffix; a missing game loads as empty phrase, seed 0,
        // status ordinal 0, language "es".
        String phrase = shared.getString(name + ".phrase", "");
        long seed = shared.getLong(name + ".seed", 0L);
        int status = shared.getInt(name + ".status", 0);
        String chars = shared.getString(name + ".chars", "");
        String language = shared.getString(name + ".lang", "es");
        // Status is stored by ordinal, so reordering GameStatus changes saved games and an
        // out-of-range value throws.
        return new GameData(phrase, language, GameStatus.values()[status], chars, seed);
    }

    @Override
    public void save(String name, GameData data) {
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(name + ".phrase", data.phrase);
        editor.putLong(name + ".seed", data.seed);
        editor.putInt(name + ".status", data.status.ordinal());
        editor.putString(name + ".chars", data.chars);
        editor.putString(name + ".lang", data.language);
        editor.apply();
    }
}
