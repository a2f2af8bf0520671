/*
 * Persistence contract that saves and loads GameData by key; load also takes a GameData argument.
 */
package app.game.engine;

public interface GameStore {
    void save(String key, GameData state);

    GameData load(String key, GameData state);
  }
