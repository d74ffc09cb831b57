/*
 * The first test checks that the activity resource helper rebuilds an activity's theme, accepts
 * null, and makes a resource wrapper what the activity returns from getResources. The second
 * checks component hosts built on a component context that holds data under the key button. The
 * first kind of host caches its view until destroy, reports destroy to the lifecycle only once,
 * and then builds a fresh view. The V2 host builds a new view on each call and returns none for a
 * key without data.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.frameworks.plugin.core.res.MiraResourcesWrapper;
import com.ss.android.mannor.api.component.IMannorComponent;
import com.ss.android.mannor.api.component.IMannorComponentView;
import com.ss.android.mannor_data.model.ComponentData;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The plug-in resource helper on a running activity, and the ad card's component hosts. */
@RunWith(AppTestRunner.class)
public class ResourceHelperAndAdComponentJobsTest {

    @Test
    public void activityGetsTheWrappedResourcesAndARebuiltTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Resources.Theme before = activity.getTheme();
        ActivityResourceHelper.INSTANCE.resetTheme(activity);
        assertNotSame(before, activity.getTheme());
        // A null activity is accepted without throwing.
        ActivityResourceHelper.INSTANCE.resetTheme(null);

        MiraResourcesWrapper wrapper = new MiraResourcesWrapper(activity.getResources());
        ActivityResourceHelper.replaceResources(activity, wrapper);
        assertSame(wrapper, activity.getResources());
    }

    @Test
    public void hostKeepsItsViewUntilDestroyAndTellsTheLifecycleOnce() {
        ComponentContext context = new ComponentContext(RuntimeEnvironment.getApplication());
        // Only button has a data entry; the title host at the end returns a null view.
        context.getComponentDataMap().put("button", new ComponentData());
        List<IMannorComponent> destroyed = new ArrayList<>();
        // The lifecycle registered for button records each component it is told was destroyed.
        context.setLifecycle("button", destroyed::add);

        ComponentHost host = new ComponentHost(context, "button");
        IMannorComponentView view = host.getComponentView();
        assertSame(view, host.getComponentView());
        // The host tags the real view with its key.
        assertEquals("button", view.realView().getTag());
        assertTrue(host.matches("button"));
        host.destroy();
        host.destroy();
        // The second destroy is not passed on, so the lifecycle saw one component.
        assertEquals(1, destroyed.size());
        assertNotSame(view, host.getComponentView());

        ComponentHostV2 v2 = new ComponentHostV2(context, "button");
        // Unlike the first host, V2 keeps no view, so two calls give two different objects.
        assertNotSame(v2.getComponentView(), v2.getComponentView());
        assertNull(new ComponentHostV2(context, "title").getComponentView());
    }
}
