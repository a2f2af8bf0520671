/*
 * Holds one round of a letter-guessing game over a phrase. The constructor takes the phrase's
 * distinct letters and the alphabet's unused letters (decoys), deals a seeded shuffle of some of
 * both into scrambled, and marks phrase letters left out of that pool as guessed. It then derives
 * cells, the masked phrase, the score and the phrase hash. guess appends a letter, recomputes
 * cells, masked and score, and then updates status: a miss steps one GameStatus constant forward,
 * and having every phrase letter guessed sets Win.
 */
package app.game.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class Game {
  public Game(GameData data, Alphabet alphabet) {
    phrase = data.phrase;
    this.alphabet = alphabet;
    status = data.status;
    language = data.language;
    seed = data.seed;
    // The 64-bit seed is split into its low and high halves, so the same saved seed reproduces the
    // same shuffle.
    this.random = new XorWowRandom((int) seed, (int) (seed >> 32));
    words = alphabet.toWords(phrase);
    Set usedLetters = new LinkedHashSet();
    // Words are already normalised, so only alphabet letters are collected.
    for (String word : words) {
      for (int index = 0; index < word.length(); index++) {
        char letter = word.charAt(index);
        if (!usedLetters.contains(letter)) {
          usedLetters.add(letter);
        }
      }
    }
    // Letters of the phrase, in alphabet order
    String alphabetLetters = this.alphabet.getLetters();
    StringBuilder presentBuilder = new StringBuilder();
    for (int index = 0; index < alphabetLetters.length(); index++) {
      char letter = alphabetLetters.charAt(index);
      if (usedLetters.contains(letter)) {
        presentBuilder.append(letter);
      }
    }
    this.letters = presentBuilder.toString();
    // Alphabet letters that do not occur in the phrase
    String allLetters = this.alphabet.getLetters();
    StringBuilder decoyBuilder = new StringBuilder();
    for (int index = 0; index < allLetters.length(); index++) {
      char letter = allLetters.charAt(index);
      if (!StringsKt.contains(this.letters, letter, false)) {
        decoyBuilder.append(letter);
      }
    }
    this.decoys = decoyBuilder.toString();
    // Full value of the phrase: 20 per vowel occurrence and 10 per other letter.
    maxScore = scoreOf(phrase);
    String initialChars = data.chars;
    // Up to 8 phrase letters and 8 decoys; a short side is made up from the other
    int letterCount;
    // E.g. with 5 phrase letters and 21 decoys: letterCount is 5, decoyCount 8 and decoyTaken
    // 8+3=11, a pool of 16; with 20 letters and 6 decoys, letterCount becomes 8+2=10 and
    // decoyTaken 6, again 16.
    if (this.letters.length() > 8) {
      letterCount = 8;
    } else {
      letterCount = this.letters.length();
    }
    int decoyCount;
    if (this.decoys.length() > 8) {
      decoyCount = 8;
    } else {
      decoyCount = this.decoys.length();
    }
    if (decoyCount < 8) {
      letterCount += 8 - decoyCount;
    }
    int decoyTaken = letterCount < 8 ? decoyCount + (8 - letterCount) : decoyCount;
    ArrayList pool = new ArrayList();
    pool.addAll(StringsKt.toList(this.letters).subList(0, letterCount));
    pool.addAll(StringsKt.toList(this.decoys).subList(0, decoyTaken));
    Random random = this.random;
    int index = pool.size();
    // Fisher–Yates pass from the end; each slot swaps with one picked by random.nextInt(index + 1).
    while (--index >= 1) {
      int swapWith = random.nextInt(index + 1);
      Object item = pool.get(index);
      pool.set(index, pool.get(swapWith));
      pool.set(swapWith, item);
    }
    // Phrase letters that did not fit into the pool count as already guessed
    StringBuilder guessedBuilder = new StringBuilder(initialChars);
    // The range covers letters from letterCount to the end, the tail cut off by subList above; it
    // is empty when every letter fits.
    int lettersLength = this.letters.length();
    IntProgression range;
    if (lettersLength <= Integer.MIN_VALUE) {
      range = IntRange.Companion.getEMPTY();
    } else {
      range = new IntRange(letterCount, --lettersLength);
    }
    Iterator rangeIterator = range.iterator();
    while (rangeIterator.hasNext()) {
      int position = ((IntIterator) rangeIterator).nextInt();
      // Letters already present in the saved chars are not appended again.
      if (!StringsKt.contains(guessedBuilder, this.letters.charAt(position), false)) {
        guessedBuilder.append(this.letters.charAt(position));
      }
    }
    String initialGuessed = guessedBuilder.toString();
    String scrambledLetters = CollectionsKt.joinToString(pool, "", "", "", -1, "...", null);
    guessed = initialGuessed;
    scrambled = scrambledLetters;
    // cells and masked read scrambled and guessed, so both must be assigned first.
    cells = buildCells();
    masked = maskPhrase();
    // masked keeps only guessed letters, so maxScore minus scoreOf(masked) is the value still
    // hidden; e.g. phrase "AB" with vowel A gives 30-0+20=50 at the start and 30-20+20=30 after
    // guessing A.
    score = maxScore - scoreOf(masked) + 20;
    phraseHash = this.alphabet.hash(phrase);
  }

  public final boolean isOver() {
    // Also over when the saved language differs from the alphabet's name or the phrase is empty.
    return status == GameStatus.Win || status == GameStatus.Lose || !Intrinsics.areEqual(language, alphabet.getName()) || phrase.length() == 0;
  }

  public final boolean guess(char letter) {
    // The letter is appended even if it is already there and is not normalised, so it must match
    // the normalised letters as given.
    guessed = guessed+letter ;
    cells = buildCells();
    masked = maskPhrase();
    score = maxScore - scoreOf(masked) + 20;
    boolean isHit = StringsKt.contains(letters, letter, false);
    if (isHit) {
      // Win needs every phrase letter in guessed, including those pre-marked by the constructor.
      boolean allGuessed = true;
      for (int index = 0; index < letters.length(); index++) {
        if (!StringsKt.contains(guessed, letters.charAt(index), false)) {
          allGuessed = false;
          break;
        }
      }
      if (allGuessed) {
        status = GameStatus.Win;
      }
    } else {
      // A miss moves to the next constant, e.g. Minimum to Low, then on to Maximum and Lose.
      status = GameStatus.values()[status.ordinal() + 1];
    }
    return isHit;
  }

  /**
   * Non-letters such as spaces and punctuation are kept; letters are matched by their normalised
   * form, so case and variants are revealed together.
   */
  public final String maskPhrase() {
    String phrase = this.phrase;
    List maskedChars = new ArrayList(phrase.length());
    for (int index = 0; index < phrase.length(); index++) {
      char item = phrase.charAt(index);
      Character normalized = alphabet.normalize(item);
      if (normalized != null) {
        if (!StringsKt.contains(guessed, normalized.charValue(), false)) {
          item = '-';
        }
      }
      maskedChars.add(item);
    }
    return CollectionsKt.joinToString(maskedChars, "", "", "", -1, "...", null);
  }

  public final List<LetterCell> buildCells() {
    String scrambled = this.scrambled;
    List cellList = new ArrayList(scrambled.length());
    for (int index = 0; index < scrambled.length(); index++) {
      char letter = scrambled.charAt(index);
      boolean guessedCell = StringsKt.contains(guessed, letter, false);
      // A cell is guessed if its letter is in guessed, and present if the phrase contains it.
      LetterCell cell = new LetterCell(letter, guessedCell, StringsKt.contains(letters, letter, false));
      cellList.add(cell);
    }
    return CollectionsKt.toList(cellList);
  }

  /**
   * After normalising, vowels count 20, other letters 10 and non-letters 0; e.g. "Ab!" with vowel
   * A scores 30.
   */
  public final int scoreOf(String str) {
    int sum = 0;
    for (int index = 0; index < str.length(); index++) {
      Character normalized = alphabet.normalize(str.charAt(index));
      if (normalized != null) {
        char letter = normalized;
        sum += alphabet.findVowel(letter) != null ? 20 : 10;
      }
    }
    return sum;
  }

  public final Alphabet alphabet;

  public final String phrase;

  public final String language;

  public final long seed;

  public final Random random;

  public final List<String> words;

  /**
   * Distinct phrase letters in alphabet order.
   */
  public final String letters;

  public final String decoys;

  public final String scrambled;

  /**
   * Grows by one per guess and may hold repeats.
   */
  public String guessed;

  public String masked;

  public List<LetterCell> cells;

  public int score;

  public GameStatus status;

  public final int maxScore;

  public final int phraseHash;
}
