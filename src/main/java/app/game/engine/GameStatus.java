/*
 * Ordered statuses; Game advances one constant per miss, from Minimum toward Lose.
 */
package app.game.engine;

public enum GameStatus {
  Win,
  Minimum,
  Low,
  Middle,
  High,
  Maximum,
  Lose
}
