package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module;

import X.ResourceConfig;
import X.CardStyle;
import X.DefaultCardStyle;
import X.LottieBgLoadCallback;
import X.LottieLocLoadCallback;
import X.ImageLoadCallback2;
import X.TaskExecutor2;
import X.LottieResourceInfo;
import X.PerformanceTracker;
import X.ImageBinder;
import X.ViewUtils2;

import Y.ACallableS2S1300000_7;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.lighten.loader.SmartImageView;

/**
 * Variant whose background and second layer are Lottie animations loaded on each bind. Each layer
 * plays only after its resource is marked loaded.
 */
public final class PoiMallCardStyleNewLottieBgModulePresenter extends PoiMallCardStyleNewCommonModulePresenter {
    public LottieAnimationView lottieSecondView;
    public final PerformanceTracker resourceSource = new PerformanceTracker("nearby_resource_feeds_shop_card");
    public LottieAnimationView lottieBgView;
    public LottieResourceInfo secondLottieTask;
    public LottieResourceInfo bgLottieTask;
    /**
     * Set once the background animation has started. onVisible resumes playback only after that.
     */
    public boolean lottieStarted = false;
    @Override
    public final void onVisible() {
        if (!lottieStarted) {
            return;
        }
        LottieAnimationView lottieAnimationView = lottieBgView;
        // Visibility 0 is View.VISIBLE. A hidden or unbound background view is never resumed.
        if (lottieAnimationView != null && lottieAnimationView.getVisibility() == 0) {
            LottieAnimationView lottieAnimationView2 = lottieBgView;
            if (lottieAnimationView2 != null && !lottieAnimationView2.isAnimating()) {
                LottieAnimationView lottieAnimationView3 = lottieBgView;
                if (lottieAnimationView3 != null) {
                    lottieAnimationView3.resumeAnimation();
                }
            }
        }
    }
    @Override
    public final void unBindSafe() {
        // The task references are dropped, so the loaded flags from the previous bind no longer
        // allow playback. Both animations stop.
        resetAnimState();
        lottieStarted = false;
        secondLottieTask = null;
        bgLottieTask = null;
        LottieAnimationView lottieAnimationView = lottieSecondView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        LottieAnimationView lottieAnimationView2 = lottieBgView;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.cancelAnimation();
        }
    }

    @Override
    public final void onHidden() {
        // Pauses rather than cancels, so onVisible can continue from the same frame.
        LottieAnimationView lottieAnimationView = lottieBgView;
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            LottieAnimationView lottieAnimationView2 = lottieBgView;
            if (lottieAnimationView2 != null) {
                lottieAnimationView2.pauseAnimation();
            }
        }
    }
    @Override
    public final void onPlayAnimation() {
        // An inactive presenter plays nothing, so lottieStarted stays false and onVisible does not
        // resume.
        if (!isActive) {
            return;
        }

        LottieAnimationView animationView = this.lottieBgView;
        Boolean visible;
        if (animationView != null) {
            visible = animationView.getVisibility() == 0;
        } else {
            visible = false;
        }
        if (visible) {
            LottieResourceInfo lottieResourceInfo = this.bgLottieTask;
            // Restarts from frame 0 on every show, but only when this layer's resource has
            // finished loading. Otherwise this show plays no background.
            if (lottieResourceInfo != null && lottieResourceInfo.loaded) {
                animationView.setProgress( (float) 0);
                animationView.playAnimation();
                this.lottieStarted = true;
            }
        }
        LottieAnimationView animationView11 = this.lottieSecondView;
        Boolean visible11;
        if (animationView11 != null) {
            visible11 = animationView11.getVisibility() == 0;
        } else {
            visible11 = false;
        }
        if (visible11) {
            LottieResourceInfo lottieResourceInfo2 = this.secondLottieTask;
            if (lottieResourceInfo2 != null && lottieResourceInfo2.loaded) {
                animationView11.setProgress( (float) 0);
                animationView11.playAnimation();
            }
        }
    }

    @Override
    public final void bindViews() {
        super.bindViews();
        // Fresh animation views are created on every bindViews call. The containers are emptied
        // first, so repeated binds do not stack views. -1 is MATCH_PARENT.
        this.lottieBgView = new LottieAnimationView( getView().getContext());
        LottieAnimationView lottieAnimationView = this.lottieBgView;
        lottieAnimationView.setScaleType( android.widget.ImageView.ScaleType.FIT_XY );
        FrameLayout frameLayout = this.bgContainer;
        if (frameLayout != null) {
            ViewUtils2.removeAllViews( frameLayout );
        }
        FrameLayout frameLayout2 = this.bgContainer;
        if (frameLayout2 != null) {
            frameLayout2.addView( ( (View) this.lottieBgView ), new ViewGroup.LayoutParams(-1, -1) );
        }
        this.lottieSecondView = new LottieAnimationView( getView().getContext());
        LottieAnimationView lottieAnimationView2 = this.lottieSecondView;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.setScaleType( android.widget.ImageView.ScaleType.CENTER_CROP );
        }
        FrameLayout frameLayout3 = this.secondBgContainer;
        if (frameLayout3 != null) {
            ViewUtils2.removeAllViews( frameLayout3 );
        }
        FrameLayout frameLayout4 = this.secondBgContainer;
        if (frameLayout4 != null) {
            frameLayout4.addView( ( (View) this.lottieSecondView ), new ViewGroup.LayoutParams(-1, -1) );
        }
    }
    @Override
    public final CardStyle getCardStyle() {
        return DefaultCardStyle.INSTANCE;
    }
    @Override
    public final void loadImages() {
        // The placeholder comes from DefaultCardStyle, the same style that getCardStyle returns.
        CardStyle cardStyle = DefaultCardStyle.INSTANCE;
        SmartImageView smartImageView = this.bgImageView;
        if (smartImageView != null) {
            smartImageView.setPlaceholderImage( cardStyle.placeholderRes );
        }
        LottieAnimationView lottieAnimationView = this.lottieSecondView;
        if (lottieAnimationView != null) {
            LottieResourceInfo info = new LottieResourceInfo("/loc_lottie.json", "/images/", lottieAnimationView, new LottieLocLoadCallback( lottieAnimationView, this ), this.resourceSource);
            this.secondLottieTask = info;
            Context iqContext = getQContext().context();
            // The backup image path is passed only when ResourceConfig is enabled.
            String jsonUrl = ResourceConfig.isEnabled() ? "/nearby_loc_back_up.png" : null;
            ImageLoadCallback2 callback = new ImageLoadCallback2( this );

            // loaded starts false, so onPlayAnimation skips this layer until the load marks it
            // true.
            info.loaded = false;
            TaskExecutor2.submit( new ACallableS2S1300000_7( jsonUrl, info, iqContext, callback, 0) );
        }
        LottieAnimationView animationView = this.lottieBgView;
        if (animationView != null) {
            LottieResourceInfo info2 = new LottieResourceInfo( "/card_bg/data.json", "/card_bg/images/", animationView, new LottieBgLoadCallback( animationView, this ), this.resourceSource);
            this.bgLottieTask = info2;
            Context iqContext2 = getQContext().context();
            String imageUrl = null;

            info2.loaded = false;
            TaskExecutor2.submit( new ACallableS2S1300000_7( imageUrl, info2, iqContext2, null, 0) );
        }
        SmartImageView smartImageView2 = this.bgImageView;
        String imageUrl3 = "/shopcard_bg.png";
        int placeHolder = 2131238869;
        // Background and card images follow the same ResourceConfig switch as the backup path,
        // each with its own placeholder resource.
        ImageBinder.bind( this.resourceSource, smartImageView2, imageUrl3, ResourceConfig.isEnabled(), placeHolder, 16);
        ImageView cardView = this.cardImageView;
        String imageUrl2 = "/nearby_feed_mall_card_poi_bg_android.png";
        int defaultBg = 2131238880;
        this.resourceSource.loadImage( cardView, imageUrl2, ResourceConfig.isEnabled(), 480, defaultBg );
    }

    /**
     * Left empty, so this variant keeps the thresholds computed in bindData.
     */
    @Override
    public final void initNormalThreshold() {
    }

    @Override
    public final void initLargeFontThreshold() {
    }

    /**
     * Left empty, so barHeight stays at the dimension resource value.
     */
    @Override
    public final void initBarHeight() {
    }

}
