/*
 * Scrambled-pool tile: its letter, whether it is guessed, and whether it is in the phrase.
 */
package app.game.engine;

public final class LetterCell {
  public LetterCell(char letter, boolean guessed, boolean present) {
    this.letter = letter;
    this.guessed = guessed;
    this.present = present;
  }

  public final char letter;

  public final boolean guessed;

  public final boolean present;
}
