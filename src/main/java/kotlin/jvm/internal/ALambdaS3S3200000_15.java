/*
 * Sends the user back to a target home tab once the main activity can take it. Branch 0 gets the
 * main activity's lifecycle owner and builds a branch-1 copy of itself with the same captures,
 * running it at once when the lifecycle is at least STARTED and otherwise handing it to a
 * lifecycle observer. Branch 1 checks the tab id against known tabs and asks the activity's
 * TabSwitchAbility to switch, passing routing values in a Bundle and a completion lambda built
 * around the landing listener.
 */
package kotlin.jvm.internal;

import X.TabParamKey;
import X.TabSwitchAbility;
import X.TabLoadListener;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.homepage.api.HomeTabService;
import com.ss.android.ugc.aweme.homepage.config.HomePageLeftEntranceList;
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainpagefragment.MPFTabLandBackComponentV2;
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainpagefragment.MPFTabLandBackComponentV2$doOnActive$1;
import com.ss.android.ugc.aweme.tetris.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS3S3200000_15 extends Lambda implements Function0 {

    public String tapBizType;
    public String fromSecondLevel;
    public Object component;
    public String tabId;
    public Object landingCallback;
    public final int branch;

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return invokeBranch0(this);
            case 1:
                return invokeBranch1(this);
        }
        return null;
    }
    public static final Object invokeBranch0(final ALambdaS3S3200000_15 self) {
        LifecycleOwner lifecycleOwner = EzHomePage.INSTANCE.getMainActivityLifecycleOwner();
        // Without a lifecycle owner nothing is scheduled and the tab switch never happens.
        if (lifecycleOwner != null) {
            // Argument order follows the constructor (listener, component, tabId, tapBizType,
            // fromSecondLevel), not the field order.
            ALambdaS3S3200000_15 task = new ALambdaS3S3200000_15((TabLoadListener)self.landingCallback, (MPFTabLandBackComponentV2)self.component, self.tabId, self.tapBizType, self.fromSecondLevel, 1);
            // Run now if the main activity is started, otherwise once it becomes active
            if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                task.invoke();
            } else {
                lifecycleOwner.getLifecycle().addObserver(new MPFTabLandBackComponentV2$doOnActive$1(task));
            }
        }
        return Unit.INSTANCE;
    }


    public static final Object invokeBranch1(final ALambdaS3S3200000_15 self) {
        // An empty tab id is rejected; otherwise it must be a tab HomeTabService has or the left
        // sidebar entry's id. tabId must be non-null, or length() throws.
        if (self.tabId.length() > 0 && (HomeTabService.INSTANCE.hasTab(self.tabId) || Intrinsics.areEqual((Object)self.tabId, (Object)HomePageLeftEntranceList.HOMEPAGE_LEFT_SIDEBAR.getId()))) {
            BaseComponent component = (MPFTabLandBackComponentV2)self.component;
            String tabId = self.tabId;
            String tapBizType = self.tapBizType;
            String fromSecondLevel = self.fromSecondLevel;
            ALambdaS228S0100000_15 callback = new ALambdaS228S0100000_15((TabLoadListener)self.landingCallback, 351);
            // The ability is looked up for the component's activity; when none is found no switch
            // is attempted and the listener is never called.
            TabSwitchAbility ability = AbilityManager.INSTANCE.get(TabSwitchAbility.class, component.getActivity());
            if (ability != null) {
                Bundle bundle = new Bundle();
                // Only the tab id key comes from the ability; the other keys are fixed, and
                // enter_method and enter_from both carry click_return_tap.
                bundle.putString(ability.getParamKey(TabParamKey.TabId), tabId);
                bundle.putString("enter_method", "click_return_tap");
                bundle.putString("enter_from", "click_return_tap");
                bundle.putString("route_cid", "MPFTabLandBackComponent_landTargetTab");
                bundle.putString("tap_biz_type", tapBizType);
                bundle.putString("from_second_level", fromSecondLevel);
                // The completion lambda wraps the component and the callback built around the
                // landing listener.
                ability.switchTab(bundle, component.getActivity(), new ALambdaS200S0200000_8(component, callback, 54));
            }
        }
        return Unit.INSTANCE;
    }


    /**
     * Both paths assign the same five fields; only the order differs.
     */
    public ALambdaS3S3200000_15(TabLoadListener landingCallback, MPFTabLandBackComponentV2 component, String tabId, String tapBizType, String fromSecondLevel, int branch) {
        super(0);
        this.branch = branch;
        if (branch != 0) {
            this.tabId = tabId;
            this.component = component;
            this.tapBizType = tapBizType;
            this.fromSecondLevel = fromSecondLevel;
            this.landingCallback = landingCallback;
        } else {
            this.component = component;
            this.tabId = tabId;
            this.tapBizType = tapBizType;
            this.fromSecondLevel = fromSecondLevel;
            this.landingCallback = landingCallback;
        }
    }
}
