/*
 * Default rules for whether a pinch-to-scale gesture is allowed, used when no other
 * IVideoPinchScaleService is registered. Event-based checks unpack the event's aweme and entry
 * source and pass them to the static canPinch. canPinch routes photo posts to PhotosScaleService
 * and judges other posts by their type and exclusion flags. canPinchView adds a check on the view
 * under the gesture, and getInstance lazily creates the single shared instance.
 */
package com.ss.android.ugc.aweme.pinch.util;

import app.model.PinchEnterChecker;
import app.model.PinchEvent;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.ies.ugc.aweme.horizon.utils.HorizonUtils;
import com.bytedance.ies.ugc.aweme.photos.service.PhotosScaleService;
import com.bytedance.ies.ugc.aweme.photos.ui.scale.assemble.AssembleScaleView;
import com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils;
import com.ss.android.ugc.aweme.feed.widget.CoverImageView;
import com.ss.android.ugc.aweme.feed.widget.VideoPinchViewContainer;
import com.ss.android.ugc.aweme.horizon.model.HorizonEnterFrom;
import com.ss.android.ugc.aweme.pinch.ui.ImageCanvasView;
import com.ss.android.ugc.playerkit.videoview.IDyLogVideoView;

public final class VideoPinchScaleServiceImpl implements IVideoPinchScaleService {
    public static volatile VideoPinchScaleServiceImpl instance;

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean isPinchEnabled() {
        // Pinch is reported as enabled unconditionally here.
        return true;
    }

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean canStartPinch(PinchEvent pinchEvent) {
        // Starting a pinch uses exactly the same test as isPinchable.
        return isPinchable(pinchEvent);
    }

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean canPinchInFeed(Aweme aweme) {
        // Feed checks have no event, so the entry source is fixed to HorizonEnterFrom.FEED.
        return canPinch(aweme, HorizonEnterFrom.FEED);
    }

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean canPinchView(PinchEvent pinchEvent, View view) {
        if (view == null) {
            return false;
        }
        // A video view is accepted before the event is examined, so it passes even with a null
        // event or a post that canPinch would reject.
        if (view instanceof IDyLogVideoView) {
            return true;
        }
        // Any other view needs a non-null event whose aweme may enter horizon mode, an entry
        // source accepted by PinchEnterChecker, and one of the listed view types. Because
        // FrameLayout is in the list, any FrameLayout subclass qualifies: a plain FrameLayout
        // passes, while a bare ImageView fails.
        return (pinchEvent instanceof PinchEvent) && pinchEvent != null && HorizonUtils.canEnterHorizon(pinchEvent.aweme) && PinchEnterChecker.check(pinchEvent.enterFrom) && ((view instanceof AssembleScaleView) || (view instanceof CoverImageView) || (view instanceof ImageCanvasView) || (view instanceof VideoPinchViewContainer) || (view instanceof FrameLayout));
    }

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean isPinchable(PinchEvent pinchEvent) {
        // A null event fails the instanceof test and yields false without reaching canPinch.
        if ((pinchEvent instanceof PinchEvent) && pinchEvent != null) {
            return canPinch(pinchEvent.aweme, pinchEvent.enterFrom);
        }
        return false;
    }

    public static boolean canPinch(Aweme aweme, HorizonEnterFrom horizonEnterFrom) {
        if (aweme == null) {
            return false;
        }
        // Photo posts skip the type check below and use PhotosScaleService's own rule for the
        // given entry source.
        if (AwemeUtils.isPhoto(aweme)) {
            return PhotosScaleService.INSTANCE.isScaleSupported(aweme, horizonEnterFrom);
        }
        // Non-photo posts pass only if they are neither close-friends moments nor excluded, and
        // their type is 0, 4 or 107. For example, a type 4 post with neither flag passes, while a
        // type 2 post fails.
        return !AwemeUtils.isCloseFriendsMomentAweme(aweme) && !AwemeUtils.isExcludedAweme(aweme) && (aweme.getAwemeType() == 0 || aweme.getAwemeType() == 4 || aweme.getAwemeType() == 107);
    }

    public static VideoPinchScaleServiceImpl getInstance() {
        VideoPinchScaleServiceImpl videoPinchScaleServiceImpl;
        // Double-checked locking: once the instance exists, the unsynchronized read skips the
        // lock. The volatile field makes the fully built instance visible to other threads after
        // the second check inside the lock.
        if (instance == null) {
            synchronized (VideoPinchScaleServiceImpl.class) {
                if (instance == null) {
                    videoPinchScaleServiceImpl = new VideoPinchScaleServiceImpl();
                    instance = videoPinchScaleServiceImpl;
                }
            }
        }
        return instance;
    }
}
