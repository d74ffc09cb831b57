package Y;

import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuSimpleModeIntroductionPanel;
import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment;

/**
 * Click on a view of a debug table screen, chosen by kind. Kind 228: loads the table again.
 * Kind 229: clears the search input, which shows all rows again. Kind 216 is the danmaku
 * simple-mode introduction panel's header close listener: it closes the panel.
 */
public final class ACListenerS2S0100000_3 implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public ACListenerS2S0100000_3(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 216) {
            ((DanmakuSimpleModeIntroductionPanel) l0).dismiss();
            return;
        }
        if (kind == 143 || kind == 144) {
            // The fold arrow (143) and the fold label (144) of a POI rating card's text unfold it.
            ((X.FoldTextClickAction) l0).onClick(view);
            return;
        }
        LocalizeDebugTableFragment fragment = (LocalizeDebugTableFragment) l0;
        switch (kind) {
            case 228:
                fragment.viewModel.load();
                return;
            case 229:
                TextView input = (TextView) fragment.searchInput.getValue();
                if (input != null) {
                    input.setText("");
                }
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
