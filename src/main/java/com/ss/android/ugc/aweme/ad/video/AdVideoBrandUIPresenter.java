/*
 * Drives the brand-ad overlay on a video. On bind it looks up the overlay views, takes the current
 * AdPlayerHolder from AdPlayerManager as shared ad state, wires click listeners and fills the
 * label, detail button and countdown texts from the first ad in the holder's list. A lazily built
 * AdVideoBrandVM then feeds three LiveData streams: title visibility, a brand-hidden flag that
 * switches between hideViews and refreshBrandInfo, and playback progress that recounts both
 * countdown texts. Observers are attached only on the first bind, and onUnBind detaches the
 * brand-hidden and progress ones. layoutType 1 selects a compact arrangement with no close view
 * and shifted margins.
 */
package com.ss.android.ugc.aweme.ad.video;

import X.AdBrandVmInitializer;
import X.AdEventLogger;
import X.AdPlayerHolder;
import X.AdPlayerManager;
import X.AdVideoModel;
import X.AdViewBinder;
import X.ViewUtils;

import Y.ACListenerS12S0100000_13;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ad.feed.video.AdVideoBrandVM;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.AwemeTextLabelModel;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;
import com.ss.android.ugc.aweme.kiwi.util.Query;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdVideoBrandUIPresenter extends QPresenter {
    /**
     * The View and Query fields below stay null until onBind looks them up, and every use checks
     * for null first, so a layout lacking one of the ids simply skips that view.
     */
    public View closeView;
    public LinearLayout countdownLayout;
    public Query countdownQuery;
    public LinearLayout detailLayout;
    public Query detailQuery;
    public DmtTextView labelText;
    /**
     * Fixed at construction. A value of 1 keeps the close view hidden and applies the compact
     * margins in onBind; any other value shows the close view and hides the title until
     * titleVisible says otherwise.
     */
    public final int layoutType;
    public Query remainingQuery;
    public View titleView;
    /**
     * Builds the view model through AdBrandVmInitializer on the first getViewModel call and hands
     * back that same instance on every later call.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new AdBrandVmInitializer(this));
    /**
     * Ignores the emitted Long and recomputes both counters from adState, so it changes nothing
     * until onBind has set adState.
     */
    public final Observer<Long> countdownObserver = new Observer() {

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            AdVideoBrandUIPresenter adVideoBrandUIPresenter = AdVideoBrandUIPresenter.this;
            AdPlayerHolder adPlayerHolder = adVideoBrandUIPresenter.adState;
            if (adPlayerHolder != null) {
                // Seconds played so far across the ad sequence
                int elapsedSeconds = adPlayerHolder.playedSeconds + ((int) (((((float) adPlayerHolder.positionMs) * 1.0f) / 1000.0f) * 1.0f));
                // Example: playedSeconds 5 and positionMs 2500 give 5 + 2 = 7 elapsed, because the
                // int cast drops the half second. With totalSeconds 15 that leaves 8; with
                // closeDelaySeconds 10 it leaves 3.
                int remainingSeconds = adPlayerHolder.totalSeconds - elapsedSeconds;
                int closeDelayLeft = adPlayerHolder.closeDelaySeconds - elapsedSeconds;
                // A negative remainder leaves the last shown remaining count untouched, so it
                // never displays a value below zero.
                if (remainingSeconds >= 0) {
                    Query remaining = adVideoBrandUIPresenter.remainingQuery;
                    if (remaining != null) {
                        remaining.text(String.valueOf(remainingSeconds));
                    }
                }
                // While the close delay has not run out, the countdown reads like "3s 后可关闭广告". At
                // 0 or below it switches to the fixed "关闭广告" text and stays there on later ticks.
                if (closeDelayLeft > 0) {
                    Query countdown = adVideoBrandUIPresenter.countdownQuery;
                    if (countdown != null) {
                        StringBuilder builder = StringBuilderCache.get();
                        builder.append(closeDelayLeft);
                        builder.append("s 后可关闭广告");
                        countdown.text(StringBuilderCache.release(builder));
                        return;
                    }
                    return;
                }
                Query countdown = adVideoBrandUIPresenter.countdownQuery;
                if (countdown != null) {
                    countdown.text("关闭广告");
                }
            }
        }
    };
    /**
     * Receives brandHidden. true hides the detail, countdown, close and label views; false shows
     * them again through refreshBrandInfo, which also resets every text to its starting value.
     */
    public final Observer<Boolean> visibilityObserver = new Observer() {

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object hidden) {
            AdVideoBrandUIPresenter adVideoBrandUIPresenter = AdVideoBrandUIPresenter.this;
            if (((Boolean) hidden).booleanValue()) {
                adVideoBrandUIPresenter.hideViews();
            } else {
                adVideoBrandUIPresenter.refreshBrandInfo();
            }
        }
    };
    /**
     * The holder taken from AdPlayerManager in onBind. Both observers, refreshBrandInfo and the
     * report methods read it, so it must be assigned before any of them run.
     */
    public AdPlayerHolder adState;

    /**
     * Leaves titleView alone; its visibility is driven separately by layoutType and the
     * titleVisible observer.
     */
    public final void hideViews() {
        if (this.detailLayout != null) {
            AdViewBinder.hide(this.detailLayout);
        }
        if (this.countdownLayout != null) {
            AdViewBinder.hide(this.countdownLayout);
        }
        if (this.closeView != null) {
            AdViewBinder.hide(this.closeView);
        }
        if (this.labelText != null) {
            AdViewBinder.hide(this.labelText);
        }
    }

    public final AdVideoBrandVM getViewModel() {
        return (AdVideoBrandVM) this.viewModelLazy.getValue();
    }

    /**
     * Shows the detail and countdown views and sets close-view visibility from layoutType. It then
     * rewrites the texts from the first ad in adList as they read at the start of playback:
     * countdown shows the full closeDelaySeconds and remaining shows totalSeconds, until
     * countdownObserver overwrites them.
     */
    public final void refreshBrandInfo() {
        if (this.detailLayout != null) {
            AdViewBinder.show(this.detailLayout);
        }
        if (this.countdownLayout != null) {
            AdViewBinder.show(this.countdownLayout);
        }
        if (this.layoutType == 1) {
            if (this.closeView != null) {
                AdViewBinder.hide(this.closeView);
            }
        } else if (this.closeView != null) {
            AdViewBinder.show(this.closeView);
        }
        // The label is set and shown only when the first ad carries label text. Otherwise its
        // visibility stays as it was, for example hidden by an earlier hideViews.
        AdPlayerHolder labelState = this.adState;
        if (labelState != null) {
            ArrayList<AwemeRawAd> labelAds = labelState.adList;
            if (labelAds != null) {
                AwemeRawAd labelAd = ViewUtils.getOrNull(0, labelAds);
                if (labelAd != null) {
                    AwemeTextLabelModel labelModel = labelAd.getLabel();
                    if (labelModel != null) {
                        String text = labelModel.getText();
                        if (text != null) {
                            DmtTextView labelView = this.labelText;
                            if (labelView != null) {
                                labelView.setText(text);
                            }
                            DmtTextView labelViewToShow = this.labelText;
                            if (labelViewToShow != null) {
                                AdViewBinder.show(labelViewToShow);
                            }
                        }
                    }
                }
            }
        }
        AdPlayerHolder buttonState = this.adState;
        ArrayList<AwemeRawAd> buttonAds;
        AwemeRawAd buttonAd;
        String buttonText;
        // Uses the first ad's button text, falling back to "查看详情" when there is no holder, no
        // list, no first ad, or no or empty button text.
        if (buttonState != null && (buttonAds = buttonState.adList) != null
                && (buttonAd = ViewUtils.getOrNull(0, buttonAds)) != null
                && (buttonText = buttonAd.getButtonText()) != null && buttonText.length() != 0) {
            Query detail = this.detailQuery;
            if (detail != null) {
                detail.text(buttonText);
            }
        } else {
            Query detail = this.detailQuery;
            if (detail != null) {
                detail.text("查看详情");
            }
        }
        Query remaining = this.remainingQuery;
        if (remaining != null) {
            AdPlayerHolder totalState = this.adState;
            remaining.text(String.valueOf(totalState != null ? Integer.valueOf(totalState.totalSeconds) : null));
        }
        Query countdown = this.countdownQuery;
        if (countdown != null) {
            StringBuilder builder = StringBuilderCache.get();
            AdPlayerHolder delayState = this.adState;
            builder.append(delayState != null ? Integer.valueOf(delayState.closeDelaySeconds) : null);
            builder.append("s 后可关闭广告");
            countdown.text(StringBuilderCache.release(builder));
        }
    }

    @Override // com.ss.android.ugc.aweme.kiwi.presenter.QPresenter
    public final void onBind(QModel qModel) {
        // Any model other than AdVideoModel, or a current holder already marked closed, falls
        // through to hiding the whole overlay at the end of this method.
        if (qModel instanceof AdVideoModel) {
            AdPlayerHolder currentHolder = AdPlayerManager.currentHolder;
            if (currentHolder == null || !currentHolder.closed) {
                AdViewBinder.show(getView());
                // Views are looked up again on every bind, so the fields always point into the
                // view now bound rather than a previous one.
                this.titleView = getQuery().find(R.id.aa5).view();
                this.closeView = getQuery().find(R.id.aa4).view();
                this.labelText = (DmtTextView) getQuery().find(R.id.jlg).view();
                this.detailQuery = getQuery().find(R.id.koe);
                this.countdownQuery = getQuery().find(R.id.km5);
                this.remainingQuery = getQuery().find(R.id.km4);
                this.countdownLayout = (LinearLayout) getQuery().find(R.id.ab4).view();
                this.detailLayout = (LinearLayout) getQuery().find(R.id.abx).view();
                // Assigned before refreshBrandInfo is called and before the observers are
                // attached, since all of them read adState.
                this.adState = AdPlayerManager.currentHolder;
                // Each clickable view gets its own listener built from this presenter and a
                // distinct number, 9 to 12.
                if (this.detailLayout != null) {
                    ViewUtils.setClickListener(this.detailLayout, new ACListenerS12S0100000_13(this, 9));
                }
                if (this.titleView != null) {
                    ViewUtils.setClickListener(this.titleView, new ACListenerS12S0100000_13(this, 10));
                }
                if (this.countdownLayout != null) {
                    ViewUtils.setClickListener(this.countdownLayout, new ACListenerS12S0100000_13(this, 11));
                }
                if (this.closeView != null) {
                    ViewUtils.setClickListener(this.closeView, new ACListenerS12S0100000_13(this, 12));
                }
                AdPlayerHolder state = this.adState;
                // Without a holder or an ad list there is nothing to fill in, so the brand views
                // start hidden until brandHidden emits false.
                if (state == null || state.adList == null) {
                    hideViews();
                } else {
                    refreshBrandInfo();
                }
                // Compact arrangement: title shown and close view hidden. Margins, given in dp and
                // converted with dp2px, are changed only when a view's layout params are
                // ConstraintLayout.LayoutParams; any other params are left as they are.
                if (this.layoutType == 1) {
                    if (this.titleView != null) {
                        AdViewBinder.show(this.titleView);
                    }
                    if (this.closeView != null) {
                        AdViewBinder.hide(this.closeView);
                    }
                    View title = this.titleView;
                    if (title != null) {
                        ViewGroup.LayoutParams titleParams = title.getLayoutParams();
                        if (titleParams instanceof ConstraintLayout.LayoutParams) {
                            ViewGroup.MarginLayoutParams titleMargins = (ViewGroup.MarginLayoutParams) titleParams;
                            if (titleMargins != null) {
                                titleMargins.topMargin = DuxUnitExtensionKt.dp2px(2);
                                titleMargins.leftMargin = DuxUnitExtensionKt.dp2px(82);
                                ViewUtils.setLayoutParams(title, titleMargins);
                            }
                        }
                        title.setPadding(DuxUnitExtensionKt.dp2px(18), DuxUnitExtensionKt.dp2px(18), DuxUnitExtensionKt.dp2px(15), DuxUnitExtensionKt.dp2px(15));
                    }
                    DmtTextView label = this.labelText;
                    if (label != null) {
                        ViewGroup.LayoutParams labelParams = label.getLayoutParams();
                        if (labelParams instanceof ConstraintLayout.LayoutParams) {
                            ViewGroup.MarginLayoutParams labelMargins = (ViewGroup.MarginLayoutParams) labelParams;
                            if (labelMargins != null) {
                                labelMargins.leftMargin = DuxUnitExtensionKt.dp2px(90);
                                labelMargins.bottomMargin = DuxUnitExtensionKt.dp2px(24);
                                ViewUtils.setLayoutParams(label, labelMargins);
                            }
                        }
                    }
                    LinearLayout detail = this.detailLayout;
                    if (detail != null) {
                        ViewGroup.LayoutParams detailParams = detail.getLayoutParams();
                        if (detailParams instanceof ConstraintLayout.LayoutParams) {
                            ViewGroup.MarginLayoutParams detailMargins = (ViewGroup.MarginLayoutParams) detailParams;
                            if (detailMargins != null) {
                                detailMargins.topMargin = DuxUnitExtensionKt.dp2px(20);
                                detailMargins.rightMargin = DuxUnitExtensionKt.dp2px(90);
                                ViewUtils.setLayoutParams(detail, detailMargins);
                            }
                        }
                    }
                    LinearLayout countdown = this.countdownLayout;
                    if (countdown != null) {
                        ViewGroup.LayoutParams countdownParams = countdown.getLayoutParams();
                        if (countdownParams instanceof ConstraintLayout.LayoutParams) {
                            ViewGroup.MarginLayoutParams countdownMargins = (ViewGroup.MarginLayoutParams) countdownParams;
                            if (countdownMargins != null) {
                                countdownMargins.bottomMargin = DuxUnitExtensionKt.dp2px(24);
                                countdownMargins.rightMargin = DuxUnitExtensionKt.dp2px(90);
                                ViewUtils.setLayoutParams(countdown, countdownMargins);
                            }
                        }
                    }
                } else {
                    // Other layouts start with the title hidden, and the titleVisible observer
                    // reveals it later. Close-view visibility was already set by refreshBrandInfo
                    // or hideViews above.
                    if (this.titleView != null) {
                        AdViewBinder.hide(this.titleView);
                    }
                    View title = this.titleView;
                    if (title != null) {
                        title.setPadding(DuxUnitExtensionKt.dp2px(20), DuxUnitExtensionKt.dp2px(10), DuxUnitExtensionKt.dp2px(15), DuxUnitExtensionKt.dp2px(15));
                    }
                }
                // Observers are registered only when hasBind() is false, so rebinding does not
                // stack extra copies. The brandHidden and progress observers are the field
                // instances that onUnBind removes.
                if (!hasBind()) {
                    AdVideoBrandVM titleViewModel = getViewModel();
                    if (titleViewModel != null) {
                        LiveData<Boolean> titleVisible = titleViewModel.titleVisible;
                        if (titleVisible != null) {
                            // Follows titleVisible to show or hide the title, scoped to the
                            // context's lifecycle owner.
                            titleVisible.observe(getQContext().lifecycleOwner(), new androidx.lifecycle.Observer() {

                                @Override // androidx.lifecycle.Observer
                                public final void onChanged(Object visible) {
                                    AdVideoBrandUIPresenter adVideoBrandUIPresenter = AdVideoBrandUIPresenter.this;
                                    if (((Boolean) visible).booleanValue()) {
                                        if (adVideoBrandUIPresenter.titleView != null) {
                                            AdViewBinder.show(adVideoBrandUIPresenter.titleView);
                                        }
                                    } else if (adVideoBrandUIPresenter.titleView != null) {
                                        AdViewBinder.hide(adVideoBrandUIPresenter.titleView);
                                    }
                                }
                            });
                        }
                    }
                    AdVideoBrandVM brandViewModel = getViewModel();
                    if (brandViewModel != null) {
                        LiveData<Boolean> brandHidden = brandViewModel.brandHidden;
                        if (brandHidden != null) {
                            brandHidden.observe(getQContext().lifecycleOwner(), this.visibilityObserver);
                        }
                    }
                    AdVideoBrandVM progressViewModel = getViewModel();
                    if (progressViewModel != null) {
                        LiveData<Long> progress = progressViewModel.progress;
                        if (progress != null) {
                            progress.observe(getQContext().lifecycleOwner(), this.countdownObserver);
                        }
                    }
                }
                return;
            }
        }
        // Reached for unmatched models or a closed holder. No views are looked up and no observers
        // are attached in this case.
        AdViewBinder.hide(getView());
    }

    @Override // com.ss.android.ugc.aweme.kiwi.presenter.QPresenter
    public final void onUnBind() {
        super.onUnBind();
        AdViewBinder.hide(getView());
        hideViews();
        AdVideoBrandVM viewModel = getViewModel();
        if (!(viewModel == null || viewModel.brandHidden == null)) {
            viewModel.brandHidden.removeObserver(this.visibilityObserver);
        }
        AdVideoBrandVM progressViewModel = getViewModel();
        if (!(progressViewModel == null || progressViewModel.progress == null)) {
            progressViewModel.progress.removeObserver(this.countdownObserver);
        }
    }

    public AdVideoBrandUIPresenter(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Logs a "break" event for the ad now playing. It passes the ad's index in the holder, its
     * creative id as text (an empty string when absent), its log extra and its group id. Nothing
     * is logged without a holder or a current ad.
     */
    public final void reportBreak() {
        AdPlayerHolder adPlayerHolder = this.adState;
        if (adPlayerHolder != null) {
            AwemeRawAd currentAd = adPlayerHolder.getCurrentAd();
            if (currentAd != null) {
                AdPlayerHolder indexState = this.adState;
                int index = indexState != null ? indexState.getCurrentIndex() : 0;
                Long creativeId = currentAd.getCreativeId();
                String creativeIdText;
                if (creativeId == null || (creativeIdText = creativeId.toString()) == null) {
                    creativeIdText = "";
                }
                String logExtra = currentAd.getLogExtra();
                String groupId = String.valueOf(currentAd.getGroupId());
                AdEventLogger.log(index, "break", creativeIdText, logExtra, groupId, null);
            }
        }
    }

    /**
     * Logs the same ad fields as reportBreak under "otherclick", but passes null where reportBreak
     * passes the ad index.
     */
    public final void reportOtherClick() {
        AdPlayerHolder adPlayerHolder = this.adState;
        if (adPlayerHolder != null) {
            AwemeRawAd currentAd = adPlayerHolder.getCurrentAd();
            if (currentAd != null) {
                Long creativeId = currentAd.getCreativeId();
                String creativeIdText;
                if (creativeId == null || (creativeIdText = creativeId.toString()) == null) {
                    creativeIdText = "";
                }
                String logExtra = currentAd.getLogExtra();
                String groupId = String.valueOf(currentAd.getGroupId());
                AdEventLogger.log(null, "otherclick", creativeIdText, logExtra, groupId, null);
            }
        }
    }
}
