/*
 * Declares the suspending queries and the update that PhraseDao_Impl carries out through Room.
 * Each call resumes once its database work is done.
 */
package app.data

/**
 * Queries on the phrases table, implemented on Room by PhraseDao_Impl.
 */
interface PhraseDao {
    suspend fun minSolved(lang: String?): Int

    suspend fun hashesBySolved(solved: Int, lang: String?): List<Int>

    suspend fun findByHash(hash: Int): Phrase

    suspend fun updateSolved(hash: Int, solved: Int)
}
