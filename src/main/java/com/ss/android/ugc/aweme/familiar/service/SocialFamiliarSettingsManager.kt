/*
 * Keeps social familiar settings in memory and in a Keva repo, stored as JSON under the current
 * user id. get fills cachedData from storage on first use, and persist replaces the cache at once
 * and writes JSON on a background coroutine. update runs a SettingUpdater over the loaded data,
 * and publish persists and then notifies every registered inner service. Construction schedules a
 * warm-up read and adds a user change listener.
 */
package com.ss.android.ugc.aweme.familiar.service

import shared.InnerServiceRegistry
import shared.SettingUpdater
import shared.UserChangeListener
import shared.ViewUtils2
import android.content.Context
import com.bytedance.keva.Keva
import com.google.gson.reflect.TypeToken
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData
import com.ss.android.ugc.aweme.lego.Lego
import com.ss.android.ugc.aweme.lego.LegoTask
import com.ss.android.ugc.aweme.lego.WorkType
import com.ss.android.ugc.aweme.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SocialFamiliarSettingsManager : ISocialFamiliarSettingsManager {
    @JvmField
    val keva: Keva = ViewUtils2.getKevaRepo(1, "social_familiar_settings")
    @JvmField
    var cachedData: SocialFamiliarSettingData? = null

    init {
        // After boot the warm-up read runs at once on a background dispatcher; before boot it is
        // queued as a BOOT_FINISH task for process 1.
        if (Lego.isBootFinished()) {
            CoroutineScope(ViewUtils2.backgroundDispatcher()).launch { get() }
        } else {
            Lego.transaction().add(object : LegoTask {
                override fun type(): WorkType {
                    return WorkType.BOOT_FINISH
                }

                override fun run(context: Context?) {
                    get()
                }

                override fun targetProcess(): Int {
                    return 1
                }
            })
        }
        AccountProxyService.userService().addUserChangeListener(UserChangeListener())
    }

    override fun get(): SocialFamiliarSettingData? {
        var data = cachedData
        if (data == null) {
            // Settings are stored as JSON, keyed by the current user id
            val content = keva.getString(AccountProxyService.userService().getCurUserId(), "")
            data = if (content != null) {
                try {
                    if (!content.isBlank()) {
                        GsonUtil.getGson().fromJson<SocialFamiliarSettingData>(
                            content, object : TypeToken<SocialFamiliarSettingData>() {}.type
                        )
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    ALog.w(
                        "CommonKevaUtils",
                        "can not read or parse data to SocialFamiliarSettingData, content=$content",
                        e
                    )
                    null
                }
            } else {
                null
            }
            // Missing, blank or unparsable content is not cached, so the next call reads storage
            // again.
            if (data == null) {
                return null
            }
            cachedData = data
        }
        return data
    }

    @JvmStatic
    fun persist(data: SocialFamiliarSettingData?) {
        data ?: return
        cachedData = data
        // get sees the new data before this write runs, and the user id used as the key is read
        // when the write runs, not when persist is called.
        CoroutineScope(ViewUtils2.backgroundDispatcher()).launch {
            keva.storeString(AccountProxyService.userService().getCurUserId(), GsonUtil.getGson().toJson(data))
        }
    }

    override fun update(updater: SettingUpdater) {
        get()?.let { data -> persist(updater.invoke(data)) }
    }

    override fun publish(data: SocialFamiliarSettingData?) {
        persist(data)
        // Services are notified even for null data, which persist ignored.
        InnerServiceRegistry.services().forEach { it.onSettingDataUpdated(data) }
    }
}
