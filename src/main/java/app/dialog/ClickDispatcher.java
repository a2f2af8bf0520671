/*
 * Handles a dialog button click by choosing an action from an integer mode; modes 0 and 1 both
 * cast the stored target to BonusSounds and call its playNo method.
 */
package app.dialog;

import android.content.DialogInterface;
import app.audio.BonusSounds;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
  public final int mode;
  public final Object target;

  public ClickDispatcher(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.mode) {
      case 0:
        ((BonusSounds) this.target).playNo();
        return;
      case 1:
        ((BonusSounds) this.target).playNo();
        return;
      default:
        // Any other mode throws a NullPointerException when a button is clicked.
        throw null;
    }
  }
}
