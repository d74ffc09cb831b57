package com.ss.android.ugc.aweme.feed.seekbar.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel;
import com.ss.ugc.aweme.LVideoAdChargeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import common.ChargeUnlockAction;

/** The ad-charge component on the started app's main screen: drag-to-unlock videos. */
@RunWith(AppTestRunner.class)
public class FeedAdChargeSeekBarComponentTest {
    private int unlocks;

    @Test
    public void draggingUnlocksTypeOneVideosUnlessTheBarIsBlocked() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSeekBarContext context = new TestSeekBarContext(activity);
        FeedAdChargeSeekBarComponent component = new FeedAdChargeSeekBarComponent(context);
        ProSeekBarViewModel.subscribe(context.viewModel, kotlin.jvm.JvmClassMappingKt.getKotlinClass(ChargeUnlockAction.class), action -> { unlocks++; return kotlin.Unit.INSTANCE; });
        Aweme aweme = new Aweme();
        aweme.lvideoAdChargeConfig = new LVideoAdChargeInfo();
        aweme.lvideoAdChargeConfig.unlockType = 1L;
        component.setCurrentAweme(aweme);
        component.observeDragging();

        // A drag-to-unlock video shows no lock and unlocks once a drag starts.
        assertFalse(component.shouldShowChargeLock(() -> aweme));
        context.state.isDragging().setValue(true);
        assertEquals(1, unlocks);
        // A blocked bar does not unlock; other unlock types keep the lock and do not unlock on drag.
        context.blocked = true;
        context.state.isDragging().setValue(true);
        context.blocked = false;
        aweme.lvideoAdChargeConfig.unlockType = 2L;
        context.state.isDragging().setValue(true);
        assertEquals(1, unlocks);
        assertTrue(component.shouldShowChargeLock(() -> aweme));
    }
}
