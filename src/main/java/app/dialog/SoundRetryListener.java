package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

import app.audio.BonusSounds;

/**
 * Plays the yes sound and sets retryFlag.element to true. The flag object is passed in, so whoever
 * holds it sees the change.
 */
public final class SoundRetryListener implements DialogInterface.OnClickListener {

    public final BonusSounds sounds;

    public final Ref.BooleanRef retryFlag;

    public SoundRetryListener(BonusSounds sounds, Ref.BooleanRef retryFlag) {
        this.sounds = sounds;
        this.retryFlag = retryFlag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sounds.playYes();
        retryFlag.element = true;
    }
}
