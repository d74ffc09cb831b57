/*
 * Turns ringtone updates into a setting item's status, so ringtone presence drives the checked
 * state.
 */
package com.ss.android.ugc.aweme.im

import androidx.lifecycle.Observer

import com.ss.android.ugc.aweme.music.model.Music

class ImCallRingtoneObserver(private val config: IMAbsSettingPageController.SettingItemConfig) :
    Observer<Music?> {
    override fun onChanged(t: Music?) {
        val music = t
        // A null music or a missing id becomes 0, which sets the status to 0 (unchecked).
        val id = music?.id ?: 0L
        config.status.value = if(id > 0L) 1 else 0
    }
}
