/*
 * Tests what costs and pays coins on the game screen. It covers the three wildcards and their
 * prices, the reward-ad offer when coins run short, and the prize paid on a win with its level-up.
 * It also covers the doubled prize after a reward ad and the interstitial shown before the prize
 * at higher levels. Coins and level are read and written straight in the "choky" shared
 * preferences, so a test can set a balance before the screen opens and check what the game stored.
 * The ads are never really loaded; tests set their loaded flag by hand to pick a branch.
 */
package space.lanlaria.choky.activity

import android.view.View
import android.widget.TextView
import app.game.engine.GameStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import space.lanlaria.choky.AppTestSupport
import space.lanlaria.choky.R
import space.lanlaria.choky.activity.GameScreen.Companion.NO
import space.lanlaria.choky.activity.GameScreen.Companion.YES
import space.lanlaria.choky.activity.GameScreen.Companion.dialog
import space.lanlaria.choky.activity.GameScreen.Companion.press

/** Wildcards, coins, the prize, level-up and the ad flows of the game screen. */
@RunWith(RobolectricTestRunner::class)
class GameEconomyTest {
    @Before
    fun setUp() = AppTestSupport.freshProcess()

    /**
     * commit writes at once, so the values are in place before GameScreen reads them.
     */
    private fun store(coins: Int, level: Int) = RuntimeEnvironment.getApplication().getSharedPreferences("choky", 0)
        .edit().putInt("coins", coins).putInt("level", level).commit()

    /**
     * -1 comes back when the key was never written.
     */
    private fun stored(key: String) = RuntimeEnvironment.getApplication().getSharedPreferences("choky", 0).getInt(key, -1)

    @Test
    fun theRightLetterWildcardRevealsALetterFor80Coins() {
        val screen = GameScreen()
        // Guessing stops when one phrase letter is left, so the wildcard's reveal must win the
        // game.
        while (screen.game.cells.count { it.present && !it.guessed } > 1) screen.press(screen.hit())
        val masked = screen.game.masked

        screen.click(R.id.btCorrect)
        // Declining costs nothing and changes nothing.
        press(dialog("Comodín"), NO)
        assertEquals(masked, screen.game.masked)
        assertEquals("150", screen.text(R.id.tvCoins))

        screen.click(R.id.btCorrect)
        press(dialog("Comodín"), YES)
        assertEquals(GameStatus.Win, screen.game.status)
        // 150 minus 80 leaves 70, both shown and stored.
        assertEquals("70", screen.text(R.id.tvCoins))
        assertEquals(70, stored("coins"))
        dialog("¡Correcto!")
    }

    @Test
    fun theWrongLetterWildcardUsesADecoyFor40CoinsAndKeepsTheStatus() {
        val screen = GameScreen()
        screen.click(R.id.btWrong)
        press(dialog("Comodín"), YES)
        // The decoy the wildcard spent is marked guessed though absent from the phrase.
        val used = screen.game.cells.filter { it.guessed && !it.present }
        assertEquals(1, used.size)
        assertFalse(screen.key(used[0].letter).isEnabled)
        // Unlike a miss, this wildcard leaves the status at Minimum; 150 minus 40 leaves 110.
        assertEquals(GameStatus.Minimum, screen.game.status)
        assertEquals("110", screen.text(R.id.tvCoins))
    }

    @Test
    fun theChanceLowersTheStatusFor60CoinsButNotBelowMinimum() {
        val screen = GameScreen()
        screen.click(R.id.btChance)
        // At Minimum the chance has nothing to lower: no dialog opens, and a sound plays instead.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(shadowOf(screen.activity.sounds.getPool()).wasResourcePlayed(R.raw.nothing))

        // A miss raises the status to Low, giving the chance a step to undo; 150 minus 60 leaves
        // 90.
        screen.press(screen.miss())
        screen.click(R.id.btChance)
        press(dialog("Comodín"), YES)
        assertEquals(GameStatus.Minimum, screen.game.status)
        assertEquals("90", screen.text(R.id.tvCoins))
    }

    @Test
    fun shortOfCoinsTheRewardAdIsOfferedOnlyWhenLoaded() {
        // 30 coins is below every wildcard price, the lowest being 40.
        store(30, 1)
        val screen = GameScreen()
        screen.click(R.id.btCorrect)
        var noFunds = dialog("Sin monedas")
        // With no ad loaded, the yes button is hidden.
        assertEquals(View.GONE, noFunds.getButton(YES).visibility)
        press(noFunds, NO)

        val ad = screen.activity.rewardFound
        ad.loaded = true
        screen.click(R.id.btWrong)
        noFunds = dialog("Sin monedas")
        press(noFunds, YES)
        // Taking the offered ad adds 200 to the 30.
        assertEquals(230, stored("coins"))
        assertEquals("230", screen.text(R.id.tvCoins))
        // A used ad is replaced by a new one that is not loaded.
        assertNotSame(ad, screen.activity.rewardFound)
        assertFalse(screen.activity.rewardFound.isLoaded)
    }

    private fun win(screen: GameScreen) {
        while (screen.game.status != GameStatus.Win) screen.press(screen.hit())
        press(dialog("¡Correcto!"), NO)
    }

    @Test
    fun thePrizePaysScoreTimesFactorAndRaisesTheLevel() {
        val screen = GameScreen()
        val game = screen.game
        win(screen)
        val prize = dialog("Premio")
        assertEquals(View.GONE, prize.getButton(YES).visibility)
        press(prize, NO)
        screen.waitForNewGame(game)
        // The prize adds 20 to the starting 150, and the level steps from 1 to 2.
        assertEquals(150 + 20, stored("coins"))
        assertEquals(2, stored("level"))
        assertEquals("170", screen.text(R.id.tvCoins))
        assertEquals("2", screen.text(R.id.tvLevel))

        // A new main screen shows the same balance and level, so they were stored and not only
        // displayed.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // run(0) executes what is already due on the looper without moving its clock.
        AppTestSupport.run(0)
        assertEquals("170", main.findViewById<TextView>(R.id.tvMainCoins).text.toString())
        assertEquals("2", main.findViewById<TextView>(R.id.tvMainLevel).text.toString())
    }

    @Test
    fun anEarnedDoubleRewardDoublesThePrize() {
        val screen = GameScreen()
        val game = screen.game
        screen.activity.rewardPrize.loaded = true
        win(screen)
        press(dialog("Premio"), YES)
        screen.waitForNewGame(game)
        // The earned reward doubles the prize of 20 to 40.
        assertEquals(150 + 2 * 20, stored("coins"))
    }

    @Test
    fun aboveLevelThreeALoadedInterstitialComesBeforeThePrize() {
        // Level 4 is above three, the case where a loaded interstitial shows first.
        store(150, 4)
        val screen = GameScreen()
        screen.activity.interstitial.loaded = true
        win(screen)
        // Showing the interstitial uses it up, and the correct-answer dialog stays on top.
        assertFalse(screen.activity.interstitial.isLoaded)
        assertEquals("¡Correcto!", GameScreen.title(ShadowDialog.getLatestDialog()))
        // A pause and resume, as when the ad's screen is left, brings on the prize dialog.
        screen.controller.pause().resume()
        dialog("Premio")
    }
}
