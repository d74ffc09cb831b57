package com.ss.android.ugc.aweme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import X.AppBackgroundListener;

import com.bytedance.android.ec.hybrid.utils.ECHybridSafetyExtensionsKt;
import com.bytedance.services.apm.api.EnsureManager;
import com.ss.android.ugc.aweme.homepage_lite.HomePageDLiteTabServiceDummy;
import com.ss.android.ugc.aweme.utils.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class SharedClassesTest {

    @Test
    public void backgroundListenerHearsTheLastActivityStopAndTheReturn() {
        List<String> heard = new ArrayList<>();
        AppBackgroundListener listener = new AppBackgroundListener() {
            @Override
            public void onAppBackground() {
                heard.add("background");
            }

            @Override
            public void onAppForeground() {
                heard.add("foreground");
            }
        };
        ActivityStack.addAppBackGroundListener(listener);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start();
        controller.stop();
        controller.restart();
        ActivityStack.removeAppBackGroundListener(listener);
        controller.stop();
        assertEquals(List.of("foreground", "background", "foreground"), heard);
    }

    @Test
    public void safeBlocksReportTheirFailureToEnsureManagerAndGoOn() {
        ECHybridSafetyExtensionsKt.runSafely(() -> {
            throw new IllegalStateException("card config unreadable");
        });
        List<EnsureManager.Report> reports = EnsureManager.reports();
        assertEquals("card config unreadable", reports.get(reports.size() - 1).getThrowable().getMessage());
        assertEquals("fallback", ECHybridSafetyExtensionsKt.runOrDefault("fallback", () -> {
            throw new IllegalArgumentException();
        }));
        assertEquals("value", ECHybridSafetyExtensionsKt.runOrDefault("fallback", () -> "value"));
    }

    @Test
    public void unregisteredServiceFallsBackToTheDummy() {
        assertSame(HomePageDLiteTabServiceDummy.getInstance(), HomePageDLiteTabServiceDummy.getService());
    }
}
