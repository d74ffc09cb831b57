package com.bytedance.ies.ugc.aweme.dito.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.ChangeType;
import X.ContainerUpdate;
import X.DitoPageContext;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A Dito page opened on a screen as its host adds it: its skeleton, list and containers. */
@RunWith(AppTestRunner.class)
public class DitoFragmentTest {
    private static DitoFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoFragment page = new DitoFragment();
        page.setDitoParams(new DitoPageContext("test_page"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void pageShowsItsListAndPlacesHeaderAndFooter() {
        DitoFragment page = open();
        assertNotNull(page.getRootLayout());
        assertSame(page.getAdapter(), page.getDitoList().getAdapter());
        assertSame(page.getHeaderGroup(), page.getDitoHeaderContainer().getParent());
        assertSame(page.getFooterGroup(), page.getDitoFooterContainer().getParent());
    }

    @Test
    public void updateOfAnUnknownContainerIsNotApplied() {
        DitoFragment page = open();
        page.updateContainer(new ContainerUpdate(ChangeType.ADD, "sidebar", 0, null));
        assertNull(page.getDataCenter().getHeaderContainerLive().getValue());
        assertNull(page.getDataCenter().getBodyContainerLive().getValue());
        ContainerUpdate header = new ContainerUpdate(ChangeType.ADD, "header", 0, null);
        page.updateContainer(header);
        assertSame(header, page.getDataCenter().getHeaderContainerLive().getValue());
    }
}
