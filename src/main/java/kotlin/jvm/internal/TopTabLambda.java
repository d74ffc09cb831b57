/*
 * Bundles four zero-argument actions behind one Function0, chosen by dispatchIndex. Index 0 syncs
 * the top-tab indicator's selected tab or multi-tab flag, and index 1 shows or hides the indicator
 * view. Index 2 counts one card load outcome and, once enough outcomes arrive, posts fmp data to a
 * live-data channel. Index 3 picks one of two string resources. The boolean and tabComponent
 * fields mean different things per branch, and an unknown index returns null.
 */
package kotlin.jvm.internal;

import X.DitoDataCenter;
import X.LynxLoadState;
import X.CardState2;
import X.LynxCardState;
import X.LynxVisibilityEvent;
import X.TopTabIndicator;
import X.TopTabFeatureGate;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.api.tab.ability.IHomeTabAbilityCommon;
import com.ss.android.ugc.aweme.homepage.tab.top.MFTopTabComponent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class TopTabLambda extends Lambda implements Function0 {
    public final int dispatchIndex;
    /**
     * Its meaning depends on the branch: a visible flag in 0 and 1, a failure flag in 2, and the
     * choice between two strings in 3.
     */
    public boolean visible;
    public Object tabComponent;

    public TopTabLambda(Object tabComponent, boolean z, int dispatchIndex) {
        super(0);
        this.dispatchIndex = dispatchIndex;
        this.tabComponent = tabComponent;
        this.visible = z;
    }

    /**
     * Both paths assign the same two fields with the same result; the order of assignment has no
     * effect.
     */
    public TopTabLambda(MFTopTabComponent mFTopTabComponent, boolean z, int dispatchIndex) {
        super(0);
        this.dispatchIndex = dispatchIndex;
        if (dispatchIndex != 0) {
            this.tabComponent = mFTopTabComponent;
            this.visible = z;
        } else {
            this.visible = z;
            this.tabComponent = mFTopTabComponent;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                // When the tabs are not visible and the gate is on, the indicator selects the tab
                // the home page currently shows; otherwise only the multi-tab flag is refreshed.
                if (!this.visible && TopTabFeatureGate.isEnabled()) {
                    MFTopTabComponent mFTopTabComponent = (MFTopTabComponent) this.tabComponent;
                    TopTabIndicator topTabIndicator = mFTopTabComponent.topTabIndicator;
                    if (topTabIndicator != null) {
                        String str = null;
                        IHomeTabAbilityCommon topTabAbility = EzHomePage.getTopTabAbility();
                        if (topTabAbility != null) {
                            str = topTabAbility.currentShowTab();
                        }
                        // Without a tab ability, str stays null, and the mapper is asked for the
                        // index of null.
                        topTabIndicator.selectTab(topTabIndicator.tabIndexMapper.indexOf(str), str);
                    }
                } else {
                    MFTopTabComponent mFTopTabComponent2 = (MFTopTabComponent) this.tabComponent;
                    TopTabIndicator topTabIndicator2 = mFTopTabComponent2.topTabIndicator;
                    if (topTabIndicator2 != null) {
                        // The flag is true only when the tab model holds at least two tabs.
                        topTabIndicator2.setHasMultipleTabs(((ArrayList) mFTopTabComponent2.tabModel.tabs).size() > 1);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                TopTabIndicator topTabIndicator3 = ((MFTopTabComponent) this.tabComponent).topTabIndicator;
                if (topTabIndicator3 != null) {
                    // shouldShow is stored even when the view itself is left unchanged.
                    topTabIndicator3.shouldShow = this.visible;
                    if (!this.visible) {
                        View view = topTabIndicator3.indicatorView;
                        // 0 is View.VISIBLE and 4 is View.INVISIBLE. Hiding keeps the view's
                        // layout space, and setVisibility runs only when the state actually
                        // changes.
                        if (view != null && view.getVisibility() == 0) {
                            View view2 = topTabIndicator3.indicatorView;
                            if (view2 != null) {
                                view2.setVisibility(4);
                            }
                        }
                    } else if (topTabIndicator3.showEnabled) {
                        View view3 = topTabIndicator3.indicatorView;
                        if (view3 == null || view3.getVisibility() != 0) {
                            View view4 = topTabIndicator3.indicatorView;
                            if (view4 != null) {
                                view4.setVisibility(0);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                try {
                    boolean z = this.visible;
                    boolean z2 = true;
                    // Here true means a failed load, so failCount increases, and false increases
                    // successCount.
                    if (z) {
                        ((CardState2) this.tabComponent).failCount++;
                    } else {
                        ((CardState2) this.tabComponent).successCount++;
                    }
                    final CardState2 card = (CardState2) this.tabComponent;
                    // i is the number of outcomes so far. For example, 2 successes and 1 failure
                    // give 3, which is then compared with expectedCount.
                    int i = card.successCount + card.failCount;
                    card.postTask(new LynxVisibilityEvent(z, i, card));
                    CardState2 currentCard = (CardState2) this.tabComponent;
                    if (i >= currentCard.expectedCount) {
                        Integer num = currentCard.loadStatus;
                        // The fmp report runs at most once per card, because fmpReported is set
                        // before anything is posted; it also requires loadStatus to equal 0.
                        if (num != null && num.intValue() == 0 && !currentCard.fmpReported) {
                            currentCard.fmpReported = true;
                            currentCard.postTask((AFLambdaS149S0000000_15) AFLambdaS149S0000000_15.get$arr$(355));
                            DitoViewModel ditoViewModel = currentCard.ditoViewModel;
                            // Without a view model or data center, the flag stays set but no live
                            // data is posted.
                            if (ditoViewModel != null) {
                                DitoDataCenter dataCenter = ditoViewModel.getDataCenter();
                                if (dataCenter != null) {
                                    MutableLiveData liveData = dataCenter.getLiveData(1, "lynx_fmp_live_data");
                                    JSONObject jSONObject = new JSONObject();
                                    LynxCardState cardInfo = currentCard.cardInfo;
                                    JSONObject put = jSONObject.put("viewTag", cardInfo != null ? cardInfo.getNodeTag() : null);
                                    JSONObject put2 = put.put("isSuccess", "0");
                                    JSONObject put3 = put2.put("bundleName", currentCard.bundleName);
                                    JSONObject put4 = put3.put("height", currentCard.getHeight());
                                    JSONObject put5 = put4.put("geckoId", -1);
                                    LynxCardState cardInfo2 = currentCard.cardInfo;
                                    JSONObject put6 = put5.put("fmpInvalid", cardInfo2 != null ? Boolean.valueOf(cardInfo2.getFmpInvalidTag()) : null);
                                    // The state is SUCCESS only when no failure was counted, so a
                                    // single failure among many successes gives FAIL.
                                    if (currentCard.failCount > 0) {
                                        z2 = false;
                                    }
                                    LynxLoadState lynxLoadState = z2 ? LynxLoadState.SUCCESS : LynxLoadState.FAIL;
                                    liveData.setValue(put6.put("lynxLoadState", lynxLoadState).put("lynxVisible", currentCard.getVisibility() == 0).put("lynxPreload", false));
                                    return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        // This is reached once outcomes are complete but loadStatus is not 0 or
                        // fmp was already reported; a different task is posted instead.
                        currentCard.postTask(new ALambdaS222S0100000_9(currentCard, 424));
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            case 3:
                // The boolean picks which of the two resource ids to resolve, and the Context only
                // serves to look it up.
                return ((Context) this.tabComponent).getResources().getString(this.visible ? 2131824638 : 2131822692);
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the caught throwable is rethrown as it is, checked or
        // not.
        throw (T) thrown;
    }
}
