/*
 * Drives the level display of a GameActivity from an animator, choosing the effect by mode. Modes
 * 0 and 2 tilt the level text and image together around the X axis to the animated Float. Mode 1
 * writes the animated Int as the level number.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.TextView
import space.lanlaria.choky.R
import space.lanlaria.choky.activity.GameActivity

class LevelAnimationListener(
	private val mode: Int, private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

	override fun onAnimationUpdate(animation: ValueAnimator) {
		// The target is cast to GameActivity and both views are looked up again on every frame.
		// Any other mode throws.
		when (mode) {
			0 -> {
				// Modes 0 and 2 need a Float animator, mode 1 an Int one, or the cast fails.
				val value = animation.animatedValue as Float
				(target as GameActivity).findViewById<TextView>(R.id.tvLevel).apply {
					rotationX = value
				}
				(target as GameActivity).findViewById<ImageView>(R.id.ivLevel).apply {
					rotationX = value
				}
			}
			1 -> {
				//更新关卡数字
				(target as GameActivity).findViewById<TextView>(R.id.tvLevel)
					.text = (animation.animatedValue as Int).toString()
			}
			2 -> {
				val value = animation.animatedValue as Float
				(target as GameActivity).findViewById<TextView>(R.id.tvLevel).apply {
					rotationX = value
				}
				(target as GameActivity).findViewById<ImageView>(R.id.ivLevel).apply {
					rotationX = value
				}

			}
			else -> throw NullPointerException()
		}
	}
}
