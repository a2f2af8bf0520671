/*
 * Base alphabet built from a name, a string of allowed letters, a vowel subset and groups of
 * variant letters. normalize upper-cases a character, folds each variant onto its group's first
 * letter and rejects anything outside the letter set; findVowel, toWords and hash all go through
 * it. toWords turns every non-letter into a space and splits on whitespace, and hash runs FNV-1
 * over the words rejoined with single spaces. Texts that differ only in case, variants,
 * punctuation or spacing therefore hash alike.
 */
package app.game.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class AbstractAlphabet implements Alphabet {
  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getLetters() {
    return letters;
  }

  @Override
  public Character findVowel(char c) {
    Character upperCase = normalize(c);
    // Null when c is no letter of the alphabet or its normalised form is not among the vowels.
    return upperCase != null && StringsKt.contains(vowels, upperCase, false) ? upperCase : null;
  }

  @Override
  public Character normalize(char c) {
    char upperCase = Character.toUpperCase(c);
    // A variant group maps each of its letters to the group's first letter
    for (String variant : variants) {
      // Groups are scanned in list order and a later group sees an already mapped letter; the
      // group's first letter must itself be in letters, or the result is null.
      if (StringsKt.contains(variant, upperCase, false)) {
        upperCase = variant.charAt(0);
      }
    }
    if (StringsKt.contains(letters, upperCase, false)) {
      return upperCase;
    }
    return null;
  }

  @Override
  public List<String> toWords(String str) {
    if (str == null) {
      Intrinsics.checkNotNullParameter(str, "text");
      throw null;
    }
    Collection normalizedChars = new ArrayList(str.length());
    for (int index = 0; index < str.length(); index++) {
      Character normalized = normalize(str.charAt(index));
      // Unknown characters become spaces so they act as word breaks; e.g. with letters A–Z, "it's
      // ok" yields the words IT, S and OK.
      normalizedChars.add(normalized != null ? normalized.charValue() : ' ');
    }
    String asString = CollectionsKt.joinToString(normalizedChars, "", "", "", -1, "...", null);
    Pattern compile = Pattern.compile("\\s+");
    Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(\"\\\\s+\")");
    // With limit -1, leading and trailing empty parts are kept and then dropped by the filter, so
    // empty or all-separator input gives an empty list.
    Iterable parts = ArraysKt.asList(compile.split(asString, -1));
    List words = new ArrayList();
    for (Object part : parts) {
      if (((String) part).length() > 0) {
        words.add(part);
      }
    }
    return words;
  }

  @Override
  public int hash(String str) {
    if (str == null) {
      Intrinsics.checkNotNullParameter(str, "text");
      throw null;
    }
    int FNV_PRIME = 16777619;
    // Rejoining with single spaces makes runs of separators irrelevant to the result.
    byte[] bytes = CollectionsKt.joinToString(toWords(str), " ", "", "", -1, "...", null).getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
    List byteValues = new ArrayList(bytes.length);
    for (byte value : bytes) {
      // Bytes are widened as signed values, so UTF-8 bytes above 0x7F enter the XOR as negative
      // ints.
      byteValues.add((int) value);
    }
    List nonZeroValues = new ArrayList();
    for (Object value : byteValues) {
      if (((Number) value).intValue() != 0) {
        nonZeroValues.add(value);
      }
    }
    // FNV-1 over the non-zero bytes of the normalised words
    int result = (int) 2166136261L;
    Iterator iterator = nonZeroValues.iterator();
    while (iterator.hasNext()) {
      // Multiply binds tighter than XOR, so each step is (result * prime) ^ byte, the FNV-1 order.
      result = result * FNV_PRIME ^ ((Number) iterator.next()).intValue();
    }
    return result;
  }

  public AbstractAlphabet(String name, String letters, String vowels, List<String> variants) {
    this.name = name;
    this.letters = letters;
    this.vowels = vowels;
    this.variants = variants;
  }

  public final String name;

  public final String letters;

  public final String vowels;

  public final List<String> variants;
}
