/*
 * Carries the settings for an open request whose target is fixed to "select_join_group_panel", and
 * adds context, conversation ids, an extension map, a callback, a source type and a secret type to
 * the common group-open params. Callers fill one instance through the nested Builder's chained
 * setters and get it back from getParams. Results come back through ISelectJoinGroupPanelCallback:
 * onDismiss gets a list of per-conversation GroupResult values, and onOpenPanelFailure reports a
 * failure to open.
 */
package com.ss.android.ugc.aweme.im.group.api.model.open

import android.content.Context
import com.bd.im.model.group.open.GroupOpenCommonParams
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SelectJoinGroupPanelParams : GroupOpenCommonParams() {

    /**
     * Stays 0 unless setSourceType is called.
     */
    var sourceType = 0
    var context: Context? = null
    var conversationIds: List<String>? = null
    var addParticipantsExt: Map<String, String>? = null
    var selectJoinGroupPanelCallback: ISelectJoinGroupPanelCallback? = null

    /**
     * Every instance gets this value, and the Builder has no setter for it.
     */
    override var target: String = "select_join_group_panel"

    //群聊Secret对象的类型
    var secretType : Int = 54

    class Builder: GroupOpenCommonParams.Builder() {

        /**
         * The Builder holds one instance and every setter changes it, so each getParams call
         * returns that same object and later setter calls still change it.
         */
        private val params:SelectJoinGroupPanelParams = SelectJoinGroupPanelParams()

        /**
         * Declared as the base type, so callers must cast the result to read the fields of this
         * class.
         */
        override fun getParams(): GroupOpenCommonParams {
            return params
        }

        fun setContext(context: Context): Builder {
            params.context = context
            return this
        }

        fun setConversationIds(conversationIds: List<String>?) : Builder {
            params.conversationIds = conversationIds
            return this
        }

        fun setAddParticipantsExt(addParticipantsExt: Map<String, String>?) : Builder {
            params.addParticipantsExt = addParticipantsExt
            return this
        }

        fun setSelectJoinGroupPanelCallback(callback: ISelectJoinGroupPanelCallback?) : Builder {
            params.selectJoinGroupPanelCallback = callback
            return this
        }

        fun setSourceType(sourceType: Int) : Builder {
            params.sourceType = sourceType
            return this
        }

        fun setSecretType(secretType : Int) : Builder {
            params.secretType = secretType
            return this
        }

    }

    /**
     * Always returns null.
     */
    val requestSource: Int?
        get() = null

    interface ISelectJoinGroupPanelCallback {
        fun onDismiss(groupResults: List<GroupResult>)
        fun onOpenPanelFailure(conversationId: Int?)
    }

    /**
     * Serializable, and Gson reads and writes its fields under the keys conversation_id and
     * status_code.
     */
    data class GroupResult(
        @SerializedName("conversation_id")
        val conversationId: String?,
        @SerializedName("status_code")
        val statusCode: Int?
    ): Serializable

}
