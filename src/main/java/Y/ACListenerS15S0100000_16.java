package Y;

import android.view.View;

/**
 * Click on a view, chosen by kind, holding one object (l0). The first commit makes it with:
 * kind 20 on the guest-mode player's root view (PlayerComponent), kind 59 on a slides page's Lynx
 * item (LynxItemViewHolder), kind 60 on a slides page's photo (SlidesDetailPhotoItemViewHolder),
 * kinds 21 and 22 on the multi-device resume notice (MDRNoticeDialog: its "continue playing"
 * button and its close button). None of these callers is in the build, and none of them shows
 * what its click does (the notice's two clicks would hand the click to the dialog's own
 * onResume/onCancel listeners, which only they reach, once the dialog comes in), so every kind
 * does nothing.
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
    }
}
