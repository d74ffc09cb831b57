/*
 * Keeps a checkable item in step with a setting item's status, reading the config rather than the
 * emitted value.
 */
package com.ss.android.ugc.aweme.im

import X.CheckableItem

import androidx.lifecycle.Observer

class ImCallDoubleConfirmObserver(
    private val listener: CheckableItem,
    private val config:IMAbsSettingPageController.SettingItemConfig
) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        listener.setChecked(config.isChecked())
    }
}
