/*
 * Dialog button listener that plays the correct sound from a GameSounds set, not a BonusSounds
 * set, and does nothing else.
 */
package app.dialog;

import android.content.DialogInterface;

import app.audio.GameSounds;

public final class SoundStopListener implements DialogInterface.OnClickListener {

    public final GameSounds sounds;

    public SoundStopListener(GameSounds sounds) {
        this.sounds = sounds;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        sounds.playCorrect();
    }
}
