/*
 * Shows and removes a cast view over a feed item, and puts the danmaku entrance back when cast
 * mode ends. onBind keeps the VideoItemParams and its FeedItemFragment. It builds one
 * Observer<CastState> per presenter and registers the presenter with the host activity's
 * lifecycle. When onChanged runs, with a null or a non-null state, it takes any cast view out of
 * the presenter's view, hides hostView and, if castModeActive is set, makes
 * DanmakuVerticalEntrance visible again. Unbinding or activity destroy drops the observer, so the
 * next onBind builds a new one.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.cast.presenter

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.danmaku.uimodule.DanmakuVerticalEntrance
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragment
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter
import com.ss.android.ugc.aweme.kiwi.presenter.getActivity
import com.ss.android.ugc.aweme.projectscreen_api.api.ICastService
import shared.CastState
import shared.ViewUtils

/**
 * hostView is set to GONE each time the cast view is taken out.
 */
public final class FeedCastUIPresenter(
    @JvmField public final val anchorView: View,
    @JvmField public final val hostView: View
) : QPresenter(), ByteXGenericLifecycleObserver {
    /**
     * The observer reads videoItemParams and feedItemFragment when it runs, not when it is made,
     * so after a rebind it sees the latest bound item.
     */
    @JvmField public var castParamObserver: Observer<CastState>? = null;
    @JvmField public final val castService: ICastService = ICastService.getInstance();
    /**
     * The entrance is restored only when this is true, and it is cleared at once, so the restore
     * happens once per activation.
     */
    @JvmField public var castModeActive: Boolean = false;
    /**
     * A cast view placed under the presenter's view; null means there is nothing to remove.
     */
    @JvmField public var castView: View? = null;
    @JvmField public var videoItemParams: VideoItemParams? = null;
    @JvmField public var feedItemFragment: FeedItemFragment? = null;

    /**
     * Setting null twice does no harm, so reaching this both through the annotation and through
     * onStateChanged is fine.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final fun unRegisterCastViewModel() {
        this.castParamObserver = null;
    }

    public final override fun onUnBind() {
        super.onUnBind();
        // Unregistering means the activity lifecycle no longer refers to this presenter after
        // unbind.
        getActivity()?.lifecycle?.removeObserver(this);
        this.castParamObserver = null;
    }

    public final override fun onBind(model: QModel?) {
        // Any other model leaves the presenter unchanged.
        val param = model as? VideoItemParams ?: return;
        videoItemParams = param;
        // videoItemParams is already stored even when the fragment cast fails and this returns.
        val fragment = param.feedItemFragment as? FeedItemFragment ?: return;
        feedItemFragment = fragment;
        if (this.castParamObserver == null) {
            this.castParamObserver = object : Observer<CastState> {
                override fun onChanged(state: CastState?) {
                    // Does nothing unless an item is bound.
                    val videoParam = videoItemParams ?: return;
                    if (feedItemFragment == null) return;
                    if (DanmakuService.getInstance().isDanmakuEnabled()) {
                        videoParam.eventType;
                        if (DanmakuService.getInstance().isDanmakuAvailable(videoParam.aweme) && Build.VERSION.SDK_INT >= 24) {
                            AppMonitor.getCurrentActivity()?.isInMultiWindowMode();
                        }
                    }
                    // Without a feed context the view state is left as it is.
                    if (videoParam.mFeedContext == null) return;
                    if (state == null) {
                        // Detach the cast view and bring back the danmaku entrance.
                        castView?.let { cast ->
                            hostView.visibility = View.GONE;
                            (view as? ViewGroup)?.let {
                                ViewUtils.removeFromParent(cast, it);
                            };
                            castView = null;
                        };
                        // Puts the danmaku entrance back only if cast mode had hidden it.
                        if (castModeActive) {
                            qContext?.uiManager?.setVisibility(DanmakuVerticalEntrance::class.java, View.VISIBLE);
                            castModeActive = false;
                        }
                    } else {
                        videoItemParams?.aweme;
                        castService.isCastSupported();
                        videoParam.aweme?.aid;
                        castView?.let { cast ->
                            hostView.visibility = View.GONE;
                            (view as? ViewGroup)?.let {
                                ViewUtils.removeFromParent(cast, it);
                            };
                            // Only the non-null branch also stops any running animation on the
                            // presenter's view.
                            view?.clearAnimation();
                            castView = null;
                        };
                        if (castModeActive) {
                            qContext?.uiManager?.setVisibility(DanmakuVerticalEntrance::class.java, View.VISIBLE);
                            castModeActive = false;
                        }
                    }
                }
            };
        }

        // Removing before adding keeps a single registration when onBind runs again for a new
        // item.
        getActivity()?.lifecycle?.removeObserver(this);
        getActivity()?.lifecycle?.addObserver(this);
        if (feedItemFragment == null) return;
        ICastService.getInstance().getViewModel();
    }

    /**
     * Sends ON_DESTROY to the same cleanup as the annotated method.
     */
    public final override fun onStateChanged(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unRegisterCastViewModel();
        }
    }
}
