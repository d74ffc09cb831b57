package Y;

import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuListDelegatePanel;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuListItemViewHolder;
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanmakuListStateVM;
import com.ss.android.ugc.lifeservices.R;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.BaseNoticePresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.bottom.multiple.NoticeBottomMultipleChoiceVM;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function, chosen by kind, holding its owner (l0); most callers make lazy values of
 * it. The first commit makes it with: the notice presenters' lazy views and view models
 * (NoticeFloaterPresenter 87, 88, 90; NoticeHeaderFilterPresenter 94, 96;
 * NoticePageDuoshanHeaderHintPresenter 117 to 119; NoticePageHeaderFilterHintPresenter 120, 121;
 * NoticePageRefreshGroupPresenter 123 to 125) and the danmaku panels' lazies, listener and disposer
 * (13 to 17, 24, 164 to 176). Kind 94 (NoticeHeaderFilterPresenter's multipleChoiceVmDelegate,
 * which it reads as a NoticeBottomMultipleChoiceVM) is the page's bottom multiple-choice view model.
 * Kind 172 is the danmaku list panel's view model, kept in the panel's (its fragment's) store; kinds
 * 164, 166, 168, 170 and 171 are a danmaku list row's time, extra, title, like and dislike views.
 * No first-commit code shows what the other kinds make, so they make nothing (null); the presenters
 * read a null view model as "not there".
 */
public final class AObjectS38S0100000_17 implements Function0<Object> {
    public final Object l0;
    public final int kind;

    public AObjectS38S0100000_17(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 164: return ((DanmakuListItemViewHolder) l0).getItemView().findViewById(R.id.danmaku_list_item_time);
            case 166: return ((DanmakuListItemViewHolder) l0).getItemView().findViewById(R.id.danmaku_list_item_extra);
            case 168: return ((DanmakuListItemViewHolder) l0).getItemView().findViewById(R.id.danmaku_list_item_title);
            case 170: return ((DanmakuListItemViewHolder) l0).getItemView().findViewById(R.id.danmaku_list_item_like);
            case 171: return ((DanmakuListItemViewHolder) l0).getItemView().findViewById(R.id.danmaku_list_item_dislike);
            case 172: return new ViewModelProvider((DanmakuListDelegatePanel) l0).get(DanmakuListStateVM.class);
            default: break;
        }
        if (kind == 94) {
            return ((BaseNoticePresenter<?>) l0).getQContext().getViewModel(NoticeBottomMultipleChoiceVM.class);
        }
        return null;
    }
}
