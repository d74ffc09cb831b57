package Y;

import android.view.View;

import com.bytedance.dux.panel.DuxBasicPanelFragment;

/**
 * Click on a view, chosen by kind, holding one object. The first commit makes it with kind 230, the
 * danmaku smart-switch introduction panel's header close listener (holding the panel), which closes
 * the panel, and kind 80, a cast play-setting row (CastPlaySettingAdapter, not in the build), which
 * shows nothing of what its click does, so it does nothing.
 */
public final class ACListenerS16S0100000_17 implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public ACListenerS16S0100000_17(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 230) {
            ((DuxBasicPanelFragment) l0).dismiss();
        }
    }
}
