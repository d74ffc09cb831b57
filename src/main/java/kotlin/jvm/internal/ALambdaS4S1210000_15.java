/*
 * Runs one of three tab actions chosen by switchIndex. Index 0 hides a red point or badge on a
 * bottom tab, and index 1 does the same on a top tab. Both first ask HomeStructCommonBridgeService
 * whether to intercept the hide. If not, they map the numeric badge type to a name, notify the
 * badge controller, then update the tab view and a listener or helper. Index 2 shows or removes a
 * loading view over a top tab. Field roles shift: badgeType is an Integer for 0 and 1 but the
 * loading View for 2, and isVisible is the loading flag for 2.
 */
package kotlin.jvm.internal;

import app.TopTabViewFinder;
import app.TabBadgeHelper;
import app.BottomTabBadgeListener;
import app.BadgeController;
import app.VerifyLogger;
import app.TabLogger2;

import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.dux.tools.ViewExtensionsKt;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.api.tab.IHomeTopTabItemView;
import com.ss.android.ugc.aweme.base.ui.bridge.HomeStructCommonBridgeService;
import com.ss.android.ugc.aweme.homepage.tab.bottom.MPFBottomTabComponent;
import com.ss.android.ugc.aweme.homepage.tab.top.MFTopTabComponent;
import com.ss.android.ugc.aweme.homepage.tab.ui.bottom.ITipsView;
import com.ss.android.ugc.aweme.homepage.ui.view.MainTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS4S1210000_15 extends Lambda implements Function0 {
    public final int switchIndex;
    public Object tabComponent;
    public String tabId;
    public Object badgeType;
    public boolean isVisible;

    public static final Object body0(ALambdaS4S1210000_15 self) {
        MPFBottomTabComponent tabComponent = (MPFBottomTabComponent) self.tabComponent;
        String tabId = self.tabId;
        Integer badgeType = (Integer) self.badgeType;
        boolean isVisible = self.isVisible;

        // getClass() throws NullPointerException when the component is null, before any logging
        // happens.
        tabComponent.getClass();

        StringBuilder sb = StringBuilderCache.get();
        // The logged cause is the literal 1, the same cause passed to the badge controller below.
        String logMsg = StringBuilderCache.release(
                sb.append("hideRedPointOrBadge: tabId:")
                        .append(tabId)
                        .append("， type:")
                        .append(badgeType)
                        .append(", cause:")
                        .append(1)
                        .append(", isFromMsgReach:")
                        .append(isVisible)
        );
        VerifyLogger.INSTANCE.i("MPFBottomTabComponent", logMsg);

        // When the service intercepts, only the log line above remains and no controller, view or
        // listener is touched.
        if (!HomeStructCommonBridgeService.INSTANCE.shouldInterceptHide(
                tabId, "BottomTab.hideRedPointOrBadge", isVisible)) {
            String badgeTypeName;
            // Type 2 maps to NumberDot, 1 to RedDot and 3 to BadgeText; null or any other value
            // gives an empty name.
            if (badgeType != null && badgeType.intValue() == 2) {
                badgeTypeName = "NumberDot";
            } else if (badgeType != null && badgeType.intValue() == 1) {
                badgeTypeName = "RedDot";
            } else if (badgeType != null && badgeType.intValue() == 3) {
                badgeTypeName = "BadgeText";
            } else {
                badgeTypeName = "";
            }

            BadgeController badgeController = tabComponent.badgeController;
            if (badgeController != null) {
                badgeController.onBadgeHidden(1, tabId, badgeTypeName);
            }

            // Only a tab view that implements ITipsView gets hideTips; a missing tab or another
            // view type is skipped.
            MainTab tabView = tabComponent.findMainTab(tabId);
            ITipsView tipsView = tabView instanceof ITipsView ? (ITipsView) tabView : null;

            if (tipsView != null) {
                // A null badge type is passed as 0.
                int cause = badgeType != null ? badgeType.intValue() : 0;
                tipsView.hideTips(cause);
            }

            // The listener receives the numeric type, not the mapped name.
            BottomTabBadgeListener badgeListener = tabComponent.badgeListener;
            if (badgeListener != null) {
                int cause = badgeType != null ? badgeType.intValue() : 0;
                badgeListener.onBadgeHidden(cause, tabId);
            }
        }

        return Unit.INSTANCE;
    }

    public static final Object body1(ALambdaS4S1210000_15 self) {
        MFTopTabComponent tabComponent = (MFTopTabComponent) self.tabComponent;
        String tabId = self.tabId;
        Integer badgeType = (Integer) self.badgeType;
        boolean isVisible = self.isVisible;

        // Same null check as the bottom tab, but this path writes no log line.
        tabComponent.getClass();

        if (!HomeStructCommonBridgeService.INSTANCE.shouldInterceptHide(
                tabId, "TopTab.hideRedPointOrBadge", isVisible)) {
            String badgeTypeName;
            // Same type-to-name mapping as the bottom tab.
            if (badgeType != null && badgeType.intValue() == 2) {
                badgeTypeName = "NumberDot";
            } else if (badgeType != null && badgeType.intValue() == 1) {
                badgeTypeName = "RedDot";
            } else if (badgeType != null && badgeType.intValue() == 3) {
                badgeTypeName = "BadgeText";
            } else {
                badgeTypeName = "";
            }

            BadgeController badgeController = tabComponent.badgeController;
            if (badgeController != null) {
                badgeController.onBadgeHidden(1, tabId, badgeTypeName);
            }

            // A missing tab item view skips only this step; the helper below is still told.
            IHomeTopTabItemView tabItemView = tabComponent.findTabItemView(tabId);
            if (tabItemView != null) {
                tabItemView.hideBadge();
            }

            TabBadgeHelper badgeHelper = tabComponent.badgeHelper;
            if (badgeHelper != null) {
                badgeHelper.hideBadge(tabId);
            }
        }

        return Unit.INSTANCE;
    }

    public static final Object body2(ALambdaS4S1210000_15 self) {
        MFTopTabComponent tabComponent = (MFTopTabComponent) self.tabComponent;
        // Without a view finder nothing happens, not even the log.
        TopTabViewFinder viewFinder = tabComponent.viewFinder;

        if (viewFinder != null) {
            String tabId = self.tabId;
            boolean isLoading = self.isVisible;
            View loadingView = (View) self.badgeType;

            StringBuilder sb = StringBuilderCache.get();
            String logMsg = StringBuilderCache.release(
                    sb.append("updateTabLoadingStatus() called with: tabId = ")
                            .append(tabId)
                            .append(", loadingViewVisible = ")
                            .append(isLoading)
                            .append(", loadingView = ")
                            .append(loadingView)
            );
            TabLogger2.INSTANCE.i("TopTabViewManager", logMsg);

            View tabView = viewFinder.findTabView(tabId);
            if (tabView != null) {
                // INVISIBLE (4) keeps the tab view's layout space, so its size and id can still
                // anchor the overlay.
                if (isLoading) {
                    tabView.setVisibility(4);

                    if (loadingView != null) {
                        // Detaching first lets the same loading view be added again;
                        // ViewGroup.addView throws for a child that already has a parent.
                        ViewExtensionsKt.removeFromParent(loadingView);
                    }

                    // Overlay the loading view exactly on top of the tab view.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            tabView.getWidth(),
                            tabView.getHeight()
                    );
                    // Rules 5, 7, 6 and 8 are RelativeLayout's ALIGN_LEFT, ALIGN_RIGHT, ALIGN_TOP
                    // and ALIGN_BOTTOM, pinning each edge to the tab view's id.
                    params.addRule(5, tabView.getId());
                    params.addRule(7, tabView.getId());
                    params.addRule(6, tabView.getId());
                    params.addRule(8, tabView.getId());

                    viewFinder.container.addView(loadingView, params);
                } else {
                    // When loading ends, the loading view is removed only if its tag equals tabId,
                    // so with tag "a" and tabId "b" the view stays; areEqual also accepts a null
                    // tag.
                    boolean shouldRemove = false;
                    if (loadingView != null) {
                        Object tag = loadingView.getTag();
                        shouldRemove = Intrinsics.areEqual(tag, tabId);
                    }

                    if (shouldRemove && loadingView != null) {
                        ViewExtensionsKt.removeFromParent(loadingView);
                    }

                    // VISIBLE (0) restores the tab whether or not the loading view was removed.
                    tabView.setVisibility(0);
                }
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0: return body0(this);
            case 1: return body1(this);
            case 2: return body2(this);
        }
        // Indices other than 0 to 2 return null and do nothing.
        return null;
    }

    public ALambdaS4S1210000_15(Object tabComponent, String tabId, Object badgeType, boolean isVisible, int switchIndex) {
        // Arity 0 matches the no-argument Function0 invoke.
        super(0);
        this.switchIndex = switchIndex;
        this.tabComponent = tabComponent;
        this.tabId = tabId;
        this.badgeType = badgeType;
        this.isVisible = isVisible;
    }
}
