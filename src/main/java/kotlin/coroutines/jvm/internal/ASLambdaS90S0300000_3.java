/*
 * Runs one of six suspend lambda bodies, chosen by $t, each working on three captured values held
 * in l0, l1 and l2. A caller goes through Function2.invoke, which uses create to copy the instance
 * with the caller's continuation and then runs invokeSuspend on that copy, so every run shares the
 * captured values but gets its own continuation. Branches 0 and 1 run a pop-view async task and
 * mark it failed on error. Branches 2 and 5 initialise Lynx and cache a built model, and branches
 * 3 and 4 show a bitmap icon in a presenter's title view. No branch suspends; each completes with
 * Unit once its work is done.
 */
package kotlin.coroutines.jvm.internal;

import X.ErrorLogger5;
import X.ErrorReporter5;
import X.LynxPreloadModel;
import X.ViewUtils2;

import Y.ACListenerS2S0100000_3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bytedance.android.anniex.assemble.AnnieX;
import com.bytedance.dux.text.DuxTextView;
import com.bytedance.ies.popviewmanager.IAsyncTask;
import com.bytedance.ies.popviewmanager.ITasksKt;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewRegistryWrapper;
import com.ss.android.ugc.aweme.feed.cocreate.FeedCocreateStatusTitlePresenter;
import com.ss.android.ugc.aweme.feed.cocreate.ai.FeedAICocreateStatusTitlePresente;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.search_article.FeedLongArticleViewModel;
import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;
import com.ss.android.ugc.aweme.searcharticle.detail.vm.ArticleDetailLynxVM;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class ASLambdaS90S0300000_3 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Index of the merged lambda body this instance runs.
    public final int $t;
    /**
     * Captured values whose types depend on $t: in branch 0 they are the IAsyncTask, its
     * PopViewContext and the PopViewRegistryWrapper used for error logging, and in branches 3 and
     * 4 they are the presenter, the BitmapDrawable and the DuxTextView.
     */
    public Object l0;
    public Object l1;
    public Object l2;

    public ASLambdaS90S0300000_3(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        // Arity 2 matches invoke's two arguments: the lambda's one parameter and its continuation.
        super(2, continuation);
        this.$t = i;
        this.l0 = obj;
        this.l1 = obj2;
        this.l2 = obj3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every known $t returns a new instance carrying the same three captured values and the
        // same $t, differing only in its continuation; no branch stores the first argument obj.
        switch (this.$t) {
            case 0:
                ASLambdaS90S0300000_3 aSLambdaS90S0300000_3 = (ASLambdaS90S0300000_3) this;
                return new ASLambdaS90S0300000_3(aSLambdaS90S0300000_3.l0, aSLambdaS90S0300000_3.l1, aSLambdaS90S0300000_3.l2, continuation, 0);
            case 1:
                ASLambdaS90S0300000_3 aSLambdaS90S0300000_32 = (ASLambdaS90S0300000_3) this;
                return new ASLambdaS90S0300000_3(aSLambdaS90S0300000_32.l0, aSLambdaS90S0300000_32.l1, aSLambdaS90S0300000_32.l2, continuation, 1);
            case 2:
                ASLambdaS90S0300000_3 aSLambdaS90S0300000_33 = (ASLambdaS90S0300000_3) this;
                return new ASLambdaS90S0300000_3(aSLambdaS90S0300000_33.l0, aSLambdaS90S0300000_33.l1, aSLambdaS90S0300000_33.l2, continuation, 2);
            case 3:
                ASLambdaS90S0300000_3 aSLambdaS90S0300000_34 = (ASLambdaS90S0300000_3) this;
                return new ASLambdaS90S0300000_3(aSLambdaS90S0300000_34.l0, aSLambdaS90S0300000_34.l1, aSLambdaS90S0300000_34.l2, continuation, 3);
            case 4:
                ASLambdaS90S0300000_3 aSLambdaS90S0300000_35 = (ASLambdaS90S0300000_3) this;
                return new ASLambdaS90S0300000_3(aSLambdaS90S0300000_35.l0, aSLambdaS90S0300000_35.l1, aSLambdaS90S0300000_35.l2, continuation, 4);
            case 5:
                ASLambdaS90S0300000_3 aSLambdaS90S0300000_36 = (ASLambdaS90S0300000_3) this;
                return new ASLambdaS90S0300000_3(aSLambdaS90S0300000_36.l0, aSLambdaS90S0300000_36.l1, aSLambdaS90S0300000_36.l2, continuation, 5);
            default:
                return super.create(obj, continuation);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs its body at once with Unit as the resume value,
        // leaving this instance's own continuation untouched.
        switch (this.$t) {
            case 0:
                return ((BaseContinuationImpl) ((ASLambdaS90S0300000_3) this).create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BaseContinuationImpl) ((ASLambdaS90S0300000_3) this).create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BaseContinuationImpl) ((ASLambdaS90S0300000_3) this).create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BaseContinuationImpl) ((ASLambdaS90S0300000_3) this).create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BaseContinuationImpl) ((ASLambdaS90S0300000_3) this).create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BaseContinuationImpl) ((ASLambdaS90S0300000_3) this).create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // An unknown $t yields null here, whereas invokeSuspend throws for it.
                return null;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.$t) {
            case 0:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // throwOnFailure rethrows the exception if the coroutine was resumed with a failed
                // Result, so the body only runs after a successful resume; every branch starts
                // this way.
                ResultKt.throwOnFailure(obj);
                // Any Throwable from the task is caught so the coroutine still completes normally,
                // and the task is then given a false async result so its outcome is recorded as
                // failed.
                try {
                    ((IAsyncTask) this.l0).runAsyncTask((PopViewContext) this.l1);
                } catch (Throwable th) {
                    // The error is logged before the result is set, so it is recorded even if
                    // setAsyncResult itself throws.
                    ErrorLogger5.logError((PopViewRegistryWrapper) this.l2, th, "runAsyncTask");
                    ITasksKt.setAsyncResult((IAsyncTask) this.l0, false);
                }
                return Unit.INSTANCE;
            case 1:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                // Same steps as branch 0, except the error goes to the ErrorReporter5 held in l2
                // instead of the registry-wrapper logger.
                try {
                    ((IAsyncTask) this.l0).runAsyncTask((PopViewContext) this.l1);
                } catch (Throwable th2) {
                    ((ErrorReporter5) this.l2).reportError("runAsyncTask", th2);
                    ITasksKt.setAsyncResult((IAsyncTask) this.l0, false);
                }
                return Unit.INSTANCE;
            case 2:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                try {
                    // Initialisation comes first so the model is only built once Lynx is set up
                    // for this context; if it throws, nothing is built or cached.
                    AnnieX.INSTANCE.ensureLynxInitialized((Context) this.l0);
                    LynxPreloadModel lynxPreloadModel = (LynxPreloadModel) this.l1;
                    // Models without a source URL are skipped. The cache key is the boxed hashCode
                    // of the preload model, so two models with the same hash share one entry and
                    // the later put replaces the earlier one.
                    if (lynxPreloadModel.sourceUrl != null) {
                        ((ArticleDetailLynxVM) this.l2).lynxModelCache.put(Boxing.boxInt(lynxPreloadModel.hashCode()), ((ArticleDetailLynxVM) this.l2).createLynxModel((LynxPreloadModel) this.l1));
                    }
                } catch (Throwable th3) {
                    // Failures from initialisation or model creation are logged and swallowed, so
                    // a preload error does not fail the coroutine.
                    FeedCommonLogger.logger.logError("preloadLynxModel", th3);
                }
                return Unit.INSTANCE;
            case 3:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                FeedCocreateStatusTitlePresenter feedCocreateStatusTitlePresenter = (FeedCocreateStatusTitlePresenter) this.l0;
                // Looks up the icon ImageView by id through the presenter's query. If either it or
                // the root view is missing, the branch returns before changing anything, so no
                // partial update is left behind.
                ImageView imageView = (ImageView) feedCocreateStatusTitlePresenter.getQuery().findView(com.ss.android.ugc.lifeservices.R.id.bn_).getView();
                if (imageView == null) {
                    return Unit.INSTANCE;
                }
                View view = feedCocreateStatusTitlePresenter.getQuery().getView();
                if (view == null) {
                    return Unit.INSTANCE;
                }
                // 0 is View.VISIBLE, so the icon is shown with the bitmap captured in l1.
                imageView.setVisibility(0);
                imageView.setImageDrawable((BitmapDrawable) this.l1);
                // The click listener is bound only when the view has none, so running this branch
                // again for the same view does not stack a second listener on it.
                if (!imageView.hasOnClickListeners()) {
                    ViewUtils2.bindClick(imageView, new ACListenerS2S0100000_3((DuxTextView) this.l2, 275));
                }
                // The default background is loaded from resources on first use and cached on the
                // presenter, so later runs reuse the same Drawable.
                if (feedCocreateStatusTitlePresenter.defaultDrawable == null) {
                    feedCocreateStatusTitlePresenter.defaultDrawable = ContextCompat.getDrawable(feedCocreateStatusTitlePresenter.getQContext().context(), 2131232933);
                }
                view.setBackground(feedCocreateStatusTitlePresenter.defaultDrawable);
                ((DuxTextView) this.l2).setBackground(null);
                // The text view's compound drawables are saved only the first time. After the call
                // below clears them, a second run would otherwise save four nulls over the
                // originals.
                if (feedCocreateStatusTitlePresenter.savedCompoundDrawables == null) {
                    feedCocreateStatusTitlePresenter.savedCompoundDrawables = ((DuxTextView) this.l2).getCompoundDrawables();
                }
                ((DuxTextView) this.l2).setCompoundDrawablesRelative(null, null, null, null);
                return Unit.INSTANCE;
            case 4:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                // Same steps as branch 3, applied to FeedAICocreateStatusTitlePresente and its
                // fields, with 284 passed to the click listener instead of 275.
                FeedAICocreateStatusTitlePresente feedAICocreateStatusTitlePresente = (FeedAICocreateStatusTitlePresente) this.l0;
                ImageView imageView2 = (ImageView) feedAICocreateStatusTitlePresente.getQuery().findView(com.ss.android.ugc.lifeservices.R.id.bn_).getView();
                if (imageView2 == null) {
                    return Unit.INSTANCE;
                }
                View view2 = feedAICocreateStatusTitlePresente.getQuery().getView();
                if (view2 == null) {
                    return Unit.INSTANCE;
                }
                imageView2.setVisibility(0);
                imageView2.setImageDrawable((BitmapDrawable) this.l1);
                if (!imageView2.hasOnClickListeners()) {
                    ViewUtils2.bindClick(imageView2, new ACListenerS2S0100000_3((DuxTextView) this.l2, 284));
                }
                if (feedAICocreateStatusTitlePresente.defaultDrawable == null) {
                    feedAICocreateStatusTitlePresente.defaultDrawable = ContextCompat.getDrawable(feedAICocreateStatusTitlePresente.getQContext().context(), 2131232933);
                }
                view2.setBackground(feedAICocreateStatusTitlePresente.defaultDrawable);
                ((DuxTextView) this.l2).setBackground(null);
                if (feedAICocreateStatusTitlePresente.savedCompoundDrawables == null) {
                    feedAICocreateStatusTitlePresente.savedCompoundDrawables = ((DuxTextView) this.l2).getCompoundDrawables();
                }
                ((DuxTextView) this.l2).setCompoundDrawablesRelative(null, null, null, null);
                return Unit.INSTANCE;
            case 5:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                try {
                    AnnieX.INSTANCE.ensureLynxInitialized((Context) this.l0);
                    // Same preload as branch 2, but the guard is that the params carry an Aweme,
                    // and the cache key is the hashCode of the VideoItemParams itself.
                    if (((VideoItemParams) this.l1).getAweme() != null) {
                        ((FeedLongArticleViewModel) this.l2).lynxModelCache.put(Boxing.boxInt(((VideoItemParams) this.l1).hashCode()), ((FeedLongArticleViewModel) this.l2).createLynxModel((VideoItemParams) this.l1));
                    }
                } catch (Throwable th4) {
                    FeedCommonLogger.logger.logError("preloadLynxModel", th4);
                }
                return Unit.INSTANCE;
            default:
                // Reached only for a $t outside 0 to 5.
                throw new IllegalStateException("Unexpected $t: " + this.$t);
        }
    }
}
