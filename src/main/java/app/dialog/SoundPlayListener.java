/*
 * Dialog button listener that plays the no sound on any press and ignores which dialog or button
 * fired it.
 */
package app.dialog;

import android.content.DialogInterface;

import app.audio.BonusSounds;

public final class SoundPlayListener implements DialogInterface.OnClickListener {

    public final BonusSounds sounds;

    public SoundPlayListener(BonusSounds sounds) {
        this.sounds = sounds;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        sounds.playNo();
    }
}
