package Y;

import android.view.View;

import com.ss.android.ugc.aweme.feed.multi_device_resume.ui.MultiDeviceResumeNoticePopupTask;

/**
 * Click on a view, chosen by kind, holding one object (l0). The first commit makes it with:
 * kind 20 on the guest-mode player's root view (PlayerComponent), kind 59 on a slides page's Lynx
 * item (LynxItemViewHolder), kind 60 on a slides page's photo (SlidesDetailPhotoItemViewHolder),
 * kinds 21 and 22 on the multi-device resume notice (MDRNoticeDialog: its "continue playing"
 * button and its close button). The notice's two clicks close the notice and hand the click to
 * the dialog's own onResume (21) or onCancel (22) listener, which only they reach. The other
 * callers show nothing of what their click does, so those kinds do nothing.
 */
public final class ACListenerS15S0100000_16 implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public ACListenerS15S0100000_16(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 21: {
                MultiDeviceResumeNoticePopupTask.MDRNoticeDialog dialog = (MultiDeviceResumeNoticePopupTask.MDRNoticeDialog) l0;
                dialog.dismiss();
                if (dialog.onResume != null) {
                    dialog.onResume.onClick(view);
                }
                break;
            }
            case 22: {
                MultiDeviceResumeNoticePopupTask.MDRNoticeDialog dialog = (MultiDeviceResumeNoticePopupTask.MDRNoticeDialog) l0;
                dialog.dismiss();
                if (dialog.onCancel != null) {
                    dialog.onCancel.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
}
