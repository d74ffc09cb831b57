/*
 * Wraps a Gson delegate adapter for User objects and adds side effects when reading. For a
 * non-null value, the delegate parses the User, and its uid-to-secUid pair is stored in
 * UserCacheManager. When the fix switch is on and the call is off the main thread, a follow status
 * marked with error code 1 is replaced by the one from the IM contact service, and the outcome is
 * logged. Writing and patching pass straight through to the delegate.
 */
package com.ss.android.ugc.aweme.net

import X.FollowStatusFixSwitch
import X.PatchAdapterDelegate
import X.PatchContext
import X.UserCacheManager

import android.text.TextUtils

import com.bytedance.apm.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.patch.PatchTypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.profile.model.User

import java.io.IOException

@Suppress("UNCHECKED_CAST")
open class UserTypeAdapter(adapter: TypeAdapter<*>, gson: Gson) : PatchTypeAdapter<Any?>() {
    private val gson: Gson

    private val adapter: TypeAdapter<Any?>

    /**
     * The unchecked cast lets the delegate accept and return Any?, whatever type it was built for.
     */
    init {
        this.gson = gson
        this.adapter = adapter as TypeAdapter<Any?>
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any? {
        // Consumes a JSON null and returns null without calling the delegate or touching the
        // cache.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // If the delegate yields anything other than a User, this cast throws.
        val user = adapter.read(reader) as User
        UserCacheManager.getInstance().saveSecUid(user.uid, user.secUid)
        // Repairs a follow status flagged as erroneous from the local IM contact cache
        if (FollowStatusFixSwitch.enabled) {
            // The contact lookup below runs synchronously, so it is only done off the main thread.
            if (!ThreadUtils.isMainThread()) {
                if (user.followStatusErrCode == 1) {
                    val uid = user.uid
                    // Skips a null or empty uid, the placeholder uids "0" and "-1", and the
                    // logged-in user's own id.
                    if (uid != null && uid.length != 0 && uid != "0" && uid != "-1" && !TextUtils.equals(
                            uid,
                            AccountProxyService.userService().curUserId
                        )
                    ) {
                        val startTime = System.currentTimeMillis()
                        val imUser = IMProxy.get().contactService.getUser(
                            uid,
                            user.secUid,
                            "user_follow_status_error",
                            false
                        )
                        val duration = System.currentTimeMillis() - startTime
                        val originFolloStatus = user.followStatus
                        var findInDb = 0
                        if (imUser != null) {
                            // Example: the server sent status 0 and the contact's
                            // followStatusDefault is 2. The user gets 2 and find_in_db becomes 1.
                            // Without a contact, the status stays 0.
                            user.followStatus = imUser.followStatusDefault
                            findInDb = 1
                        }
                        // The error code is cleared even when no contact was found, so the user is
                        // not reported again on a later read.
                        user.followStatusErrCode = 0
                        val eventMap = EventMapBuilder.newBuilder()
                            .appendParam("enter_from", "")
                            .appendParam("uid", uid)
                            .appendParam("find_in_db", findInDb)
                            .appendParam("original_follow_status", originFolloStatus)
                            .appendParam("final_follow_status", user.followStatus)
                            .appendParam("duration", duration)
                            .builder()
                        MobClickHelper.onEventV3("follow_status_net_error", eventMap)
                    }
                }
            }
        }
        return user
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        adapter.write(writer, value)
    }

    /**
     * Forwards the patch request, with this adapter's Gson and delegate, to
     * PatchAdapterDelegate.applyPatch.
     */
    override fun LIZ(context: PatchContext, value: Any?, map: Map<Any?, Any?>?): Any? {
        return PatchAdapterDelegate.applyPatch(gson, adapter, context, value, map)
    }
}
