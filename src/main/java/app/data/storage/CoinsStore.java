package app.data.storage;

import android.content.SharedPreferences;

/**
 * This store will compute changes to coins
 */
public final class CoinsStore {
    public final SharedPreferences storage;
    /** Coins we have available */
    public int coins;
    public int level;

    public CoinsStore(SharedPreferences storage) {
        this.storage = storage;
        // A fresh install starts with 150 coins and level 1.
        coins = storage.getInt("coins", 150);
        level = storage.getInt("level", 1);
    }

    /**
     * Spends coins and updates storage
     */
    public final int spend(int spent) {
        // No lower bound: spending more than coins leaves a negative balance.
        coins -= spent;
        SharedPreferences.Editor editor = storage.edit();
        editor.putInt("coins", coins);
        editor.apply();
        return coins;
    }
}
