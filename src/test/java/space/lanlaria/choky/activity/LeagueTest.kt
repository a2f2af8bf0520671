/*
 * Robolectric tests for the league flow. The league screen hands off to the opponent search, the
 * search counts down into the match, and the match's button raises a results dialog. The last two
 * tests build the custom controls straight from code. Every test starts from
 * AppTestSupport.freshProcess, so none sees state left by another, and timed steps are advanced
 * with AppTestSupport.run so the assertions between calls read one stage at a time.
 */
package space.lanlaria.choky.activity

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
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
import space.lanlaria.choky.control.ContenderControl
import space.lanlaria.choky.control.ResultsControl
import space.lanlaria.choky.control.TextLineControl

/** The league screen, the opponent search, the match screen and the one-character cells. */
@RunWith(RobolectricTestRunner::class)
class LeagueTest {
    @Before
    fun setUp() = AppTestSupport.freshProcess()

    /**
     * Both helpers read a TextView's text as a String; the View version searches a card or a
     * dialog's view tree rather than the whole activity.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theLeagueScreenShowsMonthLeagueAndStarsAndPlaysTheLeague() {
        val activity = Robolectric.buildActivity(MultiPlayerActivity::class.java).setup().get()
        assertEquals("Sam", activity.text(R.id.tvMonth))
        assertEquals("8 league", activity.text(R.id.tvLevel))
        assertEquals("2 stars", activity.text(R.id.tvStars))
        activity.findViewById<View>(R.id.btPlayLeague).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so if the tap started
        // nothing it is null and the !! fails.
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSearchFindsAnOpponentCountsDownAndStartsTheMatch() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val opponent = activity.findViewById<View>(R.id.ccOpponent)
        assertEquals("Agosto", activity.text(R.id.tvMonth))
        val me = activity.findViewById<View>(R.id.ccMe)
        assertEquals(listOf("Juan Perez", "9 league", "3 stars"), listOf(me.text(R.id.tvName), me.text(R.id.tvLevel), me.text(R.id.tvStars)))
        assertEquals("Buscando Oponente", activity.text(R.id.tvMessage))
        // INVISIBLE, not GONE: the opponent card keeps its place in the layout while the search
        // runs.
        assertEquals(View.INVISIBLE, opponent.visibility)

        // After 2000 the opponent is found: the card appears, the message turns to VS and the
        // spinner is removed from the layout.
        AppTestSupport.run(2000)
        assertEquals(View.VISIBLE, opponent.visibility)
        assertEquals("Lobito", opponent.text(R.id.tvName))
        assertEquals("VS", activity.text(R.id.tvMessage))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbSearching).visibility)
        // Each count is read before advancing 1000; after the step that follows 1, the match has
        // started and the search screen is finishing.
        for (count in listOf("3", "2", "1")) {
            assertEquals(count, activity.text(R.id.tvCount))
            AppTestSupport.run(1000)
        }
        assertEquals(MatchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun gotItOpensTheResults() {
        val activity = Robolectric.buildActivity(MatchActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btGotIt).performClick()
        // run(0) lets work posted by the click run, so the dialog exists before getLatestDialog.
        AppTestSupport.run(0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Continuar", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // The coins field is in the dialog's own layout, so it is found through the window's decor
        // view.
        assertEquals("0 coins", dialog.window!!.decorView.text(R.id.tvCoins))
    }

    @Test
    fun aTextLineShowsOneCharacterPerCell() {
        val line = TextLineControl(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        line.setText("HI YO")
        // Ids are looked up by name for tvChar1 to tvChar17, with tvChar20 appended, giving 18
        // cells where index 17 is tvChar20.
        val ids = (1..17).map { resources("tvChar$it") } + R.id.tvChar20
        val cells = ids.map { line.findViewById<TextView>(it) }
        assertEquals(listOf("H", "I", "Y", "O"), listOf(0, 1, 3, 4).map { cells[it].text.toString() })
        // For HI YO the space at index 2 stays INVISIBLE and keeps its width as a gap, while every
        // cell from index 5 on is GONE.
        assertEquals(View.INVISIBLE, cells[2].visibility)
        assertTrue(cells.drop(5).all { it.visibility == View.GONE })

        // The same control must bring GONE cells back: HOLA AMIGO fills indexes 0 to 9, with the
        // space at 4, L at 2 and M at 6.
        line.setText("HOLA AMIGO")
        assertEquals(listOf("L", "M"), listOf(2, 6).map { cells[it].text.toString() })
        assertTrue(listOf(0, 1, 2, 3, 5, 6, 7, 8, 9).all { cells[it].visibility == View.VISIBLE })
        assertEquals(View.INVISIBLE, cells[4].visibility)
    }

    @Test
    fun theCardsShowTheirLayoutAttributes() {
        val app = RuntimeEnvironment.getApplication()
        // Attributes are passed as strings, and the card adds the units, so 5 and 7 become 5
        // league and 7 stars.
        val card = ContenderControl(app, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.name, "Lobito").addAttribute(R.attr.league, "5").addAttribute(R.attr.stars, "7").build())
        assertEquals(listOf("Lobito", "5 league", "7 stars"), listOf(card.text(R.id.tvName), card.text(R.id.tvLevel), card.text(R.id.tvStars)))
        val results = ResultsControl(app, Robolectric.buildAttributeSet().addAttribute(R.attr.name, "Juan")
            .addAttribute(R.attr.results, "3 de 4").addAttribute(R.attr.coins, "40").addAttribute(R.attr.seconds, "12").build())
        assertEquals(listOf("Juan", "3 de 4", "40 coins", "12 seconds"),
            listOf(R.id.tvName, R.id.tvResults, R.id.tvCoins, R.id.tvSeconds).map { results.text(it) })
    }

    /**
     * Reads the named R.id field's static int by reflection; an unknown name throws
     * NoSuchFieldException and fails the test.
     */
    private fun resources(name: String) = R.id::class.java.getField(name).getInt(null)
}
