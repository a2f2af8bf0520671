/*
 * Immutable record of one phrase row: its hash, language, text, version and solved value, compared
 * by value over all five fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class Phrase {

  public final int hash;

  public final String language;

  public final String phrase;

  public final int version;

  public final int solved;

  public Phrase(int hash, String language, String phrase, int version, int solved) {
    // A null language or phrase fails here, because Kotlin's parameter check throws before the
    // throw null line is reached.
    if (language == null) {
      Intrinsics.checkNotNullParameter(language, "language");
      throw null;
    }
    if (phrase == null) {
      Intrinsics.checkNotNullParameter(phrase, "phrase");
      throw null;
    }
    this.hash = hash;
    this.language = language;
    this.phrase = phrase;
    this.version = version;
    this.solved = solved;
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once; otherwise every one of the five fields must match.
    if (this != o) {
      if (!(o instanceof Phrase)) {
        return false;
      }
      Phrase other = (Phrase) o;
      if (!(this.hash == other.hash &&
            Intrinsics.areEqual(this.language, other.language) &&
            Intrinsics.areEqual(this.phrase, other.phrase) &&
            this.version == other.version &&
            this.solved == other.solved)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order with a multiply by 31 after each but the last; e.g.
    // hash 1, language "a", empty phrase, version 0, solved 0 gives 31, then 128*31=3968, 123008,
    // 3813248, and finally 3813248.
    int result = hash * 31;
    result = (result + (language != null ? language.hashCode() : 0)) * 31;
    result = (result + (phrase != null ? phrase.hashCode() : 0)) * 31;
    result = (result + version) * 31;
    result = result + solved;
    return result;
  }

  @Override
  public String toString() {
    return "Phrase(hash=" + hash + ", language=" + language + ", phrase=" + phrase + ", version=" + version + ", solved=" + solved + ')';
  }
}
