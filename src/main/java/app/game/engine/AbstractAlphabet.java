package app.game.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Alphabet built from strings. Letters and vowels hold upper-case forms, and each variant string
 * groups letters that count as its first letter.
 */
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
    // The vowel test uses the normalized letter, so vowels must hold normalized forms.
    Character upperCase = normalize(c);
    return upperCase != null && j.t.f_2.a(vowels, upperCase, false, 2) ? upperCase : null;
  }

  @Override
  public Character normalize(char c) {
    char upperCase = Character.toUpperCase(c);
    // A variant group maps each of its letters to the group's first letter
    for (String variant : variants) {
      // No break, so a later group can remap the result of an earlier one.
      if (j.t.f_2.a(variant, upperCase, false, 2)) {
        upperCase = variant.charAt(0);
      }
    }
    // A variant's first letter still has to be in letters, or the character is rejected as null.
    if (j.t.f_2.a(letters, upperCase, false, 2)) {
      return upperCase;
    }
    return null;
  }

  @Override
  public List<String> toWords(String str) {
    if (str == null) {
      j.o.b.g_2.e("text");
      throw null;
    }
    // Every non-letter becomes a space, so punctuation splits words: "it's ok" gives IT, S, OK
    // when those letters exist.
    Collection normalizedChars = new ArrayList(str.length());
    for (int index = 0; index < str.length(); index++) {
      Character normalized = normalize(str.charAt(index));
      normalizedChars.add(normalized != null ? normalized.charValue() : ' ');
    }
    String asString = j.l.c.a(normalizedChars, "", null, null, 0, null, null, 62);
    Pattern compile = Pattern.compile("\\s+");
    j.o.b.g_2.b(compile, "Pattern.compile(\"\\\\s+\")");
    // Limit -1 keeps empty leading and trailing parts. The filter below drops them, so a
    // letter-free string yields an empty list.
    Iterable parts = g.b.b.b.b.a.b(compile.split(asString, -1));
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
      j.o.b.g_2.e("text");
      throw null;
    }
    int FNV_PRIME = 16777619;
    // Hashing the words joined by single spaces makes case, spacing, punctuation and variant
    // spellings irrelevant.
    byte[] bytes = j.l.c.a(toWords(str), " ", null, null, 0, null, null, 62).getBytes(j.t.a.a);
    j.o.b.g_2.b(bytes, "(this as java.lang.String).getBytes(charset)");
    List byteValues = new ArrayList(bytes.length);
    for (byte value : bytes) {
      // Bytes widen as signed values, so bytes above 0x7F are XORed in as negative ints.
      byteValues.add((int) value);
    }
    List nonZeroValues = new ArrayList();
    for (Object value : byteValues) {
      // Zero bytes are skipped and leave the hash unchanged.
      if (((Number) value).intValue() != 0) {
        nonZeroValues.add(value);
      }
    }
    // FNV-1 over the non-zero bytes of the normalised words
    int result = (int) 2166136261L;
    Iterator iterator = nonZeroValues.iterator();
    while (iterator.hasNext()) {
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
