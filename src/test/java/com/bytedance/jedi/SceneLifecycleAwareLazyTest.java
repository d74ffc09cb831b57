/*
 * Attaches one scene to another and resolves a lazy view model for the child. The test expects the
 * model in the parent's ViewModelStore under the key the supplier returns, and not in the child's.
 * A second lazy with the same key must return the stored instance.
 */
package com.bytedance.jedi;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModel;

import com.bytedance.jedi.scene.SceneLifecycleAwareLazy;
import com.bytedance.scene.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scene's lazy view model is kept in its parent scene's store under its key, once. */
@RunWith(RobolectricTestRunner.class)
public class SceneLifecycleAwareLazyTest {
    static final class Page extends Scene {
    }

    static final class Model extends ViewModel {
    }

    @Test
    public void modelGoesToParentStore() {
        Page parent = new Page();
        Page child = new Page();
        child.dispatchAttachScene(parent);
        Model model = new SceneLifecycleAwareLazy<>(child, () -> "m", Model::new).getValue();
        assertSame(model, parent.getViewModelStore().get("m"));
        // Model::new would build a fresh object, yet the stored entry is still the first model, so
        // the second lazy found it by key "m".
        new SceneLifecycleAwareLazy<>(child, () -> "m", Model::new).getValue();
        assertSame(model, parent.getViewModelStore().get("m"));
        assertNull(child.getViewModelStore().get("m"));
    }
}
