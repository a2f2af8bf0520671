/*
 * Saved state of a game: phrase, language, status, the guessed characters and the shuffle seed,
 * compared by value. The five-argument constructor rejects any null field. The mask constructor
 * replaces chosen arguments with defaults: bit 4 resets the status to Minimum, bit 8 clears chars,
 * and bit 16 takes the seed from System.currentTimeMillis.
 */
package app.game.engine;

import kotlin.jvm.internal.Intrinsics;

public final class GameData {
  public GameData(String phrase, String language, GameStatus status, String chars, long seed) {
    if (phrase == null) {
      Intrinsics.checkNotNullParameter(phrase, "phrase");
      throw null;
    }
    if (language == null) {
      Intrinsics.checkNotNullParameter(language, "language");
      throw null;
    }
    if (status == null) {
      Intrinsics.checkNotNullParameter(status, "status");
      throw null;
    }
    if (chars == null) {
      Intrinsics.checkNotNullParameter(chars, "chars");
      throw null;
    }
    this.phrase = phrase;
    this.language = language;
    this.status = status;
    this.chars = chars;
    this.seed = seed;
  }

  /** A new game: status Minimum, no letters yet, and a seed from the clock. */
  public GameData(String phrase, String language) {
    // Mask 28 is 4+8+16, so the placeholder status, chars and seed passed here are all replaced.
    this(phrase, language, GameStatus.Minimum, "", 0L, 28);
  }

  public GameData(String phrase, String language, GameStatus status, String chars, long seed, int mask) {
    // Other mask bits have no effect; e.g. mask 8 keeps the given status and seed but clears
    // chars.
    this(phrase, language, (mask & 4) != 0 ? GameStatus.Minimum : status, (mask & 8) != 0 ? "" : chars, (mask & 16) != 0 ? System.currentTimeMillis() : seed);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof GameData)) {
        return false;
      }
      GameData other = (GameData) obj;
      if (!(Intrinsics.areEqual(this.phrase, other.phrase) &&
            Intrinsics.areEqual(this.language, other.language) &&
            Intrinsics.areEqual(this.status, other.status) &&
            Intrinsics.areEqual(this.chars, other.chars) &&
            this.seed == other.seed)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    String phrase = this.phrase;
    int hashCode = (phrase != null ? phrase.hashCode() : 0) * 31;
    String language = this.language;
    int hashCode2 = (hashCode + (language != null ? language.hashCode() : 0)) * 31;
    GameStatus status = this.status;
    // Same multiply-by-31 fold as Phrase, with the long seed reduced by XOR of its two 32-bit
    // halves, as Long.hashCode does.
    int hashCode3 = ((hashCode2 + (status != null ? status.hashCode() : 0)) * 31 + (this.chars != null ? this.chars.hashCode() : 0)) * 31;
    long seed = this.seed;
    return hashCode3 + ((int) (seed ^ (seed >>> 32)));
  }

  @Override
  public String toString() {
    return "Data(phrase=" + this.phrase + ", language=" + this.language + ", status=" + this.status + ", chars=" + this.chars + ", seed=" + this.seed + ")";
  }

  public final String phrase;

  public final String language;

  public final GameStatus status;

  public final String chars;

  public final long seed;
}
