/*
 * Picks a random phrase from those with the lowest solved count for a language, and increments a
 * phrase's solved count by its hash.
 */
package app.data

import kotlin.random.Random
import space.lanlaria.choky.data.PhrasesDatabase

class PhrasesRepo(db: PhrasesDatabase) {

    private val dao: PhraseDao = db.phraseDao()
    private val random = Random(System.currentTimeMillis())

    suspend fun next(lang: String?): Phrase {
        val min = dao.minSolved(lang)
        val hashes = dao.hashesBySolved(min, lang)
        // Each least-solved hash is equally likely, and an empty list makes nextInt throw.
        val index = random.nextInt(hashes.size)

        return dao.findByHash(hashes[index])
    }

    suspend fun solve(hash: Int) {
        dao.updateSolved(hash, dao.findByHash(hash).solved + 1)
    }
}
