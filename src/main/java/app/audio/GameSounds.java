/*
 * Loads four base effects into the lazily built pool on construction and plays them through
 * playWithDefaults at volume 0.2.
 */
package app.audio;

import android.content.Context;

import space.lanlaria.choky.R;

public class GameSounds extends SoundPlayer {
    public final int yesSoundId;
    public final int noSoundId;
    public final int correctSoundId;
    public final int clearSoundId;

    public final void playYes() {
        // Mask 28 sets bits 4, 8 and 16, so priority becomes 0, loop 0 and rate 1.0 whatever is
        // passed here, and both channels play at 0.2.
        SoundPlayer.playWithDefaults(this, this.yesSoundId, 0.2F, 0, 0, 0.0F, 28, null);
    }

    public final void playNo() {
        SoundPlayer.playWithDefaults(this, this.noSoundId, 0.2F, 0, 0, 0.0F, 28, null);
    }

    public final void playCorrect() {
        SoundPlayer.playWithDefaults(this, this.correctSoundId, 0.2F, 0, 0, 0.0F, 28, null);
    }

    public final void playClick() {
        SoundPlayer.playWithDefaults(this, this.yesSoundId, 0.2F, 0, 0, 0.0F, 28, null);
    }

    public GameSounds(Context context) {
        // This first getPool call creates the SoundPool, because the superclass constructor only
        // sets up the lazy holder.
        this.yesSoundId = this.getPool().load(context, R.raw.yes, 1);
        this.noSoundId = this.getPool().load(context, R.raw.no, 1);
        this.correctSoundId = this.getPool().load(context, R.raw.yes, 1);
        this.clearSoundId = this.getPool().load(context, R.raw.clear, 1);
    }
}
