/*
 * Keyboard widget that inflates a layout of sixteen letter buttons and binds a list of LetterCell
 * to them by position. setKeyboard and animatedNewKeyboard both fill keyButtons so a letter can
 * find its button. updateKeyView sets each button's text, tag, colour and enabled state.
 * animatedNewKeyboard instead spins each button through two half turns, one after another, with
 * actions attached to each half. Click listeners go to the buttons rather than the frame.
 */
package space.lanlaria.choky.control

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.animation.AnimatorCallbacks
import app.game.engine.LetterCell
import app.ui.keyboard.ButtonRotateAction
import app.ui.keyboard.KeyboardButtonAction
import kotlinx.coroutines.delay
import space.lanlaria.choky.R

class KeyboardControl(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

	companion object {
		const val NONE = 0
	}

	/**
	 * The layout must be inflated before mButtons is first read, because its findViewById calls
	 * need the child buttons to exist.
	 */
	init {
		inflate(context, R.layout.control_keyboard, this)
	}

	//选项按钮
	private val mButtons by lazy {
		// The array order alternates the two rows, so cell index 0 goes to bt10, 1 to bt20, 2 to
		// bt11 and so on. A list longer than sixteen throws out of bounds.
		arrayOf(
			findViewById<Button>(R.id.bt10),
			findViewById<Button>(R.id.bt20),
			findViewById<Button>(R.id.bt11),
			findViewById<Button>(R.id.bt21),
			findViewById<Button>(R.id.bt12),
			findViewById<Button>(R.id.bt22),
			findViewById<Button>(R.id.bt13),
			findViewById<Button>(R.id.bt23),
			findViewById<Button>(R.id.bt14),
			findViewById<Button>(R.id.bt24),
			findViewById<Button>(R.id.bt15),
			findViewById<Button>(R.id.bt25),
			findViewById<Button>(R.id.bt16),
			findViewById<Button>(R.id.bt26),
			findViewById<Button>(R.id.bt17),
			findViewById<Button>(R.id.bt27)
		)
	}

	/**
	 * Keyed by letter. If a letter appears twice, the later index's button wins.
	 */
	val keyButtons = mutableMapOf<Char, Button>()

	val correctColor = ContextCompat.getColor(context, R.color.keyCorrect)
	val wrongColor = ContextCompat.getColor(context, R.color.keyWrong)
	private val normalColor = ContextCompat.getColor(context, R.color.keyNormal)

	/**
	 * The 20 ms delay after each button staggers the spins, so for sixteen cells the last starts
	 * about 300 ms after the first. The caller must be in a coroutine.
	 */
	suspend fun animatedNewKeyboard(newCells: List<LetterCell>) {
		//新键盘动画
		newCells.forEachIndexed { index, letter ->
			keyButtons[letter.letter] = mButtons[index]
			// Reset to 0 so the two animators always run 0 to -180, then -180 to -360.
			mButtons[index].rotation = 0f
			//第一次旋转180°
			//第二次继续旋转180°
			val rotY = ObjectAnimator.ofFloat(mButtons[index], "rotation", -180f)
			rotY.addListener(AnimatorCallbacks(null, KeyboardButtonAction(this, mButtons[index], letter)))
			val rotY1 = ObjectAnimator.ofFloat(mButtons[index], "rotation", -360f)
			rotY1.addListener(AnimatorCallbacks(null, ButtonRotateAction(mButtons[index])))
			val animatorSet1 = AnimatorSet()
			// rotY1 starts only when rotY ends, picking up from -180.
			animatorSet1.play(rotY).before(rotY1)
			animatorSet1.start()
			delay(20)
		}
	}

	/**
	 * The tag holds the letter so a shared click listener can tell keys apart.
	 */
	fun updateKeyView(view: Button, letter: LetterCell) {
		view.tag = letter.letter
		view.text = letter.letter.toString()

		// Guessed and present gets correctColor, guessed and absent gets wrongColor, and an
		// unguessed key gets normalColor.
		view.setTextColor(
			if (letter.guessed) {
				if (letter.present) {
					correctColor
				} else {
					wrongColor
				}
			} else {
				normalColor
			}
		)
		// A guessed key is disabled so it cannot be picked again.
		view.isEnabled = !letter.guessed
	}

	fun setKeyboard(keyboard: List<LetterCell>) {
		keyboard.forEachIndexed { index, letter ->
			keyButtons[letter.letter] = mButtons[index]
			updateKeyView(mButtons[index], letter)
		}
	}

	/**
	 * Every button shares one listener.
	 */
	override fun setOnClickListener(l: OnClickListener?) {
		mButtons.forEach { it.setOnClickListener(l) }
	}
}
