/*
 * Composes a three-level Klay tree, Root then ListKey then ItemKey, inside a started MainActivity
 * and records the ListModel that two levels ask for. The list level gets its model for the current
 * scope from the given factory. The item level names a scope and passes no factory: for ListKey it
 * is expected to receive the list's own instance, and for Unknown, a key not in the tree,
 * composing throws IllegalStateException.
 */
package com.bytedance.kmp.klay

import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.ui.KlayKey
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory
import com.bytedance.kmp.klay.vm.VMScope
import com.bytedance.kmp.klay.vm._klayViewModel
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.ScreenShots
import com.ss.android.ugc.aweme.main.MainActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/** A Klay module tree root > list > item composed in the started app. */
@RunWith(AppTestRunner::class)
class KlayTreeTest {
    object Root : KlayKey
    object ListKey : KlayKey
    object ItemKey : KlayKey
    object Unknown : KlayKey
    class ListModel : KlayViewModel()

    private val factory = object : KlayViewModelFactory<ListModel>() {
        override fun createKlayVM() = ListModel()
    }

    private fun compose(activity: MainActivity, asked: KlayKey, seen: MutableList<ListModel>) =
        ScreenShots.place(activity, ComposeView(activity).apply {
            setContent {
                Klay(Root) {
                    Klay(ListKey) {
                        seen += _klayViewModel(ListModel::class, VMScope.Current.INSTANCE, factory).value
                        Klay(ItemKey) {
                            // For asked = ListKey the test expects the very instance the list
                            // level created just above.
                            seen += _klayViewModel(ListModel::class, VMScope.Specified(asked), null).value
                            Text("item got the list's model")
                        }
                    }
                }
            }
        })

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun itemGetsItsListsModelOnFirstCompositionAndAnUnknownKeyThrows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val seen = mutableListOf<ListModel>()
        compose(activity, ListKey, seen)
        ScreenShots.save("klay_item_list_model", activity)
        // seen[0] comes from the list level and seen[1] from the item level in the first
        // composition; only these two are compared.
        assertSame(seen[0], seen[1])
        // A fresh activity keeps the failing tree apart from the one just saved.
        val other = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertThrows(IllegalStateException::class.java) { compose(other, Unknown, mutableListOf()) }
    }
}
