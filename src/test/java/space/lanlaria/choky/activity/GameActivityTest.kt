/*
 * Tests the game screen through GameScreen, which starts GameActivity and waits until a game is
 * drawn. It checks that the phrase comes from the database and shows masked, that keys reveal
 * letters or raise the status, and that the game survives a pause. It also checks that winning,
 * losing and the answer dialog lead to the expected dialogs and new games. Each test gets a new
 * application and freshProcess clears static state, so the starting 150 coins and level 1 are
 * expected. Dialogs are found by their title text, so these Spanish titles are pinned down too.
 */
package space.lanlaria.choky.activity

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.EditText
import android.widget.ImageView
import app.dialog.AnswerDialogFragment
import app.game.engine.GameStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import space.lanlaria.choky.AppTestSupport
import space.lanlaria.choky.R
import space.lanlaria.choky.activity.GameScreen.Companion.NO
import space.lanlaria.choky.activity.GameScreen.Companion.YES
import space.lanlaria.choky.activity.GameScreen.Companion.dialog

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    @Before
    fun setUp() = AppTestSupport.freshProcess()

    /**
     * Gives the drawable resource the status image was set from, read through its Robolectric
     * shadow.
     */
    private fun statusImage(screen: GameScreen) =
        shadowOf(screen.activity.findViewById<ImageView>(R.id.ivStatus).drawable).createdFromResId

    @Test
    fun aNewGameShowsAMaskedPhraseFromTheDatabase() {
        val screen = GameScreen()
        val game = screen.game
        val db = app.data.storage.StorageProvider.phrasesDatabase!!.openHelper.writableDatabase
        // The phrase is looked up by the game's hash, which shows it was drawn from the stored
        // rows.
        db.query("select phrase from phrases where hash = ${game.phraseHash}").use {
            assertTrue(it.moveToFirst())
            assertEquals(game.phrase, it.getString(0))
        }
        assertTrue(game.masked.contains('-'))
        assertEquals(game.masked, screen.text(R.id.tvPhrase))
        // There is one key per pool cell, 16.
        assertEquals(16, screen.keyboard().keyButtons.size)
        assertEquals("150", screen.text(R.id.tvCoins))
        assertEquals("1", screen.text(R.id.tvLevel))
        assertEquals("Premio: ${game.score}", screen.text(R.id.tvPrize))
        // status1 is the image for Minimum, the status a new game starts in; status2 follows a
        // miss.
        assertEquals(R.drawable.status1, statusImage(screen))
    }

    @Test
    fun theGameIsSavedOnPauseAndRestored() {
        val first = GameScreen()
        // hit picks a phrase letter not yet guessed, so pressing it always reveals something.
        val letter = first.hit()
        first.press(letter)
        // The game is expected to be saved by the pause. Stop and destroy end this activity, so
        // the next GameScreen must restore from storage.
        first.controller.pause().stop().destroy()

        val second = GameScreen()
        assertEquals(first.game.phrase, second.game.phrase)
        assertEquals(first.game.masked, second.text(R.id.tvPhrase))
        // The pressed key stays disabled after restoring, so guessed letters come back along with
        // the phrase.
        assertFalse(second.key(letter).isEnabled)
    }

    @Test
    fun keysRevealLettersOrStepTheStatus() {
        val screen = GameScreen()
        val letter = screen.hit()
        val before = screen.text(R.id.tvPhrase)
        screen.press(letter)
        assertNotEquals(before, screen.text(R.id.tvPhrase))
        assertEquals(screen.game.masked, screen.text(R.id.tvPhrase))
        assertFalse(screen.key(letter).isEnabled)
        assertEquals(screen.keyboard().correctColor, screen.key(letter).currentTextColor)

        val decoy = screen.miss()
        screen.press(decoy)
        assertEquals(GameStatus.Low, screen.game.status)
        assertEquals(R.drawable.status2, statusImage(screen))
        assertFalse(screen.key(decoy).isEnabled)
    }

    @Test
    fun allLettersWinThenThePrizeDialogComes() {
        val screen = GameScreen()
        val solved = screen.solved()
        // Each press reveals at least one more phrase letter, so the loop ends once all are found.
        while (screen.game.status != GameStatus.Win) screen.press(screen.hit())
        val right = dialog("¡Correcto!")
        // By the time the dialog shows, the win has added one to the phrase's solved count in the
        // database.
        assertEquals(solved + 1, screen.solved())
        // Declining the first dialog leads on to the prize dialog.
        GameScreen.press(right, NO)
        dialog("Premio")
    }

    @Test
    fun aMissAtMaximumLosesThenANewGameStarts() {
        val screen = GameScreen()
        val game = screen.game
        // Setting the status directly skips the misses otherwise needed to reach Maximum.
        game.status = GameStatus.Maximum
        screen.press(screen.miss())
        assertEquals(GameStatus.Lose, game.status)
        GameScreen.press(dialog("¡Perdiste!"), NO)
        // The old game is kept so waitForNewGame can tell the replacement apart by identity.
        screen.waitForNewGame(game)
        assertEquals(GameStatus.Minimum, screen.game.status)
    }

    private fun answer(screen: GameScreen): AnswerDialogFragment {
        screen.click(R.id.btAnswer)
        return screen.activity.supportFragmentManager.findFragmentByTag(AnswerDialogFragment.tag) as AnswerDialogFragment
    }

    @Test
    fun theAnswerDialogTakesATypedOrSpokenPhrase() {
        val screen = GameScreen()
        val fragment = answer(screen)
        // Opening the dialog reports at once that voice input is not available here.
        assertEquals("Tu dispositivo no reconoce la voz", ShadowToast.getTextOfLatestToast())
        val field = fragment.dialog!!.findViewById<EditText>(R.id.etAnswer)
        field.setText("algo")
        fragment.dialog!!.findViewById<android.view.View>(R.id.btClear).performClick()
        assertEquals("", field.text.toString())

        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("dicho", "hecho"))
        // The result is delivered directly with request code 10010; only the first of the two
        // results reaches the field.
        fragment.onActivityResult(10010, Activity.RESULT_OK, result)
        assertEquals("dicho", field.text.toString())
    }

    @Test
    fun aRightTypedPhraseWinsAWrongOrEmptyOneLoses() {
        val screen = GameScreen()
        var fragment = answer(screen)
        // The lower-cased text still wins, so the comparison ignores case.
        fragment.etAnswer.setText(screen.game.phrase.lowercase())
        GameScreen.press(fragment.dialog as androidx.appcompat.app.AlertDialog, YES)
        assertEquals(GameStatus.Win, screen.game.status)
        // On a win the full phrase replaces the mask.
        assertEquals(screen.game.phrase, screen.text(R.id.tvPhrase))
        dialog("¡Correcto!")

        for (typed in listOf("no es esta", "")) {
            val game = screen.game
            // The status is set back to Minimum before answering, so the loss comes from the typed
            // text alone.
            game.status = GameStatus.Minimum
            fragment = answer(screen)
            fragment.etAnswer.setText(typed)
            GameScreen.press(fragment.dialog as androidx.appcompat.app.AlertDialog, YES)
            assertEquals(GameStatus.Lose, game.status)
            // The dialog is awaited before the next round, because each loss must bring its own
            // new game first.
            GameScreen.press(dialog("¡Perdiste!"), NO)
            screen.waitForNewGame(game)
        }
    }

    @Test
    fun backClosesTheScreen() {
        val screen = GameScreen()
        screen.click(R.id.btBack)
        assertTrue(screen.activity.isFinishing)
    }
}
