package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.locallife.service.LocalLifePoiMonitorService;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.dito.api.DitoPoiMonitorStoreInterceptor;
import com.ss.android.ugc.aweme.experiment.BDXPermissionSettingsExp;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.hotsoon.feed.service.IHotsoonFeedMobService;
import com.ss.android.ugc.aweme.kiwi.viewpager.QViewPager2VM;
import com.ss.android.ugc.aweme.kiwi.viewpager.internal.QViewPager2Fragment;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Jobs of the app modules d to l, reached the way the app reaches them. */
@RunWith(AppTestRunner.class)
public class DlJobsTest {

    @Test
    public void hotsoonMobServiceIsFoundAndGivesAFreshMap() {
        IHotsoonFeedMobService service = ServiceManager.get().getService(IHotsoonFeedMobService.class);
        service.getMobParams("1").put("k", "v");
        assertTrue(service.getMobParams("1").isEmpty());
    }

    @Test
    public void permissionSettingsTaskRunsAtIdleByDefault() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicBoolean ran = new AtomicBoolean();
        BDXPermissionSettingsExp.OptTask task = new BDXPermissionSettingsExp.OptTask(() -> ran.set(true));
        assertEquals(WorkType.IDLE, task.type());
        Lego.INSTANCE.transaction().add(task).commit();
        for (int i = 0; i < 100 && !ran.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(ran.get());
    }

    @Test
    public void viewPagerPageReportsItsLifecycle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QViewPager2Fragment page = new QViewPager2Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        QViewPager2VM vm = new ViewModelProvider(page, page.getFactory()).get(QViewPager2VM.class);
        assertEquals(Boolean.TRUE, vm.resumeEvent.getValue());
        assertTrue(page.getView() instanceof FrameLayout);
    }

    @Test
    public void poiInterceptorStoresThePoiOfEachRequest() throws Exception {
        new DitoPoiMonitorStoreInterceptor("poi-1").intercept(null);
        assertEquals("poi-1", LocalLifePoiMonitorService.getInstance().getPoiId());
    }
}
