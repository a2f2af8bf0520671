/*
 * Wraps a GameActivity built and resumed by Robolectric, giving tests a player's actions and
 * waits. Each action is followed by a short run of the main looper so its effects show, and
 * construction blocks until the first game is drawn on screen. The game is read through the
 * activity's model on every access, so a new game after a win or loss is seen without rebuilding
 * the helper. The companion finds alert dialogs by title and presses their buttons.
 */
package space.lanlaria.choky.activity

import android.app.Dialog
import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.storage.StorageProvider
import app.game.engine.Game
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import space.lanlaria.choky.AppTestSupport
import space.lanlaria.choky.R
import space.lanlaria.choky.control.KeyboardControl

/** Drives the game screen as a player does, for the game screen's tests. */
class GameScreen {
    /**
     * setup() takes the activity to resumed before any wait begins.
     */
    val controller: ActivityController<GameActivity> = Robolectric.buildActivity(GameActivity::class.java).setup()
    val activity: GameActivity get() = controller.get()
    val game: Game get() = activity.model.currentGame

    init {
        waitForNewGame(null)
    }

    /** Waits until a game other than the previous one shows its phrase and its 16 keys. */
    fun waitForNewGame(previous: Game?) {
        AppTestSupport.runUntil {
            // Reading currentGame is wrapped, so a throw before a game exists just counts as not
            // ready.
            activity.model.runCatching { currentGame }.getOrNull().let { game ->
                game != null && game !== previous && text(R.id.tvPhrase) == game.masked &&
                    game.cells.all { keyboard().keyButtons[it.letter]?.text == it.letter.toString() }
            }
        }
        // An extra second lets delayed posts run after the game appears.
        AppTestSupport.run(1000)
    }

    fun keyboard(): KeyboardControl = activity.findViewById(R.id.ctrlKeyboard)

    /**
     * !! makes a letter without a key fail at once.
     */
    fun key(letter: Char): Button = keyboard().keyButtons[letter]!!

    fun text(id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun press(letter: Char) {
        key(letter).performClick()
        AppTestSupport.run(100)
    }

    /** A phrase letter not guessed yet, and a decoy. */
    fun hit(): Char = game.cells.first { it.present && !it.guessed }.letter

    /**
     * This is a decoy not yet used, so pressing it is a miss.
     */
    fun miss(): Char = game.cells.first { !it.present && !it.guessed }.letter

    fun solved(): Int = StorageProvider.phrasesDatabase!!.openHelper.writableDatabase
        .query("select solved from phrases where hash = ${game.phraseHash}").use { it.moveToFirst(); it.getInt(0) }

    fun click(id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        AppTestSupport.run(100)
    }

    companion object {
        fun title(dialog: Dialog): String? =
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

        /** Waits for the dialog with this title. */
        fun dialog(title: String): AlertDialog {
            AppTestSupport.runUntil {
                // Only a showing dialog with the exact title counts, so an older dialog still on
                // record does not match.
                ShadowDialog.getLatestDialog().let { it != null && it.isShowing && title(it) == title }
            }
            // The cast throws if the matching dialog is not an AppCompat AlertDialog.
            return ShadowDialog.getLatestDialog() as AlertDialog
        }

        fun press(dialog: AlertDialog, which: Int) {
            dialog.getButton(which).performClick()
            AppTestSupport.run(100)
        }

        const val YES = DialogInterface.BUTTON_POSITIVE
        const val NO = DialogInterface.BUTTON_NEGATIVE
    }
}
