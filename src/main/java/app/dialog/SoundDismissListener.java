/*
 * Only plays the no sound; ResultDialogs uses it on the negative button, so declining there runs
 * no callback.
 */
package app.dialog;

import android.content.DialogInterface;

import app.audio.BonusSounds;

public final class SoundDismissListener implements DialogInterface.OnClickListener {

    public final BonusSounds sounds;

    public SoundDismissListener(BonusSounds sounds) {
        this.sounds = sounds;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sounds.playNo();
    }
}
