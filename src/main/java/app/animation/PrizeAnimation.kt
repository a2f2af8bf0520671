/*
 * Flies each coin view from the prize image's position to the coins image's position over 1200 ms,
 * starting the coins 20 ms apart. Each coin's listener gets offsets derived from its index, and
 * only the last coin's listener also gets the finish callback.
 */
package app.animation

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.delay
import space.lanlaria.choky.R
import space.lanlaria.choky.activity.GameActivity

class PrizeAnimation(
    private val activity: GameActivity,
    private val centerX: Int,
    private val spacing: Double,
    private val radius: Int,
    private val onFinish: () -> Unit
) {

    suspend fun run() {
        val coins = activity.coinViews

        for ((i, coin) in coins.withIndex()) {
            // With spacing 10.0, coin 0 gets offset 10.0 and coin 2 gets 30.0. The text offset is
            // centerX minus that value, and the coin text offset adds radius to it.
            val offset = spacing * (i + 1)
            val textOffset = (centerX - offset).toInt()
            val coinTextOffset = (offset + radius).toInt()

            // Only the final coin carries onFinish, and every other coin passes null.
            val lastAction =
                if (i == coins.size - 1) onFinish
                else null

            coin.apply {
                translationX = activity.findViewById<ImageView>(R.id.ivPrize).x
                translationY = activity.findViewById<ImageView>(R.id.ivPrize).y
                visibility = View.VISIBLE

                val targetX = activity.findViewById<ImageView>(R.id.ivCoins).x
                val targetY = activity.findViewById<ImageView>(R.id.ivCoins).y

                animate()
                    .translationX(targetX)
                    .translationY(targetY)
                    .setDuration(1200)
                    .setListener(
                        AnimatorCallbacks(
                            PrizeTextAction(activity, textOffset),
                            CoinsTextAction(activity, coinTextOffset, this, lastAction)
                        )
                    )
                    .start()
            }

            // The loop never waits for an animation to end, so run returns before the coins
            // arrive.
            delay(20)
        }
    }
}
