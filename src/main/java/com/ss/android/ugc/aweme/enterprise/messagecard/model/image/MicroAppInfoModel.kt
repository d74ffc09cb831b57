/*
 * Serializable mini-app data whose snake_case JSON keys map to Kotlin fields through Gson, each
 * field nullable and null by default.
 */
package com.ss.android.ugc.aweme.enterprise.messagecard.model.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MicroAppInfoModel(
        @SerializedName("app_id")
        var appId: String? = null,
        @SerializedName("backup_url")
        var backupUrl: String? = null,
        @SerializedName("schema")
        var schema: String? = null
) : Serializable
