/*
 * Runs a POI mall card in the feed: it binds views, sizes the card to the space left on screen,
 * and plays an entry animation while reporting show and duration events. observeVM connects two
 * view-model streams. cardShown calls onCardShown or resetAnimState, and cardVisible calls the
 * onVisible/onHidden hooks and times how long the card stays visible. bindData reads the card
 * struct from the current feed item, then calls the subclass hooks for bar height, thresholds,
 * images and style. mHandler runs the delayed resetRunnable and showRunnable on the main looper,
 * and resetAnimState cancels both.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module;

import X.ActivityAwemeHolder;
import X.CacheSourceUtils;
import X.CardCacheKeys;
import X.CardShowEvent;
import X.CardShowLogger;
import X.CardStyle;
import X.CardTracker;
import X.ExperimentConfig2;
import X.FeedItem2;
import X.FeedItemEvent;
import X.LogReporter;
import X.NullableBooleanUtils;
import X.ResetTask;
import X.AwemeEventSender;
import X.ShopCardDurationEvent;
import X.ShopCardShowEvent;
import X.PresenterShowTask;
import X.TaskExecutor2;
import X.ViewUtils2;

import Y.ACListenerS6S0200000_7;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.bytedance.keva.Keva;
import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.adaptation.AdaptationManager;
import com.ss.android.ugc.aweme.base.utils.ScreenUtils;
import com.ss.android.ugc.aweme.feed.card.AbsNearbyCommonModulePresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbySyncData;
import com.ss.android.ugc.aweme.feed.model.poi.ExtraInfo;
import com.ss.android.ugc.aweme.feed.model.poi.MallShopPoiStruct;
import com.ss.android.ugc.aweme.feed.model.poi.PoiMallCardStruct;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.aweme.feed.vm.NearbyFeedCardVM;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.lifeservices.R;
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PoiMallCardStyleNewCommonModulePresenter extends AbsNearbyCommonModulePresenter {
    public PoiMallCardStruct poiCardStruct;
    public FrameLayout bgContainer;
    public SmartImageView bgImageView;
    public ImageView cardImageView;
    public LinearLayout bottomLayout;
    public DmtTextView titleText;
    public ImageView arrowImage;
    public FrameLayout secondBgContainer;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public View topSpacerView;
    /**
     * barHeight and both thresholds start at -1. bindData replaces them with resource or dp-based
     * defaults before calling the matching init hook, so an override can change them.
     */
    public int barHeight = -1;
    public float largeFontThreshold = -1f;
    public float normalThreshold = -1f;
    /**
     * Holds the start of the current visible interval in milliseconds, or 0 when no interval is
     * open. The cardVisible observer sets it and clears it.
     */
    public volatile long showStartTime = 0;
    /**
     * Makes the timer start only on the first visible event and report only on the first hidden
     * event after it, so repeated events of the same kind do nothing.
     */
    public boolean isShown = false;
    /**
     * The handler is built on the main looper, so posted tasks run on the UI thread.
     */
    public final Handler mHandler;
    /**
     * removeCallbacks matches by identity, so the same resetRunnable instance must be used for
     * posting and removing.
     */
    public final ResetTask resetRunnable = ResetTask.INSTANCE;
    public AnimatorSet entryAnimatorSet;
    public AnimatorSet showAnimatorSet;
    /**
     * The handler is created before showRunnable, and showRunnable is handed this presenter. Both
     * fields are final and are set only here.
     */
    public PoiMallCardStyleNewCommonModulePresenter() {
        TransmitHandler handler = new TransmitHandler(ViewUtils2.getMainLooper());
        QmiHandler.setName2(handler, "PoiMallCardStyleNewCommonModulePresenter_<init>_mHandler");
        mHandler = handler;
        showRunnable = new PresenterShowTask(this);
    }
    /**
     * Hook called near the end of bindData, after margins are applied. The default loads nothing.
     */
    public void loadImages() {
    }
    /**
     * Called in bindData right after normalThreshold gets its 550 dp default, so an override can
     * replace that value before it is compared.
     */
    public abstract void initNormalThreshold();
    /**
     * Called in bindData right after largeFontThreshold gets its 560 dp default.
     */
    public abstract void initLargeFontThreshold();
    /**
     * Called from the cardVisible observer when the value is false.
     */
    public void onHidden() {
    }
    /**
     * Called from the cardVisible observer when the value is true, before duration tracking
     * starts.
     */
    public void onVisible() {
    }
    @Override
    public void unBindSafe() {
        resetAnimState();
    }
    /**
     * Removes the pending tasks first so a delayed one cannot change views after the reset. Each
     * AnimatorSet is cancelled before its properties are written; otherwise a running animator
     * could overwrite alpha 1 and translation 0 on its next frame.
     */
    public final void resetAnimState() {
        QmiHandler.removeCallbacks2( mHandler, resetRunnable );
        QmiHandler.removeCallbacks2( mHandler, showRunnable );
        AnimatorSet animatorSet = entryAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        View layout = this.bottomLayout;
        if (layout != null) {
            layout.setAlpha( 1f );
        }
        View layoutForOffset = this.bottomLayout;
        if (layoutForOffset != null) {
            layoutForOffset.setTranslationY( 0f );
        }
        AnimatorSet showSet = showAnimatorSet;
        if (showSet != null) {
            showSet.cancel();
        }
        View image = this.cardImageView;
        if (image != null) {
            image.setAlpha( 1f );
        }
        View bottom = this.bottomView;
        if (bottom != null) {
            bottom.setAlpha( 1f );
        }
        View imageForOffset = this.cardImageView;
        if (imageForOffset != null) {
            imageForOffset.setTranslationY( 0f );
        }
        View bottomForOffset = this.bottomView;
        if (bottomForOffset != null) {
            bottomForOffset.setTranslationY( 0f );
        }
    }
    /**
     * Caps how many shops get a show event. bindData sets it to 2 or 3, and 3 holds until then.
     */
    public int maxShopCount = 3;
    /**
     * Hook called first in onCardShown, before the base entry animation is built.
     */
    public void onPlayAnimation() {
    }
    /**
     * The card image and bottom view fade in and rise from 56 px below over 300 ms. bottomLayout
     * is hidden, then handled by tasks posted at 200 ms and 250 ms. The events are then reported;
     * with no feed item or aweme, only a failure event is logged.
     */
    public final void onCardShown() {
        isVisibleState = true;
        onPlayAnimation();
        // Cancels a previous show animation so two sets never drive the same properties at once.
        AnimatorSet animatorSet = showAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        List<Animator> list = new ArrayList<>();
        View image = this.cardImageView;
        if (image != null) {
            ViewUtils2.addToList( ObjectAnimator.ofFloat( image, "alpha", new float[]{0f, 1f} ), list);
            ViewUtils2.addToList( ObjectAnimator.ofFloat( image, "translationY", new float[]{56f, 0f} ), list);
        }
        View bottom = this.bottomView;
        if (bottom != null) {
            ViewUtils2.addToList( ObjectAnimator.ofFloat( bottom, "alpha", new float[]{0f, 1f} ), list);
            ViewUtils2.addToList( ObjectAnimator.ofFloat( bottom, "translationY", new float[]{56f, 0f} ), list);
        }
        AnimatorSet showSet;
        // With neither view bound, no set is built, and showAnimatorSet keeps its earlier, already
        // cancelled set.
        if (!list.isEmpty()) {
            showSet = new AnimatorSet();
            showSet.playTogether( list );
            showSet.setDuration( 300 );
            showAnimatorSet = showSet;
            showSet.start();
        }
        View layout = this.bottomLayout;
        // bottomLayout stays invisible until a posted task or resetAnimState sets its alpha again.
        if (layout != null) {
            layout.setAlpha( 0f );
        }
        // Each task is removed before it is posted, so rapid repeated shows leave at most one
        // pending copy of each.
        QmiHandler.removeCallbacks2( mHandler, resetRunnable );
        mHandler.postDelayed( resetRunnable, 200L );
        QmiHandler.removeCallbacks2( mHandler, showRunnable );
        mHandler.postDelayed( showRunnable, 250L );
        FeedItem2 feedItem2 = this.feedItem;
        if (feedItem2 != null) {
            Aweme aweme = feedItem2.aweme;
            if (aweme != null) {
                Keva keva = CardCacheKeys.keva;
                String aid = NullableExtensionsKt.atLeastEmptyString( aweme.aid );
                // Show result and card show are reported once per aweme
                if (!ViewUtils2.areEqual( aid, CardCacheKeys.lastShownAid )) {
                    CardShowLogger.report( new CardShowEvent("poi_mall_client_card_show_result", 1, null, this.poiCardStruct != null ? this.poiCardStruct.getNearbySyncData() : null, null, this.poiCardStruct != null ? this.poiCardStruct.getCardId() : null, null, 80), CardShowLogger.buildParams( this.poiCardStruct != null ? this.poiCardStruct.getNearbySyncData() : null, CacheSourceUtils.toSourceString( this.poiCardStruct != null ? this.poiCardStruct.getSource() : null ), this.poiCardStruct != null ? this.poiCardStruct.getCardId() : null ));
                    Context context = this.getQContext().context();
                    String cardId = this.poiCardStruct != null ? this.poiCardStruct.getCardId() : null;
                    PoiMallCardStruct struct = this.poiCardStruct;
                    NearbySyncData syncData;
                    String syncExtra;
                    // syncExtra stays null when there is no struct or no sync data.
                    if (struct != null && (syncData = struct.getNearbySyncData()) != null) {
                        syncExtra = syncData.getExtra();
                    } else {
                        syncExtra = null;
                    }
                    AwemeEventSender.sendCardShow(context, 2, cardId, NullableBooleanUtils.fromString( syncExtra ));
                    if (ExperimentConfig2.isEnabled()) {
                        LogReporter.report(NullableBooleanUtils.orDefault(this.poiCardStruct != null ? this.poiCardStruct.getCardId() : null, ""));
                    }
                }
                // The aid is stored after the comparison whether or not the reports ran, so the
                // next show of the same aweme skips them.
                CardCacheKeys.setLastShownAid( NullableExtensionsKt.atLeastEmptyString( aweme.aid ) );
                // Tells the activity-level holder which aweme is on screen; this and the steps
                // below run on every show, not once per aweme.
                ActivityAwemeHolder.get(this.getQContext().activity()).aweme = aweme;
                EventBusWrapper.post( new FeedItemEvent( aweme ) );
                AwemeEventSender.sendModuleEvent(this.poiCardStruct, "life_offline_module_show", null);
                PoiMallCardStruct cardStruct = this.poiCardStruct;
                if (cardStruct != null) {
                    List<MallShopPoiStruct> shops = cardStruct.getShopList();
                    // Sends one event per shop, numbered from 0, up to maxShopCount. For example,
                    // 5 shops with maxShopCount 2 send events 0 and 1, then the loop breaks.
                    if (shops != null && !shops.isEmpty()) {
                        int index = 0;
                        Iterator<MallShopPoiStruct> it = shops.iterator();
                        while (it.hasNext()) {
                            MallShopPoiStruct item = it.next();
                            if ( index < maxShopCount ) {
                                SimplePoiInfoStruct poiInfo = this.poiCardStruct != null ? this.poiCardStruct.getSimplePoiInfo() : null;
                                ShopCardShowEvent event = new ShopCardShowEvent<>(index, item, this.poiCardStruct, poiInfo);
                                TaskExecutor2.submit( event );
                                index = index + 1;
                            } else {
                                break;
                            }
                        }
                    }
                }
                CardTracker.INSTANCE.markShown();
                return;
            }
        }
        // Reached only when feedItem or its aweme is null; it logs the show as failed.
        CardShowLogger.report( new CardShowEvent("poi_mall_client_card_show_result", 0, "aweme_card_disposed", null, null, null, null, 120), null);
    }
    @Override
    public final void observeVM(Fragment fragment) {
        // A null fragment sets up no observers. A non-null fragment must implement QViewModelOwner
        // or the cast throws, and the view model is scoped to that fragment.
        if (fragment != null) {
            NearbyFeedCardVM vm = ViewModelProviders.of( fragment, ( (QViewModelOwner) fragment ).getFactory() ).get( NearbyFeedCardVM.class );
            vm.cardShown.observe( fragment, new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            // Values are unboxed, so the stream must emit non-null Booleans.
                            boolean visible = ((Boolean) o).booleanValue();
                            if (visible) {
                                onCardShown();
                            } else {
                                // Clears the visible flag and puts every animated view back in its
                                // resting state.
                                isVisibleState = false;
                                resetAnimState();
                            }
                        }
                    });
            vm.cardVisible.observe( fragment, new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            boolean visibility = ((Boolean) o).booleanValue();
                            if (visibility) {
                                onVisible();
                                if (!isShown) {
                                    isShown = true;
                                    showStartTime = System.currentTimeMillis();
                                }
                            } else {
                                onHidden();
                                if (isShown) {
                                    isShown = false;
                                    long startTime = showStartTime;
                                    // The duration is the hide time minus the start time. For
                                    // example, shown at 1000 and hidden at 4500 gives 3500 ms for
                                    // this struct.
                                    if (startTime > 0) {
                                        long duration = System.currentTimeMillis() - startTime;
                                        ShopCardDurationEvent event = new ShopCardDurationEvent<>(duration, poiCardStruct);
                                        TaskExecutor2.submit( event );
                                    }
                                    showStartTime = 0;
                                }
                            }
                        }
                    });
        }
    }
    @Override
    public final void bindData(FeedItem2 item) {
        FeedItem2 feedItem2 = this.feedItem;
        Aweme aweme;
        PoiMallCardStruct cardStruct;
        if (feedItem2 != null && (aweme = feedItem2.aweme) != null) {
            cardStruct = aweme.poiMallCardStruct;
        } else {
            cardStruct = null;
        }
        this.poiCardStruct = cardStruct;
        CrashlyticsWrapper.log(4, "PoiMallCardNewCommon", "bind data");
        Context context = getQContext().context();
        // Bar height starts as a dimension resource in pixels, then initBarHeight may replace it.
        barHeight = context.getResources().getDimensionPixelSize(2131166043);
        initBarHeight();
        UIUtils.dip2Px(context, 603.0F);
        normalThreshold = UIUtils.dip2Px(context, 550.0F);
        initNormalThreshold();
        largeFontThreshold = UIUtils.dip2Px(context, 560.0F);
        initLargeFontThreshold();
        int bar = barHeight;
        // The bottom tab and status bar count against the height only when the adaptation manager
        // asks for no bottom or top space, that is, a value of 0 or less.
        int bottomTabHeight = AdaptationManager.getDesiredBottomSpaceHeight() <= 0
                ? (int) UIUtils.dip2Px(context, AdaptationManager.getInstance().getBottomTabHeightDp(context)) : 0;
        int statusBarHeight = AdaptationManager.getDesiredTopSpaceHeight() <= 0 ? ScreenUtils.getStatusBarHeight() : 0;
        // For example, 1600 - 150 - 80 - 120 = 1250. That is below a 1650 threshold (550 dp at
        // density 3), so only 2 shops are counted.
        int availableHeight = AdaptationManager.screenHeight - bottomTabHeight - statusBarHeight - bar;
        // Only two shops fit when the space left for the card is too small
        if (LargeFontModeService.getInstance().isLargeFontMode()) {
            maxShopCount = availableHeight < largeFontThreshold ? 2 : 3;
        } else {
            maxShopCount = availableHeight < normalThreshold ? 2 : 3;
        }
        int bottomMargin;
        // Without adaptation bottom space, the card sits a tab height above the bottom and the tab
        // spacer is shown. Otherwise the spacer is hidden and the margin is 0.
        if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0) {
            bottomMargin = (int) UIUtils.dip2Px(getQContext().context(),
                    AdaptationManager.getInstance().getBottomTabHeightDp(getQContext().context()));
            View tabSpace = this.tabSpaceView;
            if (tabSpace != null) {
                tabSpace.setVisibility(View.VISIBLE);
            }
        } else {
            View tabSpace = this.tabSpaceView;
            if (tabSpace != null) {
                tabSpace.setVisibility(View.GONE);
            }
            bottomMargin = 0;
        }
        int topSpace = AdaptationManager.getDesiredTopSpaceHeight() <= 0 ? ScreenUtils.getStatusBarHeight() : 0;
        View container = this.containerLayout;
        ViewGroup.LayoutParams layoutParams;
        if (container != null) {
            layoutParams = container.getLayoutParams();
        } else {
            layoutParams = null;
        }
        // Only FrameLayout parameters get the bottom margin; any other layout type keeps its
        // current margin.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.bottomMargin = bottomMargin;
            ConstraintLayout layout = this.containerLayout;
            if (layout != null) {
                ViewUtils2.setLayoutParams(layout, params);
            }
        }
        View spacer = this.topSpacerView;
        int topMargin = topSpace + barHeight;
        // A negative sum is skipped, for example a barHeight of -1 with no status bar space.
        if (spacer != null && topMargin >= 0) {
            ViewGroup.LayoutParams spacerParams = spacer.getLayoutParams();
            if (spacerParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) spacerParams;
                params.topMargin = topMargin;
                ViewUtils2.setLayoutParams(spacer, params);
            }
        }
        // Images load after the layout is settled, using views already found in bindViews.
        loadImages();
        PoiMallCardStruct struct = this.poiCardStruct;
        CardStyle style = getCardStyle();
        ImageView left = this.leftIcon;
        if (left != null) {
            PoiMallCardStruct styleStruct = this.poiCardStruct;
            // Style type 2 picks the alternate left icon; any other type, or no struct, uses the
            // normal one.
            left.setImageResource(styleStruct != null && styleStruct.getStyleType() == 2 ? style.leftIconAltRes : style.leftIconRes);
        }
        ImageView right = this.rightIcon;
        if (right != null) {
            right.setImageResource(style.rightIconRes);
        }
        LinearLayout layout = this.bottomLayout;
        if (layout != null) {
            // The listener keeps the struct as read at bind time.
            ViewUtils2.setOnClickListener(layout, new ACListenerS6S0200000_7(this, struct, 32));
        }
        View background = this.bottomLayout;
        if (background != null) {
            background.setBackgroundResource(style.bottomBgRes);
        }
        TextView title = this.titleText;
        if (title != null) {
            title.setTextColor(ViewUtils2.getColor(getQContext().context().getResources(), style.textColorRes));
        }
        ExtraInfo info;
        String text;
        // The struct's bottom text is used only if it is non-empty. The arrow then shows only when
        // the style gives an icon, since -1 means none. Otherwise a fixed string resource is shown
        // and the arrow is hidden.
        if (struct != null && (info = struct.getExtraInfo()) != null && (text = info.getBottomText()) != null && text.length() != 0) {
            TextView titleView = this.titleText;
            if (titleView != null) {
                titleView.setText(text);
            }
            if (style.arrowIconRes == -1) {
                ImageView arrow = this.arrowImage;
                if (arrow != null) {
                    arrow.setVisibility(View.GONE);
                }
            } else {
                ImageView arrow = this.arrowImage;
                if (arrow != null) {
                    arrow.setVisibility(View.VISIBLE);
                }
                ImageView arrowIcon = this.arrowImage;
                if (arrowIcon != null) {
                    arrowIcon.setImageResource(style.arrowIconRes);
                }
            }
        } else {
            TextView titleView = this.titleText;
            if (titleView != null) {
                titleView.setText(2131835318);
            }
            ImageView arrow = this.arrowImage;
            if (arrow != null) {
                arrow.setVisibility(View.GONE);
            }
        }
        // Reported after defaults are bound, so an invalid card still has usable text and layout.
        if (this.poiCardStruct == null) {
            CardShowLogger.report(new CardShowEvent("poi_mall_client_card_show_result", 0, "poi_mall_card_invalid", null, null, null, null,
                    120), null);
        }
        CrashlyticsWrapper.log(4, "PoiMallCardNewCommon", "bind data finished");
    }
    public abstract void initBarHeight();
    @Override
    public void bindViews() {
        this.containerLayout = (ConstraintLayout) ViewUtils2.findView( R.id.bkz, getView());
        this.bgImageView = (SmartImageView) ViewUtils2.findView( R.id.ems, getView());
        this.bgContainer = (FrameLayout) ViewUtils2.findView( R.id.da0, getView());
        this.cardImageView = (ImageView) ViewUtils2.findView( R.id.emr, getView());
        this.bottomLayout = (LinearLayout) ViewUtils2.findView( R.id.j_7, getView());
        this.titleText = (DmtTextView) ViewUtils2.findView( 2131380755, getView());
        this.arrowImage = (ImageView) ViewUtils2.findView( R.id.j_8, getView());
        this.secondBgContainer = (FrameLayout) ViewUtils2.findView( R.id.da4, getView());
        this.leftIcon = (ImageView) ViewUtils2.findView( R.id.emx, getView());
        this.rightIcon = (ImageView) ViewUtils2.findView( R.id.emz, getView());
        this.topSpacerView = ViewUtils2.findView( R.id.i17, getView());
        this.bottomView = ViewUtils2.findView( R.id.ffi, getView());
        this.tabSpaceView = ViewUtils2.findView( R.id.f41, getView());
    }
    /**
     * Supplies the resources for the left and right icons, the bottom background, the text color
     * and the arrow, where -1 means no arrow.
     */
    public abstract CardStyle getCardStyle();
    public ConstraintLayout containerLayout;

    /**
     * Set in the constructor and posted 250 ms after each show.
     */
    public final PresenterShowTask showRunnable;
    public View bottomView;
    public View tabSpaceView;
    /**
     * True from a cardShown true value until a false one.
     */
    public boolean isVisibleState = false;
}
