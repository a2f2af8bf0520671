/*
 * Letter-set contract: name, letters, vowel lookup, normalising, word splitting and text hashing.
 */
package app.game.engine;

import java.util.List;

public interface Alphabet {
  String getName();

  String getLetters();

  Character findVowel(char c);

  Character normalize(char c);

  List<String> toWords(String str);

  int hash(String str);
}
