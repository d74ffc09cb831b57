package listener;

import android.view.View;

import com.ss.android.ugc.aweme.feed.multi_device_resume.utils.MultiDeviceResumeNewManager;
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.search.MultiDeviceResumeSearchDialog;
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.search.MultiDeviceSearchView;

/**
 * The device search view's clicks, by kind: 10 back closes the dialog that shows the view, 11 and
 * 12 (retry, on the not-found and the result block) search again, 13 the casting hint (nothing in
 * the app shows what it opens, so it does nothing).
 */
public final class MultiDeviceSearchClickListener implements View.OnClickListener {
    private final MultiDeviceSearchView view;
    private final int kind;

    public MultiDeviceSearchClickListener(MultiDeviceSearchView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 10: {
                MultiDeviceResumeSearchDialog dialog = MultiDeviceResumeSearchDialog.of(view);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 11:
            case 12:
                view.showSearching();
                MultiDeviceResumeNewManager.INSTANCE.restartBrowse();
                break;
            default:
                break;
        }
    }
}
