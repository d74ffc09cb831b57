/*
 * Bundles captured values into one zero-argument function whose invoke runs one of two bodies,
 * chosen by the type code in $t. Type 0 handles a bottom-tab switch on an MPFBottomTabComponent.
 * For that body, s0 is the destination tag, s1 the previous tag, z3 the forced-refresh flag and z4
 * the init flag. Type 1 merges a LandingPageCard's shown and clicked flags into
 * ReactNativeStorage; there s0 completes the storage key, s1 names the JSON entry written, and z3
 * and z4 are OR-ed into the stored flags. Any other code makes invoke return null and do nothing.
 */
package kotlin.jvm.internal;

import X.FamiliarTabAbility;
import X.FamiliarTabFragment;
import X.HomeLogger;
import X.HubblePlan;
import X.JsonParser;
import X.JsonWriter;
import X.LandingPageCard;
import X.LeaveMainFragmentEvent;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.uikit.base.AbsFragment;
import com.bytedance.locallife.groupon.service.homepage.HomePageDiffAbilityLifeServicesImpl;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.ability.IMFPageAbility;
import com.ss.android.ugc.aweme.api.tab.ability.ITopTabAbility;
import com.ss.android.ugc.aweme.base.livedata.LiveDataBus;
import com.ss.android.ugc.aweme.base.ui.bridge.HomeStructCommonBridgeService;
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil;
import com.ss.android.ugc.aweme.familiar.service.FamiliarTabService;
import com.ss.android.ugc.aweme.fe.utils.ReactNativeStorage;
import com.ss.android.ugc.aweme.feed.service.NearbyService;
import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager;
import com.ss.android.ugc.aweme.homepage.tab.bottom.MPFBottomTabComponent;
import com.ss.android.ugc.aweme.im.IMProxy;
import com.ss.android.ugc.aweme.main.IMainFragment;
import com.ss.android.ugc.aweme.main.MainAnimViewModel;
import com.ss.android.ugc.aweme.specact.f2.FestivalF2Default;
import com.ss.android.ugc.aweme.ug.guide.TabChangeEvent;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.visitor.api.VisitorModeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class BottomTabLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction; it decides which body invoke runs and how l2 is cast.
     */
    public final int $t;
    public String s0;
    public String s1;
    public boolean z3;
    public boolean z4;
    /**
     * Holds the target as Object. It is cast to MPFBottomTabComponent for type 0 and to
     * LandingPageCard for type 1, so pairing a target with the wrong type code fails with
     * ClassCastException only when invoke runs.
     */
    public Object l2;

    public BottomTabLambda(Object target, String firstText, String secondText, boolean firstFlag, boolean secondFlag, int type) {
        // An arity of 0 matches the Function0 interface.
        super(0);
        this.$t = type;
        this.l2 = target;
        this.s0 = firstText;
        this.s1 = secondText;
        this.z3 = firstFlag;
        this.z4 = secondFlag;
    }

    /**
     * Runs the tab-change sequence in order: name the page being left, set paging for the
     * destination tab, update tab state, publish the change on three channels, pick the side page
     * to show, then log. All of it is skipped when the component's fragment view is no longer
     * valid; the result is Unit either way.
     */
    public static final Object invoke$0(BottomTabLambda bottomTabLambda) {
        String toFragmentTag = bottomTabLambda.s0;
        String lastFragmentTag = bottomTabLambda.s1;
        boolean isForcedRefreshView = bottomTabLambda.z3;
        boolean isInit = bottomTabLambda.z4;
        MPFBottomTabComponent mPFBottomTabComponent = (MPFBottomTabComponent) bottomTabLambda.l2;
        Fragment fragment = mPFBottomTabComponent.getFragment();
        // Throws if the component has no fragment, so the AbsFragment cast below never sees null.
        Intrinsics.checkNotNull(fragment, "");
        if (((AbsFragment) fragment).isViewValid()) {
            ScrollSwitchStateManager scrollSwitchStateManager = ScrollSwitchStateManager.Companion.get(mPFBottomTabComponent.getActivity());
            CheckNpeV2.throwNpe1(scrollSwitchStateManager, 0);
            // Page name of the tab that is being left.
            String enterFrom;
            // A null previous tag gives an empty page name, as does any tag the switch does not
            // list.
            if (lastFragmentTag != null) {
                switch (lastFragmentTag) {
                    case "NEARBY":
                        enterFrom = "homepage_fresh";
                        break;
                    case "NOTIFICATION":
                        enterFrom = "message";
                        break;
                    case "HOME":
                        // For HOME, the page name comes from IMFPageAbility queries when the
                        // current bottom fragment is an IMainFragment. Otherwise it comes from the
                        // type of the scroll manager's current top tab.
                        Fragment currentFragmentOfBottomTab = scrollSwitchStateManager.getCurrentFragmentOfBottomTab();
                        ITopTabAbility topTabAbility = EzHomePage.getTopTabAbility();
                        if (currentFragmentOfBottomTab instanceof IMainFragment) {
                            IMFPageAbility iMFPageAbility = EzHomePage.INSTANCE.getIMFPageAbility();
                            // Follow is checked before nearby and the first match wins, so a page
                            // reporting both is named "homepage_follow".
                            if (iMFPageAbility != null && iMFPageAbility.onFollowPage()) {
                                enterFrom = "homepage_follow";
                            } else if (iMFPageAbility != null && iMFPageAbility.onNearByPage()) {
                                enterFrom = "homepage_fresh";
                            } else {
                                // prepare runs only when the page is neither follow nor nearby,
                                // and it runs before any of the remaining checks.
                                FamiliarTabService.INSTANCE.baseService().prepare();
                                if (iMFPageAbility == null) {
                                    enterFrom = "homepage_hot";
                                } else if (iMFPageAbility.isTrendingPage()) {
                                    enterFrom = "homepage_trending";
                                } else if (iMFPageAbility.isLearnPage()) {
                                    enterFrom = "homepage_learn";
                                } else if (iMFPageAbility.isMorePage()) {
                                    enterFrom = "homepage_more";
                                } else if (iMFPageAbility.isMallPage()) {
                                    enterFrom = "homepage_ecom";
                                } else if (iMFPageAbility == null) {
                                    enterFrom = "homepage_hot";
                                } else if (Intrinsics.areEqual(topTabAbility != null ? topTabAbility.currentShowTab(true) : null, "homepage_pad_game")) {
                                    enterFrom = "homepage_pad_game";
                                } else if (Intrinsics.areEqual(topTabAbility != null ? topTabAbility.currentShowTab(true) : null, "pad_campaign")) {
                                    enterFrom = "pad_campaign";
                                } else if (Intrinsics.areEqual(topTabAbility != null ? topTabAbility.currentShowTab(true) : null, "homepage_pad_hot")) {
                                    enterFrom = "homepage_pad_hot";
                                } else if (Intrinsics.areEqual(topTabAbility != null ? topTabAbility.currentShowTab(true) : null, "homepage_pad_cinema")) {
                                    enterFrom = "homepage_pad_cinema";
                                } else if (Intrinsics.areEqual(topTabAbility != null ? topTabAbility.currentShowTab(true) : null, "homepage_pad_web")) {
                                    enterFrom = "homepage_pad_web";
                                } else if (!iMFPageAbility.isHotsoonPage()) {
                                    enterFrom = "homepage_hot";
                                } else {
                                    enterFrom = "homepage_video_hotsoon";
                                }
                            }
                        } else {
                            // Type of the top tab currently shown on the main page.
                            int tabType = scrollSwitchStateManager.getTabType(scrollSwitchStateManager.getCurrentItem());
                            // For example, a tab type of 22 yields "homepage_familiar", while any
                            // code not listed here, such as 5, yields "homepage_hot".
                            if (tabType == 1) {
                                enterFrom = "homepage_follow";
                            } else if (tabType == 7) {
                                enterFrom = "homepage_fresh";
                            } else if (tabType == 22) {
                                enterFrom = "homepage_familiar";
                            } else if (tabType == 31) {
                                enterFrom = "homepage_learn";
                            } else if (tabType == 37) {
                                enterFrom = "homepage_ecom";
                            } else if (tabType == 44) {
                                enterFrom = "homepage_more";
                            } else if (tabType == 50) {
                                enterFrom = "homepage_pad_game";
                            } else if (tabType == 72) {
                                enterFrom = "homepage_video_hotsoon";
                            } else {
                                enterFrom = "homepage_hot";
                            }
                        }
                        break;
                    case "MALL":
                        enterFrom = "homepage_ecom";
                        break;
                    case "USER":
                        // The USER name is delegated to the life-services implementation rather
                        // than being a fixed string.
                        enterFrom = HomePageDiffAbilityLifeServicesImpl.getInstance().getUserTabEnterFrom((AFLambdaS149S0000000_15) AFLambdaS149S0000000_15.get$arr$(297));
                        break;
                    case "FRIENDS":
                        enterFrom = "homepage_friends";
                        break;
                    case "FAMILIAR":
                        Fragment currentFragmentOfBottomTab2 = scrollSwitchStateManager.getCurrentFragmentOfBottomTab();
                        // A FamiliarTabFragment supplies its own enter-from value; any other
                        // fragment gets the fixed name.
                        if (currentFragmentOfBottomTab2 instanceof FamiliarTabFragment) {
                            enterFrom = ((FamiliarTabFragment) currentFragmentOfBottomTab2).getEnterFrom();
                        } else {
                            enterFrom = "homepage_familiar";
                        }
                        break;
                    default:
                        enterFrom = "";
                        break;
                }
            } else {
                enterFrom = "";
            }
            CheckNpeV2.throwNpe1(enterFrom, 0);
            // Fetched after the name is chosen and reused below for the paging choice, the leave
            // event, and the second-tab checks.
            Fragment currentFragmentOfBottomTab3 = scrollSwitchStateManager.getCurrentFragmentOfBottomTab();
            if (currentFragmentOfBottomTab3 != null) {
                currentFragmentOfBottomTab3.setUserVisibleHint(true);
            }
            CheckNpeV2.throwNpe1(scrollSwitchStateManager, 0);
            // A null destination tag leaves paging unchanged.
            if (toFragmentTag != null) {
                // The configured second-tab tag is compared first. If it equals a tag such as
                // "NEARBY", this branch handles it and the later NEARBY branch is not reached.
                if (Intrinsics.areEqual(HomeStructCommonBridgeService.INSTANCE.getSecondTabTag(), toFragmentTag)) {
                    if (NearbyService.INSTANCE.isNearbyFragment(currentFragmentOfBottomTab3)) {
                        scrollSwitchStateManager.setPagingEnabled(false, "onBottomTabChange: 2Tab nearby");
                    } else if (currentFragmentOfBottomTab3 instanceof FamiliarTabFragment) {
                        FamiliarTabService.INSTANCE.baseService().onTabSelected();
                    } else {
                        CommerceServiceUtil.getSerVice().onSecondTabSelected();
                    }
                } else if (Intrinsics.areEqual("NEARBY", toFragmentTag)) {
                    scrollSwitchStateManager.setPagingEnabled(false, "onBottomTabChange: currentTab is nearby");
                } else if (Intrinsics.areEqual("NOTIFICATION", toFragmentTag)) {
                    scrollSwitchStateManager.setPagingEnabled(false, "onBottomTabChange: currentTab is notification");
                } else if (Intrinsics.areEqual("HOME", toFragmentTag)) {
                    scrollSwitchStateManager.setPagingEnabled(true, "onBottomTabChange: currentTab is main");
                } else if (Intrinsics.areEqual("USER", toFragmentTag)) {
                    // In visitor mode the profile tab turns paging off; otherwise it turns paging
                    // on.
                    if (VisitorModeService.INSTANCE.isVisitorMode()) {
                        scrollSwitchStateManager.setPagingEnabled(false, "onBottomTabChange: currentTab is profile & guest");
                    } else {
                        scrollSwitchStateManager.setPagingEnabled(true, "onBottomTabChange: currentTab is profile");
                    }
                } else if (Intrinsics.areEqual("FOLLOW", toFragmentTag)) {
                    scrollSwitchStateManager.setPagingEnabled(true, "onBottomTabChange: currentTab is follow");
                } else if (Intrinsics.areEqual("HUBBLE", toFragmentTag)) {
                    // Paging on the HUBBLE tab depends on which plan HubblePlan reports.
                    if (HubblePlan.isNewPlan()) {
                        scrollSwitchStateManager.setPagingEnabled(true, "onBottomTabChange: currentTab is hubble & newPlan");
                    } else {
                        scrollSwitchStateManager.setPagingEnabled(false, "onBottomTabChange: currentTab is hubble");
                    }
                } else {
                    // Any other tag turns paging off. DUOSHAN_DISCOVERY also notifies the
                    // familiar-tab service first.
                    if (Intrinsics.areEqual("DUOSHAN_DISCOVERY", toFragmentTag)) {
                        FamiliarTabService.INSTANCE.baseService().onTabSelected();
                    }
                    scrollSwitchStateManager.setPagingEnabled(false, "onBottomTabChange: default");
                }
            }
            // Both tags are passed through unchanged and may be null.
            mPFBottomTabComponent.updateTabState(toFragmentTag, lastFragmentTag);
            ITopTabAbility topTabAbility2 = EzHomePage.getTopTabAbility();
            if (topTabAbility2 != null) {
                // Clears the top-tab switching flag once the bottom-tab change is applied.
                topTabAbility2.setSwitchingTab(Boolean.FALSE);
            }
            // Posted whenever the current fragment is not an IMainFragment, including when it is
            // null.
            if (!(currentFragmentOfBottomTab3 instanceof IMainFragment)) {
                EventBusWrapper.post(new LeaveMainFragmentEvent());
            }
            MainAnimViewModel mainAnimViewModel = ViewModelProviders.of(mPFBottomTabComponent.getActivity()).get(MainAnimViewModel.class);
            if (mainAnimViewModel != null) {
                MutableLiveData isHomeTab = mainAnimViewModel.isHomeTab;
                if (isHomeTab != null) {
                    // The value reflects the previous tag, not the destination. TextUtils.equals
                    // returns false for a null tag.
                    isHomeTab.setValue(Boolean.valueOf(TextUtils.equals(lastFragmentTag, "HOME")));
                }
            }
            // setValue updates the LiveData synchronously and must run on the main thread. The
            // same event is later posted to EventBus and, via postValue, asynchronously to
            // LiveDataBus under the key "".
            scrollSwitchStateManager.tabChangeEvent.setValue(new TabChangeEvent(lastFragmentTag, toFragmentTag, isForcedRefreshView));
            String shownPage = "page_profile";
            // Captured before any setShowPage call so that the log shows the page as it was. It
            // records "page_profile" if that page is showing, otherwise "page_setting".
            String lastShowingPage = scrollSwitchStateManager.isPageShowed("page_profile") ? "page_profile" : "page_setting";
            // For a USER destination while the settings page is hidden, the settings page is
            // shown; for example, going to USER with settings hidden calls
            // setShowPage("page_setting").
            if (!Intrinsics.areEqual("USER", toFragmentTag) || scrollSwitchStateManager.isPageShowed("page_setting")) {
                // A HUBBLE destination on the new plan also shows the settings page when it is
                // hidden.
                if (!Intrinsics.areEqual("HUBBLE", toFragmentTag) || !HubblePlan.isNewPlan() || scrollSwitchStateManager.isPageShowed("page_setting")) {
                    // If the destination is not USER and the profile page is hidden, the profile
                    // page is shown and shownPage keeps its initial "page_profile".
                    if (Intrinsics.areEqual("USER", toFragmentTag) || scrollSwitchStateManager.isPageShowed("page_profile")) {
                        // Otherwise the profile page is set again only for a HOME destination
                        // while a SettingsManager boolean, defaulting to true, is on. In every
                        // other case nothing is set and the log records an empty page.
                        if (Intrinsics.areEqual("HOME", toFragmentTag) && SettingsManager.getInstance().getBooleanValue("fix_home_feed_play_pause", true)) {
                            scrollSwitchStateManager.setShowPage("page_profile");
                            shownPage = "page_profile";
                        } else {
                            shownPage = "";
                        }
                    } else {
                        scrollSwitchStateManager.setShowPage("page_profile");
                    }
                } else {
                    shownPage = "page_setting";
                    scrollSwitchStateManager.setShowPage("page_setting");
                }
            } else {
                shownPage = "page_setting";
                scrollSwitchStateManager.setShowPage("page_setting");
            }
            HomeLogger.INSTANCE.i("MPFBottomTabComponent", "onTabChanged, toFragmentTag=" + toFragmentTag + ", lastFragmentTag=" + lastFragmentTag + ", lastShowingPage:" + lastShowingPage + ", setShowPage:" + shownPage + ", isForcedRefreshView=" + isForcedRefreshView + ", isInit=" + isInit);
            // The familiar-tab ability is looked up per activity; if none is registered, the step
            // is skipped.
            if ("FAMILIAR".equals(toFragmentTag)) {
                FamiliarTabAbility iUogaVideoDetailRuntimeAbility = AbilityManager.INSTANCE.get(FamiliarTabAbility.class, mPFBottomTabComponent.getActivity());
                if (iUogaVideoDetailRuntimeAbility != null) {
                    iUogaVideoDetailRuntimeAbility.onFamiliarTabSelected();
                }
            }
            EventBusWrapper.post(new TabChangeEvent(lastFragmentTag, toFragmentTag, isForcedRefreshView));
            LiveDataBus liveDataBus = LiveDataBus.get();
            // The festival hook runs after the EventBus post and before the LiveDataBus post.
            FestivalF2Default.getInstance().onBottomTabChanged();
            liveDataBus.with("", TabChangeEvent.class).postValue(new TabChangeEvent(lastFragmentTag, toFragmentTag, isForcedRefreshView));
            // Opening the notification tab stops the inner push task.
            if (Intrinsics.areEqual("NOTIFICATION", toFragmentTag)) {
                IMProxy.get().getInnerPushService().stopInnerPushTask();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the stored JSON for the key formed by the prefix and s0. It takes the card's previous
     * flags, writes a fresh entry, and saves the whole object back. Flags are sticky: a stored
     * is_showed of true stays true even when z3 is false, because true || false is true.
     */
    public static final Object invoke$1(BottomTabLambda bottomTabLambda) {
        try {
            StringBuilder builder = StringBuilderCache.get();
            builder.append("miniapp_landing_page_deep_relation_native_key_");
            builder.append(bottomTabLambda.s0);
            String release = StringBuilderCache.release(builder);
            JSONObject storedData = JsonParser.parse(ReactNativeStorage.instance().getValue(release, ""));
            boolean isShowed = false;
            boolean isClicked = false;
            // Previous flags are read from the entry keyed by the card id, while the new entry is
            // stored under s1 at the put below.
            if (storedData.has(((LandingPageCard) bottomTabLambda.l2).getCardId())) {
                JSONObject optJSONObject = storedData.optJSONObject(((LandingPageCard) bottomTabLambda.l2).getCardId());
                // If the entry exists but is not a JSON object, both flags stay false.
                if (optJSONObject != null) {
                    isShowed = optJSONObject.optBoolean("is_showed", false);
                    isClicked = optJSONObject.optBoolean("is_clicked", false);
                }
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("undertake", ((LandingPageCard) bottomTabLambda.l2).getUndertake());
            jSONObject.put("app_id", ((LandingPageCard) bottomTabLambda.l2).getAppId());
            jSONObject.put("is_showed", isShowed || bottomTabLambda.z3);
            jSONObject.put("is_clicked", isClicked || bottomTabLambda.z4);
            jSONObject.put("card_type", ((LandingPageCard) bottomTabLambda.l2).getCardType());
            jSONObject.put("extra_data", ((LandingPageCard) bottomTabLambda.l2).getExtraData());
            storedData.put(bottomTabLambda.s1, jSONObject);
            // The arguments are value first, then key. The whole object replaces the stored value,
            // keeping entries for other cards.
            ReactNativeStorage.instance().setValue(JsonWriter.toJsonString(storedData), release);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows any failure, such as a JSONException from put, unchanged and unwrapped,
            // even though invoke declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object invoke() {
        // Unknown codes return null instead of Unit and run no body.
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast has no runtime effect and the original throwable propagates.
        // The RuntimeException return type lets callers write "throw sneakyThrow(th)" even though
        // the method never returns.
        throw (T) thrown;
    }
}
