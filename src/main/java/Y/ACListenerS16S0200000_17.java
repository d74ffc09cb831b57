package Y;

import android.view.View;

import com.bytedance.dux.panel.DuxBasicPanelFragment;

/**
 * Click on a view, chosen by kind, holding two objects (l0, l1). The first commit makes it with:
 * kind 24 (the danmaku smart-switch introduction's button), 44 (the cast play-setting switch),
 * 51 (NoticeHeaderFilterPresenter's filter text) and 53 (NoticePageHeaderFilterHintPresenter's
 * filter hint container). Kind 24 closes the panel (l1), as the panel's header close does; no
 * first-commit code shows what the other clicks do, so they do nothing.
 */
public final class ACListenerS16S0200000_17 implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACListenerS16S0200000_17(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 24) {
            ((DuxBasicPanelFragment) l1).dismiss();
        }
    }
}
