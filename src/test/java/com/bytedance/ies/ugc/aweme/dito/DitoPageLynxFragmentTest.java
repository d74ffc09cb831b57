package com.bytedance.ies.ugc.aweme.dito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ss.android.ugc.aweme.AppTestRunner;

/** The Lynx page of a Dito page, opened on a screen with its extra params as JSON. */
@RunWith(AppTestRunner.class)
public class DitoPageLynxFragmentTest {
    private static DitoPageLynxFragment open(Bundle args) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoPageLynxFragment page = new DitoPageLynxFragment();
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void pageShowsTheCardOfItsUrlParam() {
        Bundle args = new Bundle();
        args.putString("extra_params", "{\"url\":\"https://example.com/card\",\"tab\":2}");
        DitoPageLynxFragment page = open(args);
        assertEquals("https://example.com/card", page.extraParams.get("url"));
        assertEquals("DitoPageLynxFragment", page.cubeConfig.getScene());
        // the cube service makes the card; the page shows its Lynx view, loaded from the url
        assertSame(page.delegate.realView(), page.getView());
        assertEquals("https://example.com/card", page.delegate.realView().getTemplateUrl());
        assertTrue(page.delegate.isLoaded());
    }

    @Test
    public void missingParamsGiveAnEmptyMap() {
        DitoPageLynxFragment page = open(new Bundle());
        assertTrue(page.extraParams.isEmpty());
    }
}
