/*
 * Closes the dialog it holds when the bound view is clicked. Every kind value, including ones
 * outside 0 to 2, reaches the same dismiss call, so kind never changes what a click does.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind=kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;

        }

    }

}
