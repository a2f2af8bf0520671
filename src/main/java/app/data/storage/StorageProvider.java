package app.data.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import space.lanlaria.choky.data.PhrasesDatabase;

/**
 * Helper class to provide singleton instances for resources
 */
public final class StorageProvider {
    /**
     * Preferences (simple storage)
     */
    public static SharedPreferences STORAGE;

    /**
     * Coins manager (also stores other stats)
     */
    public static CoinsStore COINS;

    /** All played phrases */
    public static PhrasesDatabase phrasesDatabase;

    /**
     * Lazily creates one CoinsStore per process on top of the shared preferences; the lock keeps
     * concurrent first calls from creating two.
     */
    public static final CoinsStore getCoins(Application application) {
        synchronized (CoinsStore.class) {
            if (COINS == null) {
                COINS = new CoinsStore(getPreferences(application));
            }
        }
        return COINS;
    }

    public static final SharedPreferences getPreferences(Application application) {
        synchronized (SharedPreferences.class) {
            if (STORAGE == null) {
                // Every store in the app reads this one "choky" file.
                STORAGE = application.getSharedPreferences("choky", Context.MODE_PRIVATE);
            }
        }
        return STORAGE;
    }
}
