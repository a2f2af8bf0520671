/*
 * Plays the yes sound and then runs the supplied callback when its dialog button is pressed, the
 * same steps as ConfirmCallbackListener, with the sound started before the callback.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import app.audio.BonusSounds;

public final class SoundConfirmCallbackListener implements DialogInterface.OnClickListener {

    public final BonusSounds sounds;

    public final Function0 callback;

    public SoundConfirmCallbackListener(BonusSounds sounds, Function0 callback) {
        this.sounds = sounds;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sounds.playYes();
        callback.invoke();
    }
}
