/*
 * Initialises a minimal module with MainActivity through a QUIManager, binds it to a
 * DanmakuDetailModel whose panel field is a counting lambda, then calls dismissPanel. Binding must
 * hand the module the very same model instance, and dismissal must reach that model's panel
 * exactly once.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.detail.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import X.DanmakuDetailModel;

/** A danmaku detail panel's module, bound by the panel's Kiwi UI manager, closes the panel that its model names. */
@RunWith(AppTestRunner.class)
public class DDPAbsModuleTest {
    /**
     * No view id, fixed layout params and an empty FrameLayout, so only the inherited binding and
     * dismissal logic is exercised.
     */
    static final class Area extends DDPAbsModule {
        Area() {
            super(View.NO_ID, new ViewGroup.LayoutParams(1, 2));
        }

        @Override
        public View onCreateView(Context context, ViewGroup parent) {
            return new FrameLayout(context);
        }
    }

    @Test
    public void boundModuleDismissesItsPanel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Area area = new Area();
        QUIManager manager = new QUIManager();
        manager.init(area, activity);
        DanmakuDetailModel model = new DanmakuDetailModel();
        // A one-slot array lets the lambda change the count, since a captured local must be
        // effectively final.
        int[] dismissed = {0};
        model.panel = () -> dismissed[0]++;

        manager.bind(Area.class, model);
        assertSame(model, area.getModel());
        area.dismissPanel();
        assertEquals(1, dismissed[0]);
    }
}
