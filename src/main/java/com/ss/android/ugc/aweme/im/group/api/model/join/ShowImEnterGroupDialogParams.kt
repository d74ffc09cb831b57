/*
 * Gathers the parameters for showing an enter-group dialog. The nested Builder collects them
 * through setters and then creates the data class. Each setter returns the same Builder through
 * apply, so calls can be chained in any order before build.
 */
package com.ss.android.ugc.aweme.im.group.api.model.join

import android.content.Context

data class ShowImEnterGroupDialogParams(
    val context: Context?,
    val secretType: Int,
    val ticket: String?,
    val sourceType: Int?,
    val enterFrom: String?,
    val tokenType: String?,
    val secUid: String?,
    val inflowType: String?,
    val groupApplyEnterMethod: String?,
    val groupApplyEnterFrom: String?,
    val groupApplyMobExt: Map<String, String>?
) {

    class Builder {

        /**
         * secretType is the only non-nullable value; if its setter is never called, build passes
         * 0.
         */
        private var secretType = 0
        private var ticket: String? = null
        private var sourceType: Int? = null
        private var enterFrom: String?
                = null
        private var tokenType: String? = null
        private var secUid: String? = null
        private var inflowType: String? = null
        private var groupApplyEnterMethod: String? = null
        private var groupApplyEnterFrom: String? = null
        private var groupApplyMobExt: Map<String, String>? = null
        private var context: Context? = null

        fun secretType(secretType: Int) = apply { this.secretType = secretType }
        fun ticket(ticket: String?) = apply { this.ticket = ticket }
        fun sourceType(sourceType: Int?) = apply { this.sourceType = sourceType }
        fun enterFrom(enterFrom: String?) = apply { this.enterFrom = enterFrom }
        fun tokenType(tokenType: String?) = apply { this.tokenType = tokenType }
        fun secUid(secUid: String?) = apply { this.secUid = secUid }
        fun inflowType(inflowType: String?) = apply { this.inflowType = inflowType }
        fun groupApplyEnterMethod(value: String?) = apply { this.groupApplyEnterMethod = value }
        fun groupApplyEnterFrom(value: String?) = apply { this.groupApplyEnterFrom = value }
        fun groupApplyMobExt(value: Map<String, String>?) = apply { this.groupApplyMobExt = value }
        fun context(context: Context?) = apply { this.context = context }

        /**
         * Passes context first to match the constructor's parameter order, even though it is the
         * last builder field. Any unset value goes in as null, except secretType, which goes in as
         * 0. Each call creates a new instance, so one builder can build several times.
         */
        fun build(): ShowImEnterGroupDialogParams {
            return ShowImEnterGroupDialogParams(context, secretType, ticket, sourceType, enterFrom,
                tokenType, secUid, inflowType, groupApplyEnterMethod, groupApplyEnterFrom, groupApplyMobExt)
        }
    }
}
