/*
 * Handles two side-bar callbacks, and the index picks which one runs. Case 0 receives whether a
 * caption's business id is present in the side bar. On false it logs, notifies the optional
 * caption listener and reports a failure event; on true it asks the logic manager's entrance view
 * to show the caption. Case 1 receives a component verification event for a badge id and first
 * clears that id's verifying flag. It then discards a badge that was hidden before verification,
 * shows it when verification passed, or reports the failure. The optional callback gets 2 on each
 * path except a shown badge with a view model.
 */
package kotlin.jvm.internal;

import X.ComponentEvent;
import X.CaptionFailReason;
import X.SideBarEventLogger;
import X.DebugGate;
import X.ReleaseGate;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ability.ISideBarEntranceViewAbility;
import com.ss.android.ugc.aweme.api.tab.ability.GuideComponentParams;
import com.ss.android.ugc.aweme.homepage.caption.HomePageCaptionListener;
import com.ss.android.ugc.aweme.homepage.caption.SideBarCaptionConfig;
import com.ss.android.ugc.aweme.homepage.log.HomeLog;
import com.ss.android.ugc.aweme.homepage.log.PLog;
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity;
import com.ss.android.ugc.aweme.sidebar.entrance.HomeSideBarContainerViewModel;
import com.ss.android.ugc.aweme.sidebar.entrance.HomeSideBarEntranceLogicManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS13S1400000_15 extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int index;

    /**
     * Holds a SideBarCaptionConfig in case 0 and the HomeSideBarEntranceLogicManager in case 1.
     */
    public Object sideBarConfig;

    /**
     * Caption id in case 0 and badge business id, used as the map key, in case 1.
     */
    public String cid;

    /**
     * Holds a nullable HomePageCaptionListener in case 0 and a nullable Function1 result callback
     * in case 1.
     */
    public Object captionListener;

    /**
     * Holds the HomeSideBarEntranceLogicManager in case 0 and GuideComponentParams in case 1.
     */
    public Object logicManager;

    /**
     * Holds GuideComponentParams in case 0 and a nullable MsgReachEntity in case 1.
     */
    public Object messageEntity;

    public ALambdaS13S1400000_15(Object sideBarConfig, String cid, Object captionListener, Object logicManager, Object messageEntity, int i) {
        super(1);
        this.index = i;
        this.sideBarConfig = sideBarConfig;
        this.cid = cid;
        this.captionListener = captionListener;
        this.logicManager = logicManager;
        this.messageEntity = messageEntity;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                boolean booleanValue = ((Boolean) argument).booleanValue();
                // False means the business id is not in the side bar, so the caption cannot be
                // shown.
                if (!booleanValue) {
                    HomeLog.SideBar.INSTANCE.log("HomeSideBarEntranceLogicManager", StringBuilderCache.release(StringBuilderCache.get().append("showCaption failed. cid:").append(this.cid).append(" biz:").append(((SideBarCaptionConfig) this.sideBarConfig).businessId).append(", bizNotInSideBar")));
                    HomePageCaptionListener homePageCaptionListener = (HomePageCaptionListener) this.captionListener;
                    // The listener is optional, but the failure event below is reported either
                    // way.
                    if (homePageCaptionListener != null) {
                        homePageCaptionListener.onCaptionFailed(CaptionFailReason.NO_BUSINESS_ID_IN_SIDEBAR, null);
                    }
                    String businessId = ((SideBarCaptionConfig) this.sideBarConfig).businessId;
                    String captionId = this.cid;
                    int code = CaptionFailReason.NO_BUSINESS_ID_IN_SIDEBAR.getCode();
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "");
                    String lowerCase = "NO_BUSINESS_ID_IN_SIDEBAR".toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "");
                    SideBarEventLogger.reportCaptionFailed(1, code, businessId, captionId, lowerCase);
                } else {
                    ISideBarEntranceViewAbility entranceViewAbility = ((HomeSideBarEntranceLogicManager) this.logicManager).getEntranceViewAbility();
                    // With no entrance view the caption is dropped, and no failure callback or
                    // report is made.
                    if (entranceViewAbility != null) {
                        entranceViewAbility.showCaption(this.cid, (SideBarCaptionConfig) this.sideBarConfig, (HomePageCaptionListener) this.captionListener, (GuideComponentParams) this.messageEntity);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ComponentEvent componentEvent = (ComponentEvent) argument;
                CheckNpeV2.throwNpe1(componentEvent, 0);
                ((HomeSideBarEntranceLogicManager) this.sideBarConfig).verifyingMap.put(this.cid, false);
                Map<String, Boolean> map = ((HomeSideBarEntranceLogicManager) this.sideBarConfig).hiddenBeforeShowMap;
                String badgeId = this.cid;
                // areEqual against true treats a missing entry (null) as not hidden.
                if (Intrinsics.areEqual(map.get(badgeId), true)) {
                    SideBarEventLogger.reportVerifyEvent(1, 1, this.cid, "hide_before_verify_return", "");
                    HomeLog.SideBar.INSTANCE.log("Dot", StringBuilderCache.release(StringBuilderCache.get().append("hide before show. type:RedDot businessId:").append(this.cid)));
                    ((HomeSideBarEntranceLogicManager) this.sideBarConfig).hiddenBeforeShowMap.remove(this.cid);
                    HomeSideBarContainerViewModel homeSideBarContainerViewModel = ((HomeSideBarEntranceLogicManager) this.sideBarConfig).sideBarViewModel;
                    if (homeSideBarContainerViewModel != null) {
                        // Updates the badge with visible set to false and default values
                        // elsewhere.
                        HomeSideBarContainerViewModel.updateBadgeWithDefaults(homeSideBarContainerViewModel, this.cid, false, null, null, false, null, null, null, 252);
                    }
                    Function1 function1 = (Function1) this.captionListener;
                    if (function1 != null) {
                        function1.invoke(2);
                    }
                } else if (componentEvent.isVerifyPassed()) {
                    HomeSideBarContainerViewModel homeSideBarContainerViewModel2 = ((HomeSideBarEntranceLogicManager) this.sideBarConfig).sideBarViewModel;
                    if (homeSideBarContainerViewModel2 != null) {
                        // The callback is passed on to the badge update here rather than invoked
                        // directly.
                        HomeSideBarContainerViewModel.updateBadgeWithDefaults(homeSideBarContainerViewModel2, this.cid, true, (GuideComponentParams) this.logicManager, null, false, null, (MsgReachEntity) this.messageEntity, (Function1) this.captionListener, 56);
                    } else {
                        String missingModelId = this.cid;
                        MsgReachEntity msgReachEntity = (MsgReachEntity) this.messageEntity;
                        Function1 function12 = (Function1) this.captionListener;
                        // The component id is logged as null when there is no message entity.
                        HomeLog.SideBar.INSTANCE.log("Dot", StringBuilderCache.release(StringBuilderCache.get().append("verifyBadge sideBarViewModel is null, businessId:").append(missingModelId).append(", componentId:").append(msgReachEntity != null ? msgReachEntity.componentId : null)));
                        if (function12 != null) {
                            function12.invoke(2);
                        }
                    }
                    PLog log = HomeLog.SideBar.INSTANCE;
                    if (DebugGate.isEnabled()) {
                        // Tags the log with "Dot" when the debug gate is on.
                        log.traceTag("Dot");
                    } else if (!ReleaseGate.isEnabled()) {
                        log.getClass();
                        CheckNpeV2.throwNpe2("Dot", "verifyBadge pass, show dotTips success", 0, 0);
                    }
                } else {
                    // A failed verification reports an event, logs, and tells the optional
                    // callback 2.
                    SideBarEventLogger.reportVerifyEvent(1, 1, this.cid, "verify_not_pass", "");
                    HomeLog.SideBar.INSTANCE.i("Dot", "verifyBadge not pass, show dotTips failed");
                    Function1 function13 = (Function1) this.captionListener;
                    if (function13 != null) {
                        function13.invoke(2);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Indexes other than 0 and 1 do nothing and return null.
                return null;
        }
    }
}
