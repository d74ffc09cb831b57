package listener;

import android.view.View;

import com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel.SideSheetDialog;

/**
 * Click handlers of the side sheets, picked by their id. 471: a touch outside the sheet cancels
 * the sheet when it is showing and may be cancelled by an outside touch.
 */
public final class SideSheetClickListener implements View.OnClickListener {
    public final Object owner;
    public final int id;

    public SideSheetClickListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 471) {
            SideSheetDialog dialog = (SideSheetDialog) owner;
            if (dialog.cancelable && dialog.isShowing() && dialog.canceledOnTouchOutside) {
                dialog.cancel();
            }
        }
    }
}
