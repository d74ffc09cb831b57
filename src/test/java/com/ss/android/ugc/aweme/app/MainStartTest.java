package com.ss.android.ugc.aweme.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ugc.aweme.R;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.lego.processor.TaskProcessor;
import com.ss.android.ugc.aweme.main.BaseMainHelper;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.ttwebview.TTWebViewEventHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    @Test
    public void startShowsMainPageAndRunsBootFinishTasksOnceItIsShown() throws InterruptedException {
        List<String> ran = TaskProcessor.INSTANCE.ranTasks;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        shadowOf(getMainLooper()).idle();
        assertTrue(controller.get().getApplication() instanceof MainApplication);
        String trigger = TTWebViewEventHelper.TriggerReportEventTask.class.getName();
        String clearCache = BaseMainHelper.ClearCacheTask.class.getName();
        assertFalse(Lego.isBootFinished());
        assertFalse(ran.contains(trigger) || ran.contains(clearCache));

        controller.resume().visible();
        shadowOf(getMainLooper()).idle();
        assertTrue(Lego.isBootFinished());
        for (int i = 0; i < 100 && !(ran.contains(trigger) && ran.contains(clearCache)); i++) {
            Thread.sleep(20);
        }
        assertTrue(ran.toString(), ran.contains(trigger) && ran.contains(clearCache));
        assertTrue(TTWebViewEventHelper.bootFinished);

        ViewGroup content = controller.get().findViewById(android.R.id.content);
        TextView title = (TextView) content.getChildAt(0);
        assertEquals(controller.get().getString(R.string.app_name), title.getText().toString());
    }
}
