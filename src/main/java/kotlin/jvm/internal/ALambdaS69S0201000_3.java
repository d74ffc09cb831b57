/*
 * Packs eight zero-argument callbacks behind one invoke, selected by lambdaId, each reading the
 * captured objects first and second and an int. Two branches select a chapter in a list adapter,
 * one sets a visibility with a fallback to a presenter's root view, and one re-registers a search
 * bar's comment and player observers according to a mode number. Two branches drive a UI module's
 * lifecycle for its manager: applying a requested visibility with lazy presenter binding, and
 * finishing view creation. The others set an end margin and then call a follow-up, or build a view
 * from a context. An unknown id returns null.
 */
package kotlin.jvm.internal;

import X.ChapterItem;
import X.FeedPlayerObserver;
import X.FeatureGate2;
import X.CommentEvent;
import X.ParentVisibilityGate;

import android.content.Context;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.memoryx.StringBuilderCache;
import com.im.infra.utils.LayoutParamsExtKt;
import com.ss.android.ugc.aweme.comment.services.CommentService;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.double_column.related.ChapterListAdapter;
import com.ss.android.ugc.aweme.feed.mensa.core.MensaAsyncPresenter;
import com.ss.android.ugc.aweme.feed.mensa.model.MensaParams;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.feed.plato.core.play.FeedPlayListener;
import com.ss.android.ugc.aweme.feed.plato.core.play.FeedPlayerContext;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedSearchBaseBarPresenter;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedSearchBaseBarPresenter$bindForMultiWord$2$3;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;
import com.ss.android.ugc.aweme.legoImp.inflate.X2CItemFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS69S0201000_3 extends Lambda implements Function0 {
    public final int lambdaId;
    public Object first;
    public int intValue;
    public Object second;

    /**
     * The object arguments cross over: obj is stored in second and obj2 in first, so callers must
     * pass them in that swapped order.
     */
    public ALambdaS69S0201000_3(int i, Object obj, Object obj2, int i2) {
        super(0);
        this.lambdaId = i2;
        this.first = obj2;
        this.intValue = i;
        this.second = obj;
    }

    /**
     * For id 3 the manager goes in first and the module in second. Any other id swaps them, which
     * is what case 4 expects; for example, id 4 gives 3 - 4 = -1, so first holds the module.
     */
    public ALambdaS69S0201000_3(int i, QUIManager qUIManager, QUIModule qUIModule, int i2) {
        super(0);
        this.lambdaId = i2;
        if (3 - i2 != 0) {
            this.first = qUIModule;
            this.second = qUIManager;
            this.intValue = i;
        } else {
            this.first = qUIManager;
            this.second = qUIModule;
            this.intValue = i;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            // Cases 0 and 6 are identical: intValue is the chapter position and second is the
            // chapter item.
            case 0:
                ((ChapterListAdapter) this.first).selectChapter(this.intValue, (ChapterItem) this.second);
                return Unit.INSTANCE;
            // Applies intValue to the container in first when it exists. Only when the container
            // is missing and the request is 8 (View.GONE) does it hide the presenter's root view
            // instead.
            case 1:
                View view = (ViewGroup) this.first;
                if (view != null) {
                    view.setVisibility(this.intValue);
                }
                if (((ViewGroup) this.first) == null && this.intValue == 8) {
                    MensaParams mensaParams = ((MensaAsyncPresenter) this.second).mensaParams;
                    // throwUninitializedPropertyAccessException throws, so the null assignment
                    // below it is never reached and the code after the check runs only with
                    // non-null params.
                    if (mensaParams == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        mensaParams = null;
                    }
                    View view3 = mensaParams.viewHolder.rootView;
                    View mensaView = view3;
                    if (mensaView != null) {
                        mensaView.setVisibility(this.intValue);
                    }
                }
                return Unit.INSTANCE;
            // Tears down any previous player listener and comment observer before registering new
            // ones, so repeated calls do not leave stale observers attached.
            case 2:
                FeedSearchBaseBarPresenter feedSearchBaseBarPresenter = (FeedSearchBaseBarPresenter) this.first;
                FeedPlayerObserver feedPlayerObserver = null;
                if (feedSearchBaseBarPresenter.mFeedPlayListener != null) {
                    FeedPlayListener feedPlayListener = feedSearchBaseBarPresenter.mFeedPlayListener;
                    IFeedContext mFeedContext = feedSearchBaseBarPresenter.getVideoItemParams().mFeedContext;
                    FeedPlayerContext feedPlayerContext = mFeedContext != null ? mFeedContext.feedPlayerContext() : null;
                    if (feedPlayerContext != null) {
                        feedPlayerContext.removeObserverForever(feedPlayListener);
                    }
                    // Cleared even when no player context was found to remove it from.
                    feedSearchBaseBarPresenter.mFeedPlayListener = null;
                }
                if (((FeedSearchBaseBarPresenter) this.first).mCommentEventObserverForMultiWord != null) {
                    Observer<CommentEvent> mCommentEventObserverForMultiWord = ((FeedSearchBaseBarPresenter) this.first).mCommentEventObserverForMultiWord;
                    CommentService.Companion.get().removeCommentEventObserver(mCommentEventObserverForMultiWord);
                    ((FeedSearchBaseBarPresenter) this.first).mCommentEventObserverForMultiWord = null;
                }
                // intValue picks what gets registered: 3 or 5 adds a comment-event observer, and 1
                // or 5 adds a player observer. For example, 5 registers both, 3 only the comment
                // observer, and any other value registers nothing.
                if (this.intValue == 3 || this.intValue == 5) {
                    Aweme aweme = (Aweme) this.second;
                    FeedSearchBaseBarPresenter feedSearchBaseBarPresenter2 = (FeedSearchBaseBarPresenter) this.first;
                    FeedSearchBaseBarPresenter$bindForMultiWord$2$3 feedSearchBaseBarPresenter$bindForMultiWord$2$3 = new FeedSearchBaseBarPresenter$bindForMultiWord$2$3<>(aweme, feedSearchBaseBarPresenter2);
                    if (FeatureGate2.isEnabled()) {
                        feedSearchBaseBarPresenter2.holderLifecycleOwner();
                    } else {
                        feedSearchBaseBarPresenter2.getQContext().activity();
                    }
                    CommentService.Companion.get().addCommentEventObserver(feedSearchBaseBarPresenter$bindForMultiWord$2$3);
                    feedSearchBaseBarPresenter2.mCommentEventObserverForMultiWord = feedSearchBaseBarPresenter$bindForMultiWord$2$3;
                }
                FeedSearchBaseBarPresenter feedSearchBaseBarPresenter3 = (FeedSearchBaseBarPresenter) this.first;
                int i = this.intValue;
                if (i == 1 || i == 5) {
                    feedPlayerObserver = new FeedPlayerObserver(i, (Aweme) this.second, feedSearchBaseBarPresenter3);
                }
                // Assigned even when null, so for modes without a player observer the field ends
                // up cleared after the teardown above.
                feedSearchBaseBarPresenter3.mFeedPlayListener = feedPlayerObserver;
                if (feedPlayerObserver != null) {
                    IFeedContext mFeedContext2 = feedSearchBaseBarPresenter3.getVideoItemParams().mFeedContext;
                    FeedPlayerContext feedPlayerContext2 = mFeedContext2 != null ? mFeedContext2.feedPlayerContext() : null;
                    if (feedPlayerContext2 != null) {
                        feedPlayerContext2.observerForever(feedPlayerObserver);
                    }
                }
                return Unit.INSTANCE;
            // Does nothing when the manager has a fragment that is no longer attached to an
            // activity; a manager with no fragment carries on.
            case 3:
                if (((QUIManager) this.first).getFragment() != null) {
                    Fragment fragment = ((QUIManager) this.first).getFragment();
                    Intrinsics.checkNotNull(fragment);
                    if (fragment.getActivity() == null) {
                        return Unit.INSTANCE;
                    }
                }
                // Visibility is applied only after the module's view has been created; before
                // that, the call is dropped here.
                if (((QUIModule) this.second).getViewCreated$kiwi_release()) {
                    // Bind a presenter that has not been bound yet before the module becomes visible
                    if (this.intValue != 8) {
                        QIPresenter presenter = ((QUIModule) this.second).getPresenter$kiwi_release();
                        if (presenter != null) {
                            QUIModule module = (QUIModule) this.second;
                            QUIManager manager = (QUIManager) this.first;
                            if (!presenter.hasBind()) {
                                QIPresenter presenter2 = module.getPresenter$kiwi_release();
                                if (presenter2 != null) {
                                    QModel model = module.getModel$kiwi_release();
                                    View moduleView = module.getView();
                                    Intrinsics.checkNotNull(moduleView);
                                    presenter2.bind(model, moduleView, manager);
                                }
                            }
                        }
                    }
                    ((QUIManager) this.first).visibilityTracker.put(((QUIModule) this.second).moduleName(), this.intValue);
                    // A true result from handleVisibility means the module dealt with the change.
                    // Otherwise the view is updated inside a trace section named after the module
                    // class, but only when its visibility actually differs or the view is missing.
                    if (!((QUIModule) this.second).handleVisibility(this.intValue)) {
                        View view4 = ((QUIModule) this.second).getView();
                        View qUIView = view4;
                        if (qUIView == null || qUIView.getVisibility() != this.intValue) {
                            Trace.beginSection(StringBuilderCache.release(StringBuilderCache.get().append("QUIManager:moduleVisibility ").append(((QUIModule) this.second).getClass().getSimpleName())));
                            View view5 = ((QUIModule) this.second).getView();
                            View qUIView2 = view5;
                            if (qUIView2 != null) {
                                qUIView2.setVisibility(this.intValue);
                            }
                            Trace.endSection();
                        }
                    }
                }
                return Unit.INSTANCE;
            // Finishes view creation: the view is added through the manager unless the parent is a
            // gate that attaches children itself, then the module is marked as created and
            // notified.
            case 4:
                QUIModule parent = ((QUIModule) this.first).getParent();
                if (!(parent instanceof ParentVisibilityGate) || !((ParentVisibilityGate) parent).attachesChildren()) {
                    QUIManager.addModuleView((QUIModule) this.first);
                }
                ((QUIModule) this.first).setViewCreated$kiwi_release(true);
                QUIModule qUIModule = (QUIModule) this.first;
                View view6 = ((QUIModule) this.first).getView();
                Intrinsics.checkNotNull(view6);
                qUIModule.onViewCreated(view6);
                // This activity guard comes after the view is marked created, so a detached
                // fragment still gets the view set up but skips binding and visibility.
                if (((QUIManager) this.second).getFragment() != null) {
                    Fragment fragment2 = ((QUIManager) this.second).getFragment();
                    Intrinsics.checkNotNull(fragment2);
                    if (fragment2.getActivity() == null) {
                        return Unit.INSTANCE;
                    }
                }
                // A bind that was requested earlier, before the view existed, is carried out now
                // using the module's model and freshly created view.
                if (((QUIModule) this.first).getPendingBind$kiwi_release()) {
                    QIPresenter<QModel> presenter$kiwi_release = ((QUIModule) this.first).getPresenter$kiwi_release();
                    if (presenter$kiwi_release != null) {
                        QModel model$kiwi_release = ((QUIModule) this.first).getModel$kiwi_release();
                        View view7 = ((QUIModule) this.first).getView();
                        Intrinsics.checkNotNull(view7);
                        presenter$kiwi_release.bind(model$kiwi_release, view7, (QUIManager) this.second);
                    }
                }
                ((QUIManager) this.second).visibilityTracker.put(((QUIModule) this.first).moduleName(), this.intValue);
                if (!((QUIModule) this.first).handleVisibility(this.intValue)) {
                    View view8 = ((QUIModule) this.first).getView();
                    Intrinsics.checkNotNull(view8);
                    view8.setVisibility(this.intValue);
                }
                return Unit.INSTANCE;
            // The follow-up callback in second runs only after the end margin of the view in first
            // has been set to intValue.
            case 5:
                LayoutParamsExtKt.setLayoutMarginEnd((View) this.first, this.intValue);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 6:
                ((ChapterListAdapter) this.first).selectChapter(this.intValue, (ChapterItem) this.second);
                return Unit.INSTANCE;
            case 7:
                // first builds the view for the given context and int.
                return ((X2CItemFeed) this.first).getView((Context) this.second, this.intValue);
            default:
                return null;
        }
    }
}
