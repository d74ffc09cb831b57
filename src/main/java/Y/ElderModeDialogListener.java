package Y;

import android.content.Context;
import android.view.View;

import com.ss.android.ugc.aweme.R;
import com.ss.android.ugc.aweme.compliance.protection.teenmode.ui.dialog.opt.AbsOptTeenGuideDialog;
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode;
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService;

/**
 * The buttons of a protection-mode guide dialog, chosen by kind. Kind 1, the elder-mode dialog:
 * confirm turns on the large font (the 1.25x mode) and closes it; cancel just closes it.
 */
public final class ElderModeDialogListener implements View.OnClickListener {
    public final Context context;
    public final AbsOptTeenGuideDialog dialog;
    public final int kind;

    public ElderModeDialogListener(Context context, AbsOptTeenGuideDialog dialog, int kind) {
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            throw new IllegalStateException("no click of kind " + kind);
        }
        if (view.getId() == R.id.opt_guide_confirm) {
            LargeFontModeService.getInstance().setFontMode(FontMode.LargeFont125);
        }
        dialog.dismiss();
    }
}
