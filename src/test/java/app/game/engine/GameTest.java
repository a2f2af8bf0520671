/*
 * Checks Game's rules with LanguageConfig as the alphabet. It covers how a phrase's letters fill
 * the 16-cell pool, how guesses mask, score and step the status, and how words and hashes are
 * normalised. Every Game here is built from GameData ending in the same number 42. The pool test
 * expects two such games for one phrase to scramble alike.
 */
package app.game.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.data.storage.LanguageConfig;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of a round, under the app's own Spanish alphabet. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private Alphabet alphabet;

    @Before
    public void setUp() {
        alphabet = new LanguageConfig(RuntimeEnvironment.getApplication());
    }

    private Game game(String phrase) {
        return new Game(new GameData(phrase, "es", GameStatus.Minimum, "", 42L), alphabet);
    }

    @Test
    public void poolHoldsSixteenCellsOfPhraseLettersAndDecoys() {
        Game small = game("Sol");
        // letters holds the phrase's distinct letters, upper-cased and sorted, so "Sol" gives L,
        // O, S.
        assertEquals("LOS", small.letters);
        assertEquals(16, small.cells.size());
        // split("") gives one string per character, so 16 distinct pieces means no letter repeats
        // in the pool.
        assertEquals(16, new HashSet<>(Arrays.asList(small.scrambled.split(""))).size());
        for (char letter : small.letters.toCharArray()) {
            assertTrue(small.scrambled.indexOf(letter) >= 0);
        }

        // Past 8 phrase letters, the last ones in alphabet order count as guessed already.
        Game big = game("Más vale tarde que nunca");
        // With accents folded, the phrase has 13 distinct letters: ACDELMNQRSTUV.
        assertEquals("ACDEGLMNQRSTUV".replace("G", ""), big.letters);
        assertEquals(16, big.cells.size());
        // With 13 letters, substring(8) is RSTUV: the five beyond the first eight start as
        // guessed.
        assertEquals(big.letters.substring(8), big.guessed);
        int present = 0;
        for (LetterCell cell : big.cells) {
            present += cell.present ? 1 : 0;
        }
        // Only the first eight phrase letters, ACDELMNQ, take cells; the other eight cells are
        // decoys.
        assertEquals(8, present);
        assertEquals(big.scrambled, game("Más vale tarde que nunca").scrambled);
    }

    @Test
    public void guessesRevealScoreAndStepTheStatus() {
        Game game = game("¡Hola, mamá!");
        // Letters become '-', while punctuation, spaces and inverted marks stay.
        assertEquals("¡----, ----!", game.masked);
        assertEquals(120 + 20, game.score);

        assertTrue(game.guess('A'));
        assertEquals("¡---a, -a-á!", game.masked);
        // A shows three times (hola, mamá) and takes 60 off the starting 140, leaving 80.
        assertEquals(120 - 60 + 20, game.score);
        assertEquals(GameStatus.Minimum, game.status);

        // Z is not in the phrase: the guess returns false and steps Minimum to Low.
        assertFalse(game.guess('Z'));
        assertEquals(GameStatus.Low, game.status);

        // With A found, H, O, L and M complete the phrase, giving a win even after the miss.
        for (char letter : "HOLM".toCharArray()) {
            game.guess(letter);
        }
        assertEquals(GameStatus.Win, game.status);
        assertTrue(game.isOver());
    }

    @Test
    public void aMissAtMaximumLoses() {
        Game game = new Game(new GameData("Sol", "es", GameStatus.Maximum, "", 1L), alphabet);
        assertFalse(game.isOver());
        // At Maximum a single miss loses.
        game.guess('Z');
        assertEquals(GameStatus.Lose, game.status);
        assertTrue(game.isOver());
    }

    @Test
    public void wordsAndHashIgnoreCaseAccentsSpacingAndPunctuation() {
        // Accents are dropped and letters upper-cased. Runs of spaces and punctuation only
        // separate words, and text with no letters gives no words.
        assertEquals(Arrays.asList("QUE", "TAL", "AMIGO"), alphabet.toWords("¡Qué  tal,   amigo!"));
        assertTrue(alphabet.toWords(" ¿? ").isEmpty());
        int hash = alphabet.hash("Qué tal amigo");
        assertEquals(hash, alphabet.hash("  que TAL... ¡amigo!"));
        assertNotEquals(hash, alphabet.hash("Qué tal amiga"));
        // Ñ stays apart from N, unlike accented vowels, which fold to their plain letter.
        assertNotEquals(alphabet.hash("año"), alphabet.hash("ano"));
    }
}
