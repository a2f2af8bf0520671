/*
 * An Android screen for a phrase-guessing game. Keyboard clicks, typed answers and paid hints
 * change a GameViewModel, and the LiveData observers registered in onCreate turn those changes
 * into text, keyboard colours, a status icon and result dialogs, with animations when
 * model.loading is set. Hints cost 80, 60 or 40 coins; when the wallet cannot pay, a dialog offers
 * a rewarded ad instead. onCreate must run first, because it sets model, sounds and the ad unit id
 * that the other methods read. initAds reloads the ads and starts a new game, onPause saves the
 * game, and onResume runs one deferred pendingAction.
 */
package space.lanlaria.choky.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ads.AdLoader.INSTANCE as AdsProvider
import app.animation.AnimatorCallbacks
import app.animation.ContinueCheckAction
import app.animation.KeyboardAnimation
import app.animation.LevelAnimationListener
import app.animation.LevelUpAction
import app.animation.PhraseTextAction
import app.animation.PrizeAnimation
import app.animation.RewardAdCallback
import app.animation.RewardResultHandler
import app.animation.StatusImageAction
import app.animation.ShowAdAction
import app.animation.StatusRotateAction
import app.audio.BonusSounds
import app.dialog.AnswerDialogFragment
import app.dialog.ClickDispatcher
import app.dialog.DismissCallbackListener
import app.dialog.DismissWithResultListener
import app.dialog.ResultDialogs
import app.dialog.SoundCloseListener
import app.dialog.SoundConfirmCallbackListener
import app.dialog.SoundDeleteListener
import app.dialog.SoundPlayListener
import app.dialog.SoundRetryListener
import app.game.engine.GameStatus
import app.viewmodel.GameViewModel

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import space.lanlaria.choky.R
import space.lanlaria.choky.control.KeyboardControl

class GameActivity : AppCompatActivity(), View.OnClickListener, AnswerDialogFragment.AnswerListener {
    companion object {
        val CLASS_NAME: String = GameActivity::class.java.name
    }

    /**
     * Built when the activity is constructed, with the activity as its context; onCreate sets its
     * ad unit id before initAds loads it.
     */
    @JvmField val interstitial = InterstitialAd(this)
    lateinit var sounds: BonusSounds
    lateinit var rewardFound: RewardedAd
    lateinit var rewardPrize: RewardedAd
    /**
     * onResume consumes this and clears it first, so each assigned action runs at most once.
     */
    @JvmField var pendingAction: (() -> Unit)? = null
    lateinit var model: GameViewModel

    /**
     * Shows the prize dialog only while difficulty is Win; in any other state it goes straight to
     * initAds, which reloads ads and starts a new game.
     */
    fun showPrizeDialog() {
        if (model.mutableDifficulty.value == GameStatus.Win) {
            val coins = model.mutableScore.value!!
            val offered = rewardPrize.isLoaded
            val onResult = RewardResultHandler(this)
            val congrats = getString(R.string.prz_congrats, coins)
            // The double offer is appended only when the rewarded prize ad has finished loading,
            // matching the positive button added below.
            val message = if (offered) congrats + getString(R.string.prz_offert) else congrats
            // Set by the double button, read when the dialog is dismissed.
            val doubled = Ref.BooleanRef()
            // DismissWithResultListener reads this flag, so the dismiss handler sees whether the
            // double button was used.
            doubled.element = false
            // Display dialog.
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.prz_title)
            builder.setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT))
            builder.setNegativeButton(R.string._continue, SoundPlayListener(sounds))
            builder.setOnDismissListener(DismissWithResultListener(onResult, doubled))
            if (offered) {
                builder.setPositiveButton(R.string._double, SoundRetryListener(sounds, doubled))
            }
            builder.create().show()
            // Play sound.
            sounds.play(sounds.rewardSoundId, 0.2f)
        } else {
            initAds()
        }
    }

    /**
     * Pays out score times prizeFactor, animated across the coin views; for example, score 5 with
     * factor 2 gives a prize of 10 and a step of 1.0 per coin view across ten views. LevelUpAction
     * runs when PrizeAnimation finishes.
     */
    fun collectPrize() {
        sounds.play(sounds.coinsSoundId, 0.1f)
        val coins = model.mutableCoins.value!!
        val prize = model.mutableScore.value!! * model.prizeFactor
        val onFinished = LevelUpAction(this)
        val step = prize.toDouble() / coinViews.size
        // The animation runs as a coroutine on the main thread so it can update views while it
        // suspends between steps.
        GlobalScope.launch(Dispatchers.Main) { PrizeAnimation(this@GameActivity, prize, step, coins, onFinished).run() }
    }

    /**
     * Reached whenever a paid hint cannot be afforded; a yes/no choice appears only when the found
     * rewarded ad is loaded.
     */
    fun showNoFundsDialog() {
        val rewarded: Boolean = rewardFound.isLoaded
        val message = getString(R.string.nof_message).let {
            // 200 is passed as the format argument of the question string.
            if (rewarded) "$it${getString(R.string.nof_question, 200)}" else it
        }
        // Display dialog.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.nof_title)
        builder.setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT))
        if (rewarded) {
            // Create buttons.
            builder.setPositiveButton(
                R.string.yes,
                SoundConfirmCallbackListener(sounds) {
                    // Accepting shows the rewarded ad, and its outcome goes to RewardAdCallback.
                    rewardFound.show(this@GameActivity, RewardAdCallback(this@GameActivity))
                })
            // The two dispatchers get different codes, 0 when the ad was offered and declined and
            // 1 when none was offered, so the handler can tell the two cases apart.
            builder.setNegativeButton(R.string.no, ClickDispatcher(0, sounds))
        } else {
            builder.setNegativeButton(R.string.cancel, ClickDispatcher(1, sounds))
        }
        builder.create().show()
        // Play sound.
        sounds.play(sounds.noFundsSoundId, 0.2f)
    }

    /**
     * Each key carries its character in its tag, and the cast fails for any view whose tag is not
     * a Char. Guesses are ignored once the game is over.
     */
    override fun onClick(view: View?) {
        view?.let { button ->
            val key = button.tag as Char
            // Clearing loading makes the observers update views directly instead of playing their
            // flip animations.
            model.loading = false
            if (!model.currentGame.isOver()) {
                // True - correct key, false, otherwise.
                val retval = model.currentGame.guess(key)
                model.mutableDifficulty.value = model.currentGame.status
                model.mutableScore.value = model.currentGame.score
                if (retval)
                    // The masked phrase changes only on a correct guess, so the phrase observer is
                    // not triggered by misses.
                    model.mutablePhrase.value = model.currentGame.masked

                // Check result.
                if (model.currentGame.status == GameStatus.Win)
                    model.win()

                if (model.currentGame.status == GameStatus.Lose)
                    model.mutableLost.value = true
                // Published last, after status and score, so the key is disabled and coloured once
                // the rest of the state is current.
                model.mutableLetter.value = key to retval
            }
        }
    }

    /**
     * Checks a typed answer against the whole phrase: the text is split by the game's alphabet,
     * and the answer is right only if it has the same number of words and each word matches in
     * order. Any mismatch loses the game at once.
     */
    override fun onAnswer(text: String) {
        model.loading = false
        model.currentGame.run {
            val solution = alphabet.toWords(text)
            val right = solution.size == words.size &&
                    solution.indices.all { solution[it] == words[it] }
            status = if (right) GameStatus.Win else GameStatus.Lose
            // A right answer reveals the phrase by copying it into masked before the phrase
            // LiveData is updated.
            if (right) masked = phrase
            model.mutablePhrase.value = model.currentGame.masked
            model.mutableScore.value = model.currentGame.score
            model.mutableDifficulty.value = model.currentGame.status

            // Check answer.
            if (right) model.win()
            else model.mutableLost.value = true
        }
    }

    fun onBack(view: View) {
        finish()
    }

    /**
     * The dialog's result comes back through onAnswer.
     */
    fun onClickAnswer(view: View) {
        // Create dialog.
        AnswerDialogFragment()
            .show(supportFragmentManager, AnswerDialogFragment.tag)
        sounds.play(sounds.gotItSoundId, 0.2f, 1)
    }

    /**
     * Replaces both rewarded ads with fresh loads each time, so the isLoaded checks elsewhere
     * refer to the newest requests. Called from onCreate and after a non-winning prize check.
     */
    fun initAds() {
        // Initialize ads components.
        AdsProvider.run {
            interstitial.loadAd(buildAdRequest())
            rewardFound = loadAd(this@GameActivity,
                getString(R.string.reward_founds)
            )
            rewardPrize =
                loadAd(this@GameActivity, getString(R.string.reward_game))
        }
        // Start a new game.
        model.newGame()
    }

    /**
     * The correct-letter hint costs 80; coins are spent only after the user confirms the dialog.
     */
    fun onACorrect(view: View) {
        if (!model.canAfford(80))
            showNoFundsDialog()
        else {
            // Create dialog.
            ResultDialogs.createResultDialog(this, ResultDialogs.ResultType.Correct, sounds) {
                // Manage result.
                // Unlock loading.
                model.loading = false
                // Find unguessed letter.
                val game = model.currentGame
                // Keeps unguessed cells whose letter is in the phrase's letters; random() throws
                // if the list is empty.
                val unknownCells = game.cells.filterNot { it.guessed || !game.letters.contains(it.letter) }
                val letter = unknownCells.random().letter
                game.guess(letter)
                model.wallet.spend(80)
                // Marks the key as right so the letter observer disables it and colours it as
                // correct.
                model.mutableLetter.value = letter to true

                model.mutablePhrase.value = model.currentGame.masked
                model.mutableCoins.value = model.wallet.coins
                model.mutableScore.value = model.currentGame.score
                // Revealing a letter can complete the phrase, so the status is published and
                // checked for a win like a normal guess.
                model.mutableDifficulty.value = model.currentGame.status

                // Check result.
                if (model.currentGame.status == GameStatus.Win)
                    model.win()
            }.show()
            sounds.playWildcard()
        }
    }

    /**
     * Shows the end-of-round dialog: mode 1 shows the wrong-answer dialog and then ShowAdAction on
     * dismiss, and any other mode shows the right-answer dialog with the phrase and then
     * ContinueCheckAction. The emitted value is not read, so every change triggers a dialog.
     */
    private class ResultListener<T>(private val mode: Int, private val target: Any) : Observer<T> {
        // Check mode.
        override fun onChanged(t: T) {
            if (mode == 1) {
                val activity = target as GameActivity
                val sounds = activity.sounds
                val onDismiss = ShowAdAction(activity)
                val view = activity.layoutInflater.inflate(R.layout.dialog_wrong, null)
                val message = activity.getString(R.string.wng_message)
                view.findViewById<TextView>(R.id.tvMessage).text =
                    HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)

                val builder = AlertDialog.Builder(activity)
                builder.setTitle(R.string.wng_title)
                builder.setView(view)
                builder.setNegativeButton(R.string._continue, SoundDeleteListener(sounds))
                builder.setOnDismissListener(DismissCallbackListener(onDismiss))
                builder.create().show()
                sounds.play(sounds.bubblesSoundId, 0.2f, 1)
            } else {
                val activity = target as GameActivity
                val phrase = activity.model.mutablePhrase.value!!
                val sounds = activity.sounds
                val onDismiss = ContinueCheckAction(activity)
                val message = activity.getString(R.string.rgt_message, phrase)

                val builder = AlertDialog.Builder(activity)
                builder.setTitle(R.string.rgt_title)
                builder.setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT))
                builder.setNegativeButton(R.string._continue, SoundCloseListener(sounds))
                builder.setOnDismissListener(DismissCallbackListener(onDismiss))
                builder.create().show()
                sounds.play(sounds.rightAnswerSoundId, 0.2f, 1)
            }
        }


    }

    /**
     * Writes an Int LiveData value into one view: mode 0 sets the coins text, mode 1 sets the
     * level (animated when loading), and any other mode fills the prize template. The cast fails
     * if the value is not an Int.
     */
    class ValueObserver<T>(private val mode: Int, private val target: Any): Observer<T> {
        override fun onChanged(t: T) {
            val activity = target as GameActivity
            val value = t as Int
            if (mode == 0)
                activity.findViewById<TextView>(R.id.tvCoins).run {
                    text = "$value"
                }
            else
                if (mode == 1)
                    if (activity.model.loading) {
                        // Three animators run in order: a float from 0 to 90, a zero-duration int
                        // animator holding the new level, and a float from 90 back to 0. Each
                        // reports to LevelAnimationListener with index 0, 1 or 2.
                        ValueAnimator.ofFloat(0.0f, 90f).apply {
                            addUpdateListener(LevelAnimationListener(0, activity))
                        }.let { animator ->
                            ValueAnimator.ofInt(value).apply {
                                duration = 0L
                                addUpdateListener(LevelAnimationListener(1, activity))
                            }.let {
                                ValueAnimator.ofFloat(90f, 0f).apply {
                                    addUpdateListener(LevelAnimationListener(2, activity))
                                }.let { animator2 ->
                                    val set = AnimatorSet()
                                    set.playSequentially(animator, it, animator2)
                                    set.start()
                                }
                            }
                        }
                    }
                    else
                        activity.findViewById<TextView>(R.id.tvLevel).run {
                            text = "$value"
                        }
                else
                    activity.findViewById<TextView>(R.id.tvPrize).run {
                        text = activity.getString(R.string.txt_prize, value)
                    }
        }

    }

    override fun onResume() {
        super.onResume()

        // The field is cleared before the action runs, so an action that assigns a new
        // pendingAction is not overwritten or repeated.
        pendingAction?.let {
            pendingAction = null
            it()
        }
    }

    /**
     * Lowers the difficulty for 60 coins; at Minimum it only plays a sound and charges nothing.
     */
    fun onAChance(view: View) {
        if (model.mutableDifficulty.value == GameStatus.Minimum)
            sounds.play(sounds.nothingSoundId, 0.2f)
        else {
            if (!model.canAfford(60))
                showNoFundsDialog()
            else {
                // Create dialog.
                ResultDialogs.createResultDialog(this, ResultDialogs.ResultType.Chance, sounds) {
                    model.loading = false
                    val game = model.currentGame
                    // Lower the difficulty by one step.
                    if (game.status.ordinal != 0)
                        // Moves to the previous GameStatus constant in declaration order; the
                        // ordinal check keeps index 0 from stepping below the first constant.
                        game.status = GameStatus.values()[game.status.ordinal - 1]
                    model.wallet.spend(60)
                    model.mutableDifficulty.value = model.currentGame.status
                    model.mutableCoins.value = model.wallet.coins
                }.show()
                sounds.playWildcard()
            }
        }
    }

    /**
     * The wrong-letter hint costs 40 and reveals a letter that is not in the phrase.
     */
    fun onAWrong(view: View) {
        if (!model.canAfford(40))
            showNoFundsDialog()
        else {
            // Create dialog.
            ResultDialogs.createResultDialog(this, ResultDialogs.ResultType.Wrong, sounds) {
                // Manage result.
                // Unlock loading.
                model.loading = false
                // Find a letter that is not in the phrase.
                val game = model.currentGame
                // Only unguessed cells whose letter is in decoys qualify; random() throws if none
                // remain.
                val unknownCells = game.cells.filterNot { it.guessed || !game.decoys.contains(it.letter) }
                val letter = unknownCells.random().letter
                val status = game.status
                game.guess(letter)
                // Restores the status saved before the guess, so revealing a decoy does not count
                // as a miss against the difficulty.
                game.status = status
                model.wallet.spend(40)
                model.mutableLetter.value = letter to false
                model.mutableCoins.value = model.wallet.coins
            }.show()
            sounds.playWildcard()
        }
    }

    /**
     * Only these five statuses have icons; for any other status the observer leaves the current
     * image unchanged.
     */
    @JvmField val statusIcons = mapOf(
        GameStatus.Minimum to R.drawable.status1,
        GameStatus.Low to R.drawable.status2,
        GameStatus.Middle to R.drawable.status3,
        GameStatus.High to R.drawable.status4,
        GameStatus.Maximum to R.drawable.status5
    )

    /**
     * Lazy, so the lookups run only after setContentView. Its ten views are the divisor for the
     * prize step in collectPrize.
     */
    val coinViews: Array<ImageView> by lazy {
        arrayOf(
            R.id.ivCoin1,
            R.id.ivCoin2,
            R.id.ivCoin3,
            R.id.ivCoin4,
            R.id.ivCoin5,
            R.id.ivCoin6,
            R.id.ivCoin7,
            R.id.ivCoin8,
            R.id.ivCoin9,
            R.id.ivCoin0
        ).map {
            findViewById<ImageView>(it)
        }
        .toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        // Initialize event handlers.
        findViewById<KeyboardControl>(R.id.ctrlKeyboard).setOnClickListener(this)
        // Initialize ad components.
        AdsProvider.also {
            val view: AdView = findViewById(R.id.adGame)
            view.run {
                loadAd(it.buildAdRequest())
            }
        }
        // Must be set before initAds, at the end of onCreate, loads the interstitial.
        interstitial.adUnitId = getString(R.string.inters_game)
        // Create view model.
        model = ViewModelProvider(this).get(GameViewModel::class.java)
        model.mutableCoins.observe(this, ValueObserver(0, this))
        model.mutablePhrase.observe(this, Observer { phrase ->
            val view = findViewById<TextView>(R.id.tvPhrase)
            // While loading, the text swap is handed to PhraseTextAction during a flip to -90
            // degrees, and a second animator then turns the view back to 0.
            if (model.loading) {
                val animator = ObjectAnimator.ofFloat(view, "rotationX", -90f)
                animator.addListener(AnimatorCallbacks(null, PhraseTextAction(this, phrase)))
                val animator2 = ObjectAnimator.ofFloat(view, "rotationX", 0f)
                val set = AnimatorSet()
                set.play(animator).before(animator2)
                set.start()
            } else
                view.text = phrase
        })
        // While loading, each enabled key is coloured by its tile 50 ms apart with a matching
        // sound, then KeyboardAnimation runs; otherwise the keyboard is set at once.
        model.mutableTiles.observe(this, Observer { tiles ->
            fun animate() {
                sounds.play(sounds.newGameSoundId, 0.2f)
                GlobalScope.launch(Dispatchers.Main) {
                    for (tile in tiles) {
                        findViewById<KeyboardControl>(R.id.ctrlKeyboard).run {
                            this.keyButtons[tile.letter]?.run {
                                if (isEnabled) {
                                    if (tile.guessed) {
                                        sounds.play(sounds.keyCorrectSoundId, 0.1f)
                                        setTextColor(correctColor)
                                    } else {
                                        sounds.play(sounds.keyWrongSoundId, 0.2f)
                                        setTextColor(wrongColor)
                                    }
                                    // Only enabled keys wait, so disabled keys are skipped without
                                    // delay.
                                    delay(50)
                                }
                            }
                        }
                    }
                    KeyboardAnimation(this@GameActivity, tiles).run()
                }
            }
            findViewById<KeyboardControl>(R.id.ctrlKeyboard).run {
                if (model.loading) {
                    animate()
                } else
                    setKeyboard(tiles)
            }
        })
        model.mutableLetter.observe(this, Observer { (key, right) ->
            if (right)
                sounds.play(sounds.keyCorrectSoundId, 0.1f)
            else
                sounds.play(sounds.keyWrongSoundId, 0.2f)
            findViewById<KeyboardControl>(R.id.ctrlKeyboard).run {
                // Keys without a button entry are ignored.
                this.keyButtons[key]?.run {
                    isEnabled = false
                    setTextColor(if (right) correctColor else wrongColor)
                }
            }
        })
        model.mutableDifficulty.observe(this, Observer { status ->
            fun animate() {
                val view = findViewById<ImageView>(R.id.ivStatus)
                // Spins three full turns plus 90 degrees, hands the image change to
                // StatusImageAction, then continues to 270; the set gives each child animator 500
                // ms.
                val animator1 = ObjectAnimator.ofFloat(view, "rotationY", 360.0f * 3 + 90)
                animator1.addListener(AnimatorCallbacks(null, StatusImageAction(this@GameActivity, status)))
                val animator2 = ObjectAnimator.ofFloat(view, "rotationY", 360.0f * 3 + 270)
                animator2.addListener(AnimatorCallbacks(null, StatusRotateAction(this@GameActivity)))
                AnimatorSet().run {
                    playSequentially(animator1, animator2)
                    duration = 500L
                    interpolator = AnticipateOvershootInterpolator()
                    start()
                }
            }
            when {
                model.loading -> animate()
                else ->
                    statusIcons[status]?.let { icon ->
                        findViewById<ImageView>(R.id.ivStatus).setImageResource(icon)
                    }
            }
        })
        // Mode 1 is the level, 0 the win dialog, 1 the loss dialog, and 2 the prize text.
        model.level.observe(this, ValueObserver(1, this))
        model.mutableWon.observe(this, ResultListener(0, this))
        model.mutableLost.observe(this, ResultListener(1, this))
        model.mutableScore.observe(this, ValueObserver(2, this))
        // Initialize sounds service.
        sounds = BonusSounds(this)
        // Initialize advertisements.
        initAds()
    }



    override fun onPause() {
        super.onPause()

        // Saved on every pause so progress survives the activity being stopped or destroyed.
        model.saveGame()
    }
}
