/*
 * Wraps zero-argument feed and panel callbacks as Kotlin Function0 objects: opening a
 * related-video screen, reading the screen width, unbinding presenters, handling a collect-view
 * click and reacting to item selection changes. invoke() switches on the dispatch index, and each
 * helper casts the stored receiver to the type it expects, so the index has to suit the receiver's
 * type. Index 1 is the only one that returns a value other than Unit, and unknown indexes return
 * null.
 */
package kotlin.jvm.internal;

import X.CollectViewCallback;
import X.CheckAllowHost;
import X.CollectViewHost;
import X.ItemSelectionListener;

import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService;
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.hardad.AdFeedbackDialogFragment;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedSyncPresenter;
import com.ss.android.ugc.aweme.feed.recommend.presenter.FeedBottomRelatedVideoPresenter;
import com.ss.android.ugc.aweme.feed.utils.DPlayerFeedGesturePresenter;
import com.ss.android.ugc.aweme.kiwi.presenter.QAsyncPresenter;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ARImplS142S0000000_3 extends FunctionReferenceImpl implements Function0 {
    // Selects which referenced function invoke() runs.
    public final int dispatchIndex;

    public static final Object invoke$0(
            final ARImplS142S0000000_3 function) {
        final FeedBottomRelatedVideoPresenter receiver =
                (FeedBottomRelatedVideoPresenter)
                        function.receiver;
        receiver.openRelatedVideoActivity();
        return Unit.INSTANCE;
    }

    /**
     * Returns the screen width as a boxed Integer only while the feed context's contextP is
     * non-null, and 0 otherwise. A null videoItemParams or mFeedContext throws
     * NullPointerException.
     */
    public static final Object invoke$1(
            final ARImplS142S0000000_3 function) {
        final FeedSyncPresenter receiver =
                (FeedSyncPresenter)
                        function.receiver;
        if (receiver.videoItemParams.mFeedContext.getContextP() != null) {
            return FeedPinchService.INSTANCE.getScreenHelper().getScreenWidth();
        }
        return 0;
    }

    /**
     * Indexes 2 and 3 run the same unbind call on two different presenter types.
     */
    public static final Object invoke$2(
            final ARImplS142S0000000_3 function) {
        final QAsyncPresenter receiver =
                (QAsyncPresenter)
                        function.receiver;
        receiver.unbind();
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(
            final ARImplS142S0000000_3 function) {
        final QPresenter receiver =
                (QPresenter)
                        function.receiver;
        receiver.unbind();
        return Unit.INSTANCE;
    }

    /**
     * Hands the host's collectClickHandler a CollectViewCallback and a new ARImplS158S0000000_3
     * with index 2, both built on this receiver. When no handler is set, the click does nothing.
     */
    public static final Object invoke$4(
            final ARImplS142S0000000_3 function) {
        final CheckAllowHost receiver =
                (CheckAllowHost)
                        function.receiver;
        Function2 collectClickHandler = receiver.collectClickHandler;
        if (collectClickHandler != null) {
            collectClickHandler.invoke(new CollectViewCallback(receiver), new ARImplS158S0000000_3(receiver,
                    2));
        }
        return Unit.INSTANCE;
    }

    /**
     * Indexes 5 and 6 both call onItemSelectedChange, on different receiver types.
     */
    public static final Object invoke$5(
            final ARImplS142S0000000_3 function) {
        final AdFeedbackDialogFragment receiver =
                (AdFeedbackDialogFragment)
                        function.receiver;
        receiver.onItemSelectedChange();
        return Unit.INSTANCE;
    }

    public static final Object invoke$6(
            final ARImplS142S0000000_3 function) {
        final ItemSelectionListener receiver =
                (ItemSelectionListener)
                        function.receiver;
        receiver.onItemSelectedChange();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            case 5:
                return invoke$5(this);
            case 6:
                return invoke$6(this);
            default:
                return null;
        }
    }

    /**
     * Records CheckAllowHost.onClickCollectView. invoke() reaches the collect helper only with
     * index 4, and the host must also be a CheckAllowHost to pass its cast.
     */
    public ARImplS142S0000000_3(final CollectViewHost host, final int dispatchIndex) {
        super(0, host, CheckAllowHost.class, "onClickCollectView", "onClickCollectView()V", 0);
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * None of the conditionals tests index 4, so index 4, index 6 and any other unlisted value
     * record ItemSelectionListener.onItemSelectedChange. Index 5 records
     * AdFeedbackDialogFragment's method of the same name.
     */
    public ARImplS142S0000000_3(final Object receiver, final int dispatchIndex) {
        super(0, receiver,
                dispatchIndex == 0 ? FeedBottomRelatedVideoPresenter.class
                        : dispatchIndex == 1 ? DPlayerFeedGesturePresenter.class
                        : dispatchIndex == 2 ? QAsyncPresenter.class
                        : dispatchIndex == 3 ? QPresenter.class
                        : dispatchIndex == 5 ? AdFeedbackDialogFragment.class
                        : ItemSelectionListener.class,
                dispatchIndex == 0 ? "openRelatedVideoActivity"
                        : dispatchIndex == 1 ? "getScreenWidth"
                        : dispatchIndex == 2 ? "unbind"
                        : dispatchIndex == 3 ? "unbind"
                        : "onItemSelectedChange",
                dispatchIndex == 0 ? "openRelatedVideoActivity()V"
                        : dispatchIndex == 1 ? "getScreenWidth()I"
                        : dispatchIndex == 2 ? "unbind()V"
                        : dispatchIndex == 3 ? "unbind()V"
                        : "onItemSelectedChange()V",
                0);
        this.dispatchIndex = dispatchIndex;
    }
}
