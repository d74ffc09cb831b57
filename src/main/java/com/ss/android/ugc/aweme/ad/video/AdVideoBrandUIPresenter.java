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
                int i = adPlayerHolder.playedSeconds + ((int) (((((float) adPlayerHolder.positionMs) * 1.0f) / 1000.0f) * 1.0f));
                // Example: playedSeconds 5 and positionMs 2500 give 5 + 2 = 7 elapsed, because the
                // int cast drops the half second. With totalSeconds 15 that leaves 8; with
                // closeDelaySeconds 10 it leaves 3.
                int i2 = adPlayerHolder.totalSeconds - i;
                int i3 = adPlayerHolder.closeDelaySeconds - i;
                // A negative remainder leaves the last shown remaining count untouched, so it
                // never displays a value below zero.
                if (i2 >= 0) {
                    Query query = adVideoBrandUIPresenter.remainingQuery;
                    if (query != null) {
                        query.text(String.valueOf(i2));
                    }
                }
                // While the close delay has not run out, the countdown reads like "3s 后可关闭广告". At
                // 0 or below it switches to the fixed "关闭广告" text and stays there on later ticks.
                if (i3 > 0) {
                    Query query2 = adVideoBrandUIPresenter.countdownQuery;
                    if (query2 != null) {
                        StringBuilder builder = StringBuilderCache.get();
                        builder.append(i3);
                        builder.append("s 后可关闭广告");
                        query2.text(StringBuilderCache.release(builder));
                        return;
                    }
                    return;
                }
                Query query3 = adVideoBrandUIPresenter.countdownQuery;
                if (query3 != null) {
                    query3.text("关闭广告");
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
        public final void onChanged(Object obj) {
            AdVideoBrandUIPresenter adVideoBrandUIPresenter = AdVideoBrandUIPresenter.this;
            if (((Boolean) obj).booleanValue()) {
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
        AdPlayerHolder adPlayerHolder = this.adState;
        if (adPlayerHolder != null) {
            ArrayList<AwemeRawAd> arrayList = adPlayerHolder.adList;
            if (arrayList != null) {
                AwemeRawAd awemeRawAd = ViewUtils.getOrNull(0, arrayList);
                if (awemeRawAd != null) {
                    AwemeTextLabelModel labelModel = awemeRawAd.getLabel();
                    if (labelModel != null) {
                        String text = labelModel.getText();
                        if (text != null) {
                            DmtTextView dmtTextView = this.labelText;
                            if (dmtTextView != null) {
                                dmtTextView.setText(text);
                            }
                            DmtTextView dmtTextView2 = this.labelText;
                            if (dmtTextView2 != null) {
                                AdViewBinder.show(dmtTextView2);
                            }
                        }
                    }
                }
            }
        }
        AdPlayerHolder adPlayerHolder2 = this.adState;
        ArrayList<AwemeRawAd> arrayList2;
        AwemeRawAd awemeRawAd2;
        String buttonText;
        // Uses the first ad's button text, falling back to "查看详情" when there is no holder, no
        // list, no first ad, or no or empty button text.
        if (adPlayerHolder2 != null && (arrayList2 = adPlayerHolder2.adList) != null
                && (awemeRawAd2 = ViewUtils.getOrNull(0, arrayList2)) != null
                && (buttonText = awemeRawAd2.getButtonText()) != null && buttonText.length() != 0) {
            Query query = this.detailQuery;
            if (query != null) {
                query.text(buttonText);
            }
        } else {
            Query query = this.detailQuery;
            if (query != null) {
                query.text("查看详情");
            }
        }
        Query query3 = this.remainingQuery;
        if (query3 != null) {
            AdPlayerHolder adPlayerHolder3 = this.adState;
            query3.text(String.valueOf(adPlayerHolder3 != null ? Integer.valueOf(adPlayerHolder3.totalSeconds) : null));
        }
        Query query4 = this.countdownQuery;
        if (query4 != null) {
            StringBuilder builder = StringBuilderCache.get();
            AdPlayerHolder adPlayerHolder4 = this.adState;
            builder.append(adPlayerHolder4 != null ? Integer.valueOf(adPlayerHolder4.closeDelaySeconds) : null);
            builder.append("s 后可关闭广告");
            query4.text(StringBuilderCache.release(builder));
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
                AdPlayerHolder adPlayerHolder = this.adState;
                // Without a holder or an ad list there is nothing to fill in, so the brand views
                // start hidden until brandHidden emits false.
                if (adPlayerHolder == null || adPlayerHolder.adList == null) {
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
                    View view = this.titleView;
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            if (marginLayoutParams != null) {
                                marginLayoutParams.topMargin = DuxUnitExtensionKt.dp2px(2);
                                marginLayoutParams.leftMargin = DuxUnitExtensionKt.dp2px(82);
                                ViewUtils.setLayoutParams(view, marginLayoutParams);
                            }
                        }
                        view.setPadding(DuxUnitExtensionKt.dp2px(18), DuxUnitExtensionKt.dp2px(18), DuxUnitExtensionKt.dp2px(15), DuxUnitExtensionKt.dp2px(15));
                    }
                    DmtTextView dmtTextView = this.labelText;
                    if (dmtTextView != null) {
                        ViewGroup.LayoutParams layoutParams2 = dmtTextView.getLayoutParams();
                        if (layoutParams2 instanceof ConstraintLayout.LayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                            if (marginLayoutParams2 != null) {
                                marginLayoutParams2.leftMargin = DuxUnitExtensionKt.dp2px(90);
                                marginLayoutParams2.bottomMargin = DuxUnitExtensionKt.dp2px(24);
                                ViewUtils.setLayoutParams(dmtTextView, marginLayoutParams2);
                            }
                        }
                    }
                    LinearLayout linearLayout = this.detailLayout;
                    if (linearLayout != null) {
                        ViewGroup.LayoutParams layoutParams3 = linearLayout.getLayoutParams();
                        if (layoutParams3 instanceof ConstraintLayout.LayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
                            if (marginLayoutParams3 != null) {
                                marginLayoutParams3.topMargin = DuxUnitExtensionKt.dp2px(20);
                                marginLayoutParams3.rightMargin = DuxUnitExtensionKt.dp2px(90);
                                ViewUtils.setLayoutParams(linearLayout, marginLayoutParams3);
                            }
                        }
                    }
                    LinearLayout linearLayout2 = this.countdownLayout;
                    if (linearLayout2 != null) {
                        ViewGroup.LayoutParams layoutParams4 = linearLayout2.getLayoutParams();
                        if (layoutParams4 instanceof ConstraintLayout.LayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams4;
                            if (marginLayoutParams4 != null) {
                                marginLayoutParams4.bottomMargin = DuxUnitExtensionKt.dp2px(24);
                                marginLayoutParams4.rightMargin = DuxUnitExtensionKt.dp2px(90);
                                ViewUtils.setLayoutParams(linearLayout2, marginLayoutParams4);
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
                    View view2 = this.titleView;
                    if (view2 != null) {
                        view2.setPadding(DuxUnitExtensionKt.dp2px(20), DuxUnitExtensionKt.dp2px(10), DuxUnitExtensionKt.dp2px(15), DuxUnitExtensionKt.dp2px(15));
                    }
                }
                // Observers are registered only when hasBind() is false, so rebinding does not
                // stack extra copies. The brandHidden and progress observers are the field
                // instances that onUnBind removes.
                if (!hasBind()) {
                    AdVideoBrandVM viewModel = getViewModel();
                    if (viewModel != null) {
                        LiveData<Boolean> liveData = viewModel.titleVisible;
                        if (liveData != null) {
                            // Follows titleVisible to show or hide the title, scoped to the
                            // context's lifecycle owner.
                            liveData.observe(getQContext().lifecycleOwner(), new androidx.lifecycle.Observer() {

                                @Override // androidx.lifecycle.Observer
                                public final void onChanged(Object obj) {
                                    AdVideoBrandUIPresenter adVideoBrandUIPresenter = AdVideoBrandUIPresenter.this;
                                    if (((Boolean) obj).booleanValue()) {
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
                    AdVideoBrandVM viewModel2 = getViewModel();
                    if (viewModel2 != null) {
                        LiveData<Boolean> liveData2 = viewModel2.brandHidden;
                        if (liveData2 != null) {
                            liveData2.observe(getQContext().lifecycleOwner(), this.visibilityObserver);
                        }
                    }
                    AdVideoBrandVM viewModel3 = getViewModel();
                    if (viewModel3 != null) {
                        LiveData<Long> liveData3 = viewModel3.progress;
                        if (liveData3 != null) {
                            liveData3.observe(getQContext().lifecycleOwner(), this.countdownObserver);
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
        AdVideoBrandVM viewModel2 = getViewModel();
        if (!(viewModel2 == null || viewModel2.progress == null)) {
            viewModel2.progress.removeObserver(this.countdownObserver);
        }
    }

    public AdVideoBrandUIPresenter(int i) {
        this.layoutType = i;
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
                AdPlayerHolder adPlayerHolder2 = this.adState;
                int i = adPlayerHolder2 != null ? adPlayerHolder2.getCurrentIndex() : 0;
                Long creativeId = currentAd.getCreativeId();
                String str;
                if (creativeId == null || (str = creativeId.toString()) == null) {
                    str = "";
                }
                String logExtra = currentAd.getLogExtra();
                String groupId = String.valueOf(currentAd.getGroupId());
                AdEventLogger.log(i, "break", str, logExtra, groupId, null);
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
                String str;
                if (creativeId == null || (str = creativeId.toString()) == null) {
                    str = "";
                }
                String logExtra = currentAd.getLogExtra();
                String groupId = String.valueOf(currentAd.getGroupId());
                AdEventLogger.log(null, "otherclick", str, logExtra, groupId, null);
            }
        }
    }
}
