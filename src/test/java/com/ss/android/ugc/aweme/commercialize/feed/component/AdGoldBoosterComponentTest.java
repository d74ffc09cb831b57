package com.ss.android.ugc.aweme.commercialize.feed.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ad.base.component.BaseAdFeedComponent;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The gold-booster ad component: nothing in the app makes it, so it is made here in its package. */
@RunWith(AppTestRunner.class)
public class AdGoldBoosterComponentTest {
    @Test
    public void withoutAKindItIsNamedByItsClassAndHasNoHost() {
        BaseAdFeedComponent component = new AdGoldBoosterComponent();
        assertNull(component.getComponentEnum());
        assertEquals("AdGoldBoosterComponent", component.getComponentName().toString());
        assertNull(component.host);
    }
}
