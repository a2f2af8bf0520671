/*
 * Animator callback that asks the keyboard control to refresh one button's view for its letter
 * cell, using the button and cell fixed at construction.
 */
package app.ui.keyboard;

import android.animation.Animator;
import android.widget.Button;

import app.game.engine.LetterCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import space.lanlaria.choky.control.KeyboardControl;

public final class KeyboardButtonAction implements Function1<Animator, Unit> {
    public final KeyboardControl control;
    public final Button button;
    public final LetterCell letter;

    public KeyboardButtonAction(KeyboardControl control, Button button, LetterCell letter) {
        this.control = control;
        this.button = button;
        this.letter = letter;
    }

    @Override
    public Unit invoke(Animator animator) {
        // This runs only when the animator invokes the callback, so the key view is redrawn at
        // that point in the animation rather than when the action is built.
        this.control.updateKeyView(this.button, this.letter);
        return Unit.INSTANCE;
    }
}
