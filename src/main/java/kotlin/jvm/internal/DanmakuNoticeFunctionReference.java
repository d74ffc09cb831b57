/*
 * Adapts fixed zero-argument calls on several receiver types to Kotlin's Function0, with one class
 * serving many call sites through an integer kind. The constructor uses kind to pick the owner
 * class, member name and JVM descriptor passed to FunctionReferenceImpl. invoke switches on the
 * same kind to cast the receiver and call or read the matching member. Kind and receiver must
 * agree, since a receiver of the wrong type makes invoke fail with ClassCastException. Kinds 0 to
 * 4 read a feed model field, 5 and 8 run void actions, 6 returns a boolean and 7 assembles notice
 * tag parameters.
 */
package kotlin.jvm.internal;

import X.BusinessSubTab;
import X.DanmakuFeedModel;
import X.EnterMethodProvider;
import X.InvalidatableView;
import X.NoticeResult;
import X.NoticeResultHolder;
import X.NoticeTagParams;

import android.view.View;

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule;
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterBoardDialog;
import com.ss.android.ugc.aweme.socialnotice.bean.NoticeResponse;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.BaseNoticePresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.NoticeContentPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.NoticeContentVM;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.NoticeTagFilterVM;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DanmakuNoticeFunctionReference extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects both the reference metadata and the branch taken by invoke; it is final, so one
     * instance always performs the same call.
     */
    public final int kind;

    /**
     * Serves receivers not statically typed as NoticeContentPresenter; for any kind above 5 the
     * helpers return their default entries, postInvalidate on InvalidatableView.
     */
    public DanmakuNoticeFunctionReference(Object receiver, int kind) {
        super(0, receiver, targetOwnerFor(kind), targetNameFor(kind), targetDescriptorFor(kind), 0);
        this.kind = kind;
    }

    /**
     * Overload chosen when the receiver is statically a NoticeContentPresenter; kind 6 records
     * isSelected and any other kind, such as 7, records getCellTraceParam.
     */
    public DanmakuNoticeFunctionReference(NoticeContentPresenter receiver, int kind) {
        super(0, receiver, NoticeContentPresenter.class, presenterNameFor(kind), presenterDescriptorFor(kind), 0);
        this.kind = kind;
    }

    /**
     * Kinds 0 through 4 share one name and descriptor; only the owner class recorded for them
     * differs.
     */
    private static String targetNameFor(int kind) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return "danmakuModelProvider";
            case 5:
                return "internalDismiss";
            default:
                return "postInvalidate";
        }
    }

    private static String targetDescriptorFor(int kind) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return "danmakuModelProvider()Lcom/ss/android/ugc/aweme/feed/danmaku/IDanmakuQModel;";
            case 5:
                return "internalDismiss()V";
            default:
                return "postInvalidate()V";
        }
    }

    /**
     * Splits kinds 0 to 4 by presenter class: 0 and 4 use DDanmakuPresenter and 1 to 3 use
     * Presenter, matching the casts in getFeedInfo0 to getFeedInfo4.
     */
    private static Class targetOwnerFor(int kind) {
        int ownerType = kind;
        switch (ownerType) {
            case 0:
            case 4:
                return DanmakuModule.DDanmakuPresenter.class;
            case 1:
            case 2:
            case 3:
                return DanmakuModule.Presenter.class;
            case 5:
                return GoodFilterBoardDialog.class;
            default:
                return InvalidatableView.class;
        }
    }

    /**
     * 6 - kind != 0 is the same test as kind != 6; for example kind 7 gives 1, so
     * getCellTraceParam is chosen.
     */
    private static String presenterNameFor(int kind) {
        return 6 - kind != 0 ? "getCellTraceParam" : "isSelected";
    }

    private static String presenterDescriptorFor(int kind) {
        return 6 - kind != 0 ? "getCellTraceParam()Lcom/ss/android/ugc/aweme/socialnotice/listener/INoticeMobParams;" : "isSelected()Z";
    }

    @Override
    public final Object invoke() {
        // Each case must stay in step with the constructor helpers for the same kind; an unknown
        // kind returns null rather than throwing.
        switch (this.kind) {
            case 0:
                return getFeedInfo0();
            case 1:
                return getFeedInfo1();
            case 2:
                return getFeedInfo2();
            case 3:
                return getFeedInfo3();
            case 4:
                return getFeedInfo4();
            // Void members are followed by Unit.INSTANCE because Function0 must return a value.
            case 5:
                ((GoodFilterBoardDialog) this.receiver).internalDismiss();
                return Unit.INSTANCE;
            case 6:
                // The primitive result is boxed so it can pass through the Object return type.
                return Boolean.valueOf(((NoticeContentPresenter) this.receiver).isSelected());
            case 7:
                // Builds tag parameters from the receiver's view model, trying three sources in
                // order: first the first sub tab of type -1 in the current notice response, then
                // the tag filter's own parameters, then a provider holding only filter_type.
                NoticeContentVM viewModel = (NoticeContentVM) ((BaseNoticePresenter) this.receiver).getViewModel();
                // getClass on a null view model throws NullPointerException here, before any
                // parameter is built.
                viewModel.getClass();
                EnterMethodProvider createMethodProvider = new EnterMethodProvider();
                // The literal text "null" is stored, not a null value; this provider is returned
                // only when neither later source yields parameters.
                createMethodProvider.addParam("filter_type", "null");
                NoticeResultHolder holder = viewModel.getNoticeResultHolder();
                // A missing result holder is treated like a result of another type and leads
                // straight to the tag filter.
                NoticeResult result = holder != null ? holder.getResult() : null;
                if (result instanceof NoticeResponse) {
                    List<BusinessSubTab> list = ((NoticeResponse) result).businessSubTabList;
                    if (list != null) {
                        // First sub tab whose type is -1
                        BusinessSubTab businessSubTab = null;
                        Iterator<BusinessSubTab> it = list.iterator();
                        while (it.hasNext()) {
                            BusinessSubTab candidate = it.next();
                            // Only the first match counts: for tabs with types 2, -1, -1 the
                            // second tab is picked and the loop stops.
                            if (candidate.getType() == -1) {
                                businessSubTab = candidate;
                                break;
                            }
                        }
                        if (businessSubTab != null) {
                            CheckNpeV2.throwNpe1(businessSubTab, 0);
                            String name = businessSubTab.getName();
                            // A null tab name becomes an empty string; type and value are passed
                            // through unchanged.
                            return new NoticeTagParams(name == null ? "" : name, businessSubTab.getType(), businessSubTab.getValue()).buildParams();
                        }
                    }
                }
                // Reached when there is no NoticeResponse, no sub tab list, or no tab of type -1.
                NoticeTagFilterVM noticeTagFilterVM = (NoticeTagFilterVM) viewModel.tagFilterData.getValue();
                if (noticeTagFilterVM != null) {
                    NoticeTagParams noticeTagParams = noticeTagFilterVM.tagParams;
                    if (noticeTagParams != null) {
                        return noticeTagParams.buildParams();
                    }
                }
                // The result's type depends on which source supplied the parameters: buildParams
                // output or this provider.
                return createMethodProvider;
            case 8:
                ((View) this.receiver).postInvalidate();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Accessor for kind 0; kinds 0 and 4 read feedInfo from DDanmakuPresenter, and kinds 1 to 3
     * read it from Presenter.
     */
    public final DanmakuFeedModel getFeedInfo0() {
        return ((DanmakuModule.DDanmakuPresenter) this.receiver).feedInfo;
    }

    public final DanmakuFeedModel getFeedInfo1() {
        return ((DanmakuModule.Presenter) this.receiver).feedInfo;
    }

    public final DanmakuFeedModel getFeedInfo2() {
        return ((DanmakuModule.Presenter) this.receiver).feedInfo;
    }

    public final DanmakuFeedModel getFeedInfo3() {
        return ((DanmakuModule.Presenter) this.receiver).feedInfo;
    }

    public final DanmakuFeedModel getFeedInfo4() {
        return ((DanmakuModule.DDanmakuPresenter) this.receiver).feedInfo;
    }
}
