package Y;

import android.view.View;

import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuSettingPanelVM;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

import kotlin.Unit;

/**
 * A click listener, chosen by kind, holding four objects. Kind 4 is the danmaku setting panel root
 * module's close text (l0 the text, l1 the root module, l2 its presenter, l3 the VisibilityContext):
 * it closes the panel through the panel's view model, as a setting row does.
 */
public final class DanmakuSettingCloseClickListener implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final Object l3;
    public final int kind;

    public DanmakuSettingCloseClickListener(Object l0, Object l1, Object l2, Object l3, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((QPresenter) l2).getQContext().viewModel(DanmakuSettingPanelVM.class).dismissEvent.postValue(Unit.INSTANCE);
    }
}
