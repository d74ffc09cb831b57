/*
 * Builds the floating-keyboard component on an account component context, with plain views laid
 * out at fixed sizes. It checks the overlap test at two offsets, then feeds keyboard heights
 * through updateHeight. It reads both the floating view's translation and the offsets sent to the
 * event callback.
 */
package com.ss.android.ugc.aweme.account.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import shared.AccountComponentContext;
import shared.FloatingKeyboardEvent;
import shared.FloatingKeyboardState;

/**
 * The account page's floating view over the keyboard (no first-commit screen makes the component:
 * it is made here with its page's context): it rises by the keyboard's height only when it would
 * cover the target view.
 */
@RunWith(AppTestRunner.class)
public class AccountFloatingKeyboardComponentTest {
    @Test
    public void risesOverKeyboardOnlyWhenTargetWouldBeCovered() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        View root = new View(activity);
        View floating = new View(activity);
        View target = new View(activity);
        // The root view is 2000 px tall, the floating view 300 px, and the target's bottom edge
        // sits at 1250 px. The overlap results below depend on these sizes.
        root.layout(0, 0, 100, 2000);
        floating.layout(0, 0, 100, 300);
        target.layout(0, 0, 100, 1250);
        AccountComponentContext context = new AccountComponentContext();
        // A root component is created on the same context before the floating component. Its
        // instance is not kept.
        new AccountRootComponent(context);
        AccountFloatingKeyboardComponent component = new AccountFloatingKeyboardComponent(context);
        List<Float> offsets = new ArrayList<>();
        component.init(fragment, new FloatingKeyboardState(100, root, floating, target, null), e -> {
            offsets.add(e.getOffsetY());
            return kotlin.Unit.INSTANCE;
        });
        // With these sizes, an offset of -400 counts as covering the target and an offset of -300
        // does not.
        assertTrue(component.isFloatingViewOverlapped(-400f));
        assertFalse(component.isFloatingViewOverlapped(-300f));

        // A zero height sent before any keyboard has opened produces no offset event, which is why
        // the list later holds only two entries.
        component.updateHeight(0);
        // A 400 px keyboard moves the floating view up by exactly 400 once the main looper runs.
        component.updateHeight(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-400f, floating.getTranslationY(), 0f);
        // Going back to a height of 0 resets the translation to 0 and sends a 0 offset.
        component.updateHeight(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, floating.getTranslationY(), 0f);
        assertEquals("[-400.0, 0.0]", offsets.toString());
    }
}
