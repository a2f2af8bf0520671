/*
 * Holds one phrase-guessing game and the player's coins for the UI, exposing each value as
 * LiveData. Construction sets up a process-wide phrase database once, then wires the phrase
 * repository, game store, alphabet and coin wallet. newGame restores the saved game on its first
 * call and fetches a fresh phrase after that. It then publishes the game's masked phrase, cells,
 * score and status with the wallet's coins and level. win records the phrase as solved and posts
 * the win flag, and saveGame writes progress under the same key that loadGame reads.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.data.PhrasesRepo
import app.data.storage.CoinsStore
import app.data.storage.LanguageConfig
import app.data.storage.PhraseStorage
import app.data.storage.StorageProvider
import app.game.engine.Alphabet
import app.game.engine.Game
import app.game.engine.GameData
import app.game.engine.GameStatus
import app.game.engine.GameStore
import app.game.engine.LetterCell
import kotlinx.coroutines.launch
import space.lanlaria.choky.data.PhrasesDatabase

class GameViewModel(app: Application) : AndroidViewModel(app) {

  @JvmField val mutableLevel = MutableLiveData<Int>()
  val mutableCoins = MutableLiveData<Int>()
  val mutablePhrase = MutableLiveData<String>()
  val mutableDifficulty = MutableLiveData<GameStatus>()
  val mutableTiles = MutableLiveData<List<LetterCell>>()
  val mutableLetter = MutableLiveData<Pair<Char, Boolean>>()
  val mutableWon = MutableLiveData<Boolean>()
  val mutableLost = MutableLiveData<Boolean>()
  @JvmField val mutableScore = MutableLiveData<Int>()

  private val repository: PhrasesRepo
  private val storage: GameStore
  @JvmField val wallet: CoinsStore
  private val language: Alphabet

  lateinit var currentGame: Game

  var loading: Boolean = false

  @JvmField val level: LiveData<Int> = mutableLevel
  @JvmField var prizeFactor: Int = 1

  init {
    // The shared database is built once, from the bundled asset copy
    synchronized(PhrasesDatabase::class) {
      // The check sits inside the lock, so two view models created at once cannot both build the
      // database, and later instances reuse the stored one.
      if (StorageProvider.phrasesDatabase == null) {
        StorageProvider.phrasesDatabase =
          Room
            .databaseBuilder(
              app,
              PhrasesDatabase::class.java,
              "phrases.db",
            )
            .createFromAsset("databases/phrases.db")
            .fallbackToDestructiveMigration()
            .build()
      }
    }
    // The non-null assertion holds because the block above always leaves the shared database set.
    repository = PhrasesRepo(StorageProvider.phrasesDatabase!!)
    storage = PhraseStorage(app)
    language = LanguageConfig(app)
    wallet = StorageProvider.getCoins(app)
  }

  fun canAfford(cost: Int): Boolean {
    // A balance equal to the cost is enough: with 10 coins, a cost of 10 returns true.
    return wallet.coins >= cost
  }

  fun addCoins(amount: Int) {
    val livedata = mutableCoins
    wallet.coins += amount
    // Written under the coins key right after the in-memory change, so the balance survives
    // restarts; a negative amount deducts.
    wallet.storage.edit().putInt("coins", wallet.coins).apply()
    livedata.setValue(wallet.coins)
  }

  private suspend fun loadGame(): Game {
    // With nothing saved, the default has an empty phrase in the current language.
    val data = storage.load("game", GameData("", language.name))
    val game = Game(data, language)
    // A finished saved game is replaced by a fresh phrase rather than shown again.
    return if (game.isOver()) nextGame() else game
  }

  private suspend fun nextGame(): Game {
    loading = true
    val phrase = repository.next(language.name)
    return Game(GameData(phrase.phrase, language.name), language)
  }

  /** Saves the current game, once one has loaded, for the next start to restore. */
  fun saveGame() {
    if (::currentGame.isInitialized)
      currentGame.run { storage.save("game", GameData(phrase, language, status, guessed, seed)) }
  }

  fun win() {
    viewModelScope.launch {
      val hash = currentGame.phraseHash
      // The win is posted only after the repository call returns, so observers never see a win
      // before the phrase is recorded as solved.
      repository.solve(hash)
      mutableWon.postValue(true)
    }
  }

  fun newGame() {
    viewModelScope.launch {
      // The saved game is only restored on the first start
      currentGame = when (::currentGame.isInitialized) {
        true -> nextGame()
        false -> loadGame()
      }
      mutablePhrase.postValue(currentGame.masked)
      mutableTiles.postValue(currentGame.cells)
      mutableCoins.postValue(wallet.coins)
      mutableScore.postValue(currentGame.score)
      mutableDifficulty.postValue(currentGame.status)
      mutableLevel.postValue(wallet.level)
      // Each new game starts with the prize multiplier back at 1.
      prizeFactor = 1
    }
  }
}
