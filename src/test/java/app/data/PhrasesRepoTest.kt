/*
 * Checks the phrase database that building a GameViewModel opens into StorageProvider. Its schema
 * must match what Room expects, every stored hash must match LanguageConfig.hash of its text, and
 * PhrasesRepo must draw only among a language's least-solved phrases. Tests read and change rows
 * through the raw writable SQLite database, not the DAO, and then observe PhrasesRepo's behaviour.
 */
package app.data

import androidx.room.util.TableInfo
import app.data.storage.LanguageConfig
import app.data.storage.StorageProvider
import app.viewmodel.GameViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import space.lanlaria.choky.AppTestSupport

/** The phrase database, built as GameViewModel builds it from the asset. */
@RunWith(RobolectricTestRunner::class)
class PhrasesRepoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.freshProcess()
        // Built only to open the database into StorageProvider; freshProcess has cleared the
        // previous test's one.
        GameViewModel(app)
    }

    /**
     * A getter, so each use reaches the database of the current test.
     */
    private val db get() = StorageProvider.phrasesDatabase!!.openHelper.writableDatabase

    private fun hashes(sql: String): List<Int> =
        db.query(sql).use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } }

    @Test
    fun opensWithRoomsIdentityAndSchema() {
        val found = TableInfo.read(db, "phrases")
        val expected = TableInfo(
            "phrases",
            listOf("hash" to "INTEGER", "language" to "TEXT", "phrase" to "TEXT", "version" to "INTEGER", "solved" to "INTEGER")
                .associate { (name, type) ->
                    name to TableInfo.Column(name, type, true, if (name == "hash") 1 else 0, null, TableInfo.CREATED_FROM_ENTITY)
                },
            emptySet(),
            setOf(
                TableInfo.Index("index_phrases_language", false, listOf("language")),
                TableInfo.Index("index_phrase_solved", false, listOf("solved")),
            ),
        )
        // Any difference in column types, nullability, key position or index list fails this
        // comparison.
        assertEquals(expected, found)
    }

    @Test
    fun everyPhraseIsFoundByTheHashOfItsText() {
        val alphabet = LanguageConfig(app)
        db.query("select hash, phrase from phrases where language = 'es'").use { c ->
            assertTrue(c.count >= 24)
            // The phrase text is the failure message, naming the row whose hash differs.
            while (c.moveToNext()) assertEquals(c.getString(1), alphabet.hash(c.getString(1)), c.getInt(0))
        }
    }

    @Test
    fun nextDrawsALeastSolvedPhraseAndSolveMovesItOn() = runBlocking {
        val (first, second) = hashes("select hash from phrases where language = 'es' limit 2")
        // first and second keep their count, which the later check shows is 0, while every other
        // row goes to 2.
        db.execSQL("update phrases set solved = 2 where hash not in ($first, $second)")
        // An English row at 0 also ties for lowest, so drawing it would show that next ignores the
        // language.
        db.execSQL("insert into phrases values (7, 'en', 'Better late than never', 1, 0)")
        val repo = PhrasesRepo(StorageProvider.phrasesDatabase!!)

        // The 20 draws must give exactly both candidates: no other phrase appears, and each is
        // drawn at least once.
        val drawn = List(20) { repo.next("es").hash }.toSet()
        assertEquals(setOf(first, second), drawn)

        repo.solve(first)
        // After solve, first counts 1 and second stays 0, so second alone is least solved.
        assertEquals(1, hashes("select solved from phrases where hash = $first").single())
        assertEquals(setOf(second), List(10) { repo.next("es").hash }.toSet())
    }
}
