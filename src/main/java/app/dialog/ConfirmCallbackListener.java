package app.dialog;

import android.content.DialogInterface;

import app.audio.BonusSounds;

/**
 * Plays the yes sound, then runs the callback, in that order.
 */
public final class ConfirmCallbackListener implements DialogInterface.OnClickListener {

    public final BonusSounds sounds;

    public final j.o.a.a callback;

    public ConfirmCallbackListener(BonusSounds sounds, j.o.a.a callback) {
        this.sounds = sounds;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sounds.playYes();
        callback.a();
    }
}
