/*
 * Dialog button listener whose only action is playing the correct sound; it runs no callback and
 * reports nothing.
 */
package app.dialog;

import android.content.DialogInterface;

import app.audio.BonusSounds;

public final class SoundCloseListener implements DialogInterface.OnClickListener {

    public final BonusSounds sounds;

    public SoundCloseListener(BonusSounds sounds) {
        this.sounds = sounds;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sounds.playCorrect();
    }
}
