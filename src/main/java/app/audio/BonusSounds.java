/*
 * Adds eleven more effects to the base game sounds. Each is loaded into the shared pool when the
 * object is built and kept as a pool sound ID. playWildcard plays one of them through the shared
 * default-argument helper.
 */
package app.audio;

import android.content.Context;

import space.lanlaria.choky.R;

public final class BonusSounds extends GameSounds {
    public final int bubblesSoundId;
    public final int keyWrongSoundId;
    public final int rightAnswerSoundId;
    public final int keyCorrectSoundId;
    public final int wildcardSoundId;
    public final int gotItSoundId;
    public final int rewardSoundId;
    public final int coinsSoundId;
    public final int noFundsSoundId;
    public final int nothingSoundId;
    public final int newGameSoundId;


    public final void playWildcard() {
        // Mask 24 sets bits 8 and 16, so loop is forced to 0 and rate to 1.0, while the passed
        // priority 1 survives because bit 4 is clear.
        playWithDefaults(this, this.wildcardSoundId, 0.2f, 1, 0, 0.0f, 24, null);
    }

    public BonusSounds(Context context) {
        // The superclass constructor runs first, so the pool already exists and holds the base
        // sounds before these loads. Each load returns an ID at once but decodes in the
        // background, so a sound played right after construction may not be ready.
        super(context);

        this.bubblesSoundId = this.getPool().load(context, R.raw.bubbles, 1);
        this.keyWrongSoundId = this.getPool().load(context, R.raw.key_wrong, 1);
        this.rightAnswerSoundId = this.getPool().load(context, R.raw.right_answer, 1);
        this.keyCorrectSoundId = this.getPool().load(context, R.raw.key_correct, 1);
        this.wildcardSoundId = this.getPool().load(context, R.raw.wildcard, 1);
        this.gotItSoundId = this.getPool().load(context, R.raw.got_it, 1);
        this.rewardSoundId = this.getPool().load(context, R.raw.reward, 1);
        this.coinsSoundId = this.getPool().load(context, R.raw.coins, 1);
        this.noFundsSoundId = this.getPool().load(context, R.raw.no_funds, 1);
        this.nothingSoundId = this.getPool().load(context, R.raw.nothing, 1);
        this.newGameSoundId = this.getPool().load(context, R.raw.new_game, 1);

    }
}
