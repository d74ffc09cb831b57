/*
 * The Klay view-model scopes besides the current module (VMScope.Current) and a keyed module
 * (VMScope.Specified): the tree's root module, the page and the app.
 */
package X

import com.bytedance.kmp.klay.vm.VMScope

/** The root module of the Klay tree the caller is in. */
object RootScope : VMScope

/** The Klay module of the page on screen. */
object PageScope : VMScope

/** The app-wide module, shared by every Klay tree. */
object AppScope : VMScope
