/*
 * Binds one photo-feed slot to a Hunter container view and a cover image, and reports how the
 * slot's load turned out to the item context's result callback. bind records the model and
 * position, installs cover, state and click listeners on the content view, and starts a timer.
 * Depending on loadState it may then report a result at once. reportLoadResult consumes that
 * timer, so each bind yields at most one report. bind and unbind pair the registration of a JS
 * event subscriber, and unbind either destroys the container and clears loadState or only calls
 * its LJIIIZ method.
 */
package com.ss.android.ugc.aweme.discover.mixfeed.ui.photosview.viewholder;

import X.LoadResultParams;
import X.CoverShowListener;
import X.ResultCallback;
import X.LeftBottomHeightSubscriber;
import X.SlidesParams;
import X.LoadingHelper;
import X.StateListener;
import X.ViewUtils2;

import Y.ACListenerS15S0100000_16;
import Y.AObjectS53S0200000_16;

import android.view.View;

import com.bytedance.ies.hunter.base.HunterContainerView;
import com.bytedance.ies.hunter.cache.HunterCachePool;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.service.FeedComponentServiceUtils;
import com.ss.android.ugc.aweme.search.api.spv.ui.ISlidesContext;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;
import com.ss.ugc.aweme.PhotoModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LynxItemViewHolder extends LoadingHelper {
    public final HunterContainerView hunterContainerView;
    public final SmartImageView coverImageView;
    /**
     * Read by bind to choose the outcome: 1 reports nothing yet, 2 reports status 1, and any other
     * value hides the views and reports status 0. unbind(true) resets it to 0.
     */
    public int loadState;
    /**
     * Created on first getValue with no locking. The same instance is then given to both register
     * and unregister, so the pair matches.
     */
    public final Lazy leftBottomHeightSubscriber;
    // Negative while no load is being timed.
    public long loadStartTime = -1L;
    public PhotoModel photoModel;

    public final void hideCover() {
        // 8 is View.GONE, so the cover is hidden and also takes no layout space.
        this.coverImageView.setVisibility(8);
    }

    @Override // X.LoadingHelper
    public final void bind(PhotoModel photoModel, int i) {
        this.isActive = true;
        this.photoModel = photoModel;
        this.position = i;
        ViewUtils2.setCoverShowListener(this.contentView, new CoverShowListener(this));
        ViewUtils2.setStateListener(this.contentView, new StateListener(this));
        ViewUtils2.setClickListener(this.contentView, new ACListenerS15S0100000_16(this, 59));
        // The timer starts before the loadState check, so a report made right here still sees a
        // non-negative start and a duration near zero.
        this.loadStartTime = System.currentTimeMillis();
        int i2 = this.loadState;
        if (i2 != 1) {
            if (i2 != 2) {
                this.hunterContainerView.setVisibility(8);
                hideCover();
                reportLoadResult(0, null);
            } else {
                reportLoadResult(1, null);
            }
        }
        EventCenter.registerJsEventSubscriber("localLife.getLeftBottomHeight", (LeftBottomHeightSubscriber) this.leftBottomHeightSubscriber.getValue());
    }

    @Override // X.LoadingHelper
    public final void unbind(boolean z) {
        this.isActive = false;
        EventCenter.unregisterJsEventSubscriber("localLife.getLeftBottomHeight", (LeftBottomHeightSubscriber) this.leftBottomHeightSubscriber.getValue());
        // With z true the container is destroyed and loadState returns to 0, so the next bind
        // hides the views and reports status 0 again.
        if (z) {
            this.hunterContainerView.destroy();
            this.loadState = 0;
            return;
        }
        this.hunterContainerView.LJIIIZ();
    }

    public final void reportLoadResult(int i, Throwable th) {
        long j = this.loadStartTime;
        // A negative start means no bind is waiting on a report, so calls after the first do
        // nothing until the next bind. For example, a bind at 1000 ms and a report at 1250 ms send
        // duration 250 and reset the start to -1.
        if (j >= 0) {
            long currentTimeMillis = System.currentTimeMillis();
            this.loadStartTime = -1L;
            LoadResultParams loadResultParams = new LoadResultParams();
            loadResultParams.scene = this.itemContext.scene;
            loadResultParams.requestId = this.itemContext.requestInfo.getRequestId();
            loadResultParams.duration = currentTimeMillis - j;
            loadResultParams.status = i;
            loadResultParams.errorCode = 0;
            String errorMessage = NullableExtensionsKt.atLeastEmptyString(th != null ? th.getMessage() : null);
            CheckNpeV2.throwNpe1(errorMessage, 0);
            loadResultParams.errorMessage = errorMessage;
            loadResultParams.position = this.position;
            Aweme aweme = this.itemContext.aweme;
            loadResultParams.imageCount = (aweme == null || aweme.images == null) ? 0 : aweme.images.size();
            Aweme aweme2 = this.itemContext.aweme;
            loadResultParams.awemeId = aweme2 != null ? aweme2.aid : null;
            loadResultParams.feedComponentService = FeedComponentServiceUtils.getService();
            loadResultParams.itemType = 2;
            // Status 0 goes to onLoadSuccess and any other status goes to onLoadFailed. A null
            // callback drops the report, though the timer is already consumed.
            if (i == 0) {
                ResultCallback resultCallback = this.itemContext.resultCallback;
                if (resultCallback != null) {
                    resultCallback.onLoadSuccess(loadResultParams);
                    return;
                }
                return;
            }
            ResultCallback resultCallback2 = this.itemContext.resultCallback;
            if (resultCallback2 != null) {
                resultCallback2.onLoadFailed(loadResultParams);
            }
        }
    }

    public LynxItemViewHolder(HunterCachePool hunterCachePool, View view, SlidesParams slidesParams, ISlidesContext iSlidesContext) {
        super(view, slidesParams, iSlidesContext);
        CheckNpeV2.throwNpe4(hunterCachePool, view, slidesParams, iSlidesContext, 0, 0, 0, 0);
        this.hunterContainerView = (HunterContainerView) ViewUtils2.findView(2131374764, this.rootView);
        this.coverImageView = (SmartImageView) ViewUtils2.findView(R.id.d0z, this.rootView);
        this.leftBottomHeightSubscriber = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AObjectS53S0200000_16(this, slidesParams, 4));
    }
}
