/*
 * Looks up the game screen's keyboard control and passes it the letter cells to animate into a new
 * keyboard.
 */
package app.animation

import app.game.engine.LetterCell
import space.lanlaria.choky.R
import space.lanlaria.choky.activity.GameActivity
import space.lanlaria.choky.control.KeyboardControl

class KeyboardAnimation(
    private val activity: GameActivity,
    private val list: List<LetterCell>
) {

    suspend fun run() {
        val keyboard = activity.findViewById<KeyboardControl>(R.id.ctrlKeyboard)
        // run completes only after this call returns, so callers can sequence work after the
        // keyboard animation.
        keyboard.animatedNewKeyboard(list)
    }
}
