/*
 * Gson-deserialised, Serializable config holding a survey flag and a survey URL. Both are exposed
 * through read-only getters, and equality covers both fields.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CommonConfig : Serializable {

    @SerializedName("byte_survey_url")
    private var byteSurveyUrl: String? = null

    @SerializedName("byte_survey")
    private var byteSurvey: Boolean = false

    fun getByteSurvey(): Boolean {
        return byteSurvey
    }

    fun getByteSurveyUrl(): String? {
        return byteSurveyUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonConfig) return false
        if (byteSurveyUrl != other.byteSurveyUrl) return false
        return byteSurvey == other.byteSurvey
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals checks, so equal objects hash alike.
        return (byteSurveyUrl?.hashCode() ?: 0) * 31 + byteSurvey.hashCode()
    }

    override fun toString(): String {
        return "CommonConfig(byteSurveyUrl=$byteSurveyUrl, byteSurvey=$byteSurvey)"
    }
}
