/*
 * Stand-in for the design kit's window size listener config: the lifecycle owner the listener is tied to.
 */
package com.bytedance.dux.window.bean

import androidx.lifecycle.LifecycleOwner

class WindowSizeConfig(val owner: LifecycleOwner)
