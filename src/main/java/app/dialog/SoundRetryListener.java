package app.dialog;

import android.content.DialogInterface;

import app.audio.BonusSounds;

/**
 * Plays the yes sound and sets retryFlag.e to true. The flag object is passed in, so whoever holds
 * it sees the change.
 */
public final class SoundRetryListener implements DialogInterface.OnClickListener {

    public final BonusSounds sounds;

    public final j.o.b.i_2 retryFlag;

    public SoundRetryListener(BonusSounds sounds, j.o.b.i_2 retryFlag) {
        this.sounds = sounds;
        this.retryFlag = retryFlag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sounds.playYes();
        retryFlag.e = true;
    }
}
