/*
 * Base for a settings page controller that keeps switch items keyed by tag. Each SettingItemConfig
 * holds a LiveData status where 1 means checked, plus a bind callback for the dialog view.
 * Observers elsewhere react to changes in that status. Subclasses decide how an item becomes
 * checked, and a lookup for a tag that is not in the map throws.
 */
package com.ss.android.ugc.aweme.im

import X.ImSettingHost
import X.ImSettingHostImpl
import X.ImSettingSwitch
import X.ViewUtils2

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.ss.android.ugc.aweme.im.service.experiment.ImSettingMessageAndCallTextModExp
import com.ss.android.ugc.aweme.setting.ui.SettingBottomPushSwitchDialog

abstract class IMAbsSettingPageController(host: ImSettingHostImpl) {

    val host: ImSettingHost = host

    companion object {
        /**
         * True only when the lazy switch is on and the experiment is open; the experiment is not
         * checked when the switch is off.
         */
        fun isImSettingEnabled(): Boolean {
            return if(!ImSettingSwitch.enabledLazy.value) {
                false
            } else {
                ImSettingMessageAndCallTextModExp.isOpen()
            }
        }
    }

    class SettingItemConfig(
        val tag: String,
        val description:String? = null,
        // Whether the dialog's switch view follows the checked state
        val syncDialogView:Boolean = true,
        initial:Int? = null,
        val onBind: (View, SettingBottomPushSwitchDialog) -> Unit
    ) {
        /**
         * Stays unset (null) when no initial value is given, so isChecked reports false until a
         * value is posted.
         */
        val status = MutableLiveData<Int?>()

        init {
            if(initial != null) {
                status.value = initial
            }
        }

        fun isChecked() : Boolean {
            return status.value == 1
        }
    }

    /**
     * Insertion order is kept, so any loop over the map visits items in the order they were added.
     */
    val imCallPushItemMap = linkedMapOf<String, SettingItemConfig>()

    abstract fun setItemChecked(tag:String, checked:Boolean)

    fun findSettingItem(tag:String):SettingItemConfig {
        return (ViewUtils2.mapGet(imCallPushItemMap, tag) as SettingItemConfig?)
            ?: throw RuntimeException("tag:$tag is not found in imCallPushItemMap")
    }
}
