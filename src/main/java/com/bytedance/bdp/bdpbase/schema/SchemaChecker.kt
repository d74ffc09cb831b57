/*
 * Validates and classifies launch schemas. It checks that a string parses as a hierarchical URI,
 * and it computes and verifies a short bdpsum checksum token. It reports whether ttid and
 * launch_from appear as outer custom fields, inside the bdpLog JSON, in both or in neither. It
 * also maps tech type codes to type strings or derives them from an app id. checkBdpSum relies on
 * buildBdpsumToken: it recomputes the token over the text before "&bdpsum=" and compares it with
 * the text after it.
 */
package com.bytedance.bdp.bdpbase.schema

import android.net.Uri
import android.text.TextUtils
import com.bytedance.bdp.bdpbase.util.CharacterUtils
import com.bytedance.memoryx.StringBuilderCache

object SchemaChecker {
    fun isNormalUri(schema: String): Boolean {
        try {
            // Reading query parameter names throws UnsupportedOperationException for opaque URIs
            // such as "mailto:x", which is what turns them into false.
            Uri.parse(schema).queryParameterNames
        } catch (e: Exception) {
            return false
        }
        return true
    }

    fun buildBdpsumToken(schema: String): String {
        if (TextUtils.isEmpty(schema)) return ""
        var schemaInfo = schema
        // Only the part after the first "://" is hashed, up to a second "://" if there is one, so
        // the scheme does not affect the token.
        if (schema.contains("://")) {
            val tmpSpilt = schema.split("://").toTypedArray()
            if (tmpSpilt.size < 2) return ""
            schemaInfo = tmpSpilt[1]
        }
        // Inputs shorter than 10 characters after scheme removal produce no token.
        if (schemaInfo.length < 10) return ""
        // The fixed salt is inserted after the first 10 characters, then the whole string is
        // MD5-hashed to hex.
        val metaSum = CharacterUtils.md5Hex(
            StringBuilderCache.release(
                StringBuilderCache.get()
                    .append(schemaInfo.substring(0, 10))
                    .append("BDPSUM_SALT_PLACEHOLDER")
                    .append(schemaInfo.substring(10))
            )
        )
        var bdpSum = ""
        if (!TextUtils.isEmpty(metaSum)) {
            // The token is 7 characters: digest hex digits 2 to 5 followed by digits 20 to 22.
            bdpSum = StringBuilderCache.release(
                StringBuilderCache.get()
                    .append(metaSum.substring(2, 6))
                    .append(metaSum.substring(20, 23))
            )
        }
        return bdpSum
    }

    fun checkTTid(schemaInfo: SchemaInfo?): SchemaInfo.TTidCheckResult {
        schemaInfo ?: kotlin.run {
            return SchemaInfo.TTidCheckResult.NEITHER
        }

        // Outer means a custom schema field and inner means the bdpLog JSON; a null bdpLog counts
        // as absent.
        val hasTTidParamOuter = !TextUtils.isEmpty(schemaInfo.getCustomField("ttid"))
        val hasTTidParamInner = !TextUtils.isEmpty(schemaInfo.bdpLog?.optString("ttid"))

        return if (hasTTidParamInner) {
            if (hasTTidParamOuter) {
                SchemaInfo.TTidCheckResult.BOTH
            } else {
                SchemaInfo.TTidCheckResult.INNER
            }
        } else {
            if (hasTTidParamOuter) {
                SchemaInfo.TTidCheckResult.OUTER
            } else {
                SchemaInfo.TTidCheckResult.NEITHER
            }
        }
    }

    fun checkLaunchFrom(schemaInfo: SchemaInfo?): SchemaInfo.LaunchFromCheckResult {
        schemaInfo ?: kotlin.run {
            return SchemaInfo.LaunchFromCheckResult.NEITHER
        }

        val hasLaunchFromParamOuter = !TextUtils.isEmpty(schemaInfo.getCustomField("launch_from"))
        val hasLaunchFromParamInner = !TextUtils.isEmpty(schemaInfo.bdpLog?.optString("launch_from"))

        return if (hasLaunchFromParamInner) {
            if (hasLaunchFromParamOuter) {
                SchemaInfo.LaunchFromCheckResult.BOTH
            } else {
                SchemaInfo.LaunchFromCheckResult.INNER
            }
        } else {
            if (hasLaunchFromParamOuter) {
                SchemaInfo.LaunchFromCheckResult.OUTER
            } else {
                SchemaInfo.LaunchFromCheckResult.NEITHER
            }
        }
    }

    fun checkScene(info: SchemaInfo?): SchemaInfo.SceneCheckResult {
        info ?: return SchemaInfo.SceneCheckResult.NONE
        val scene = info.scene
        if (TextUtils.isEmpty(scene)) {
            return SchemaInfo.SceneCheckResult.NONE
        }

        // Any non-empty scene other than "0" is NORMAL.
        return if (scene == "0") {
            SchemaInfo.SceneCheckResult.DEFAULT
        } else {
            SchemaInfo.SceneCheckResult.NORMAL
        }
    }

    @JvmStatic
    fun techTypeToMpTypeString(techType: Int): String {
        // Unlisted codes give "unknown:" plus the number, e.g. 5 becomes "unknown:5".
        return when (techType) {
            0, 1, 6 -> "micro_app"
            2 -> "micro_game"
            17 -> "interaction_game"
            30 -> "playable_game"
            7 -> "sc_game"
            16 -> "sonic_game"
            else -> StringBuilderCache.release(StringBuilderCache.get().append("unknown:").append(techType))
        }
    }

    @JvmStatic
    fun getTechTypeFromAppId(appId: String): Int {
        return try {
            // A 20-character id carries its type in its last two characters as hex, e.g. a suffix
            // of "1e" gives 30. A non-hex suffix throws and falls to 0. Other ids are looked up in
            // the two known-id sets before defaulting to 0.
            if (appId.length == 20) {
                appId.substring(18).toInt(16)
            } else if (SchemaInfo.scGameAppIds.contains(appId)) {
                7
            } else if (SchemaInfo.specialAppIds.contains(appId)) {
                10
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
    }

    //校验 bdpsum 合法性
    fun checkBdpSum(schema: String?): SchemaInfo.BdpsumCheckResult {
        if (TextUtils.isEmpty(schema)) {
            return SchemaInfo.BdpsumCheckResult.NONE
        }
        // Only the text between the first "&bdpsum=" and any second one is taken as the token, so
        // anything appended after the token makes the result ERROR.
        val schemaInfos = schema!!.split("&bdpsum=")
        if (schemaInfos.size < 2) {
            return SchemaInfo.BdpsumCheckResult.NONE
        }
        val bdpsum = schemaInfos[1]
        val calBdpSum = buildBdpsumToken(schemaInfos[0])
        // An empty token counts as NONE, while a token that cannot be recomputed (input under 10
        // characters) counts as ERROR.
        return if (TextUtils.isEmpty(bdpsum)) {
            SchemaInfo.BdpsumCheckResult.NONE
        } else if (TextUtils.isEmpty(calBdpSum)) {
            SchemaInfo.BdpsumCheckResult.ERROR
        } else if (bdpsum == calBdpSum) {
            SchemaInfo.BdpsumCheckResult.NORMAL
        } else {
            SchemaInfo.BdpsumCheckResult.ERROR
        }
    }

}
