/*
 * Declares the settings entry keyed viewer_visitor_settings_explain_text, which holds explanatory
 * texts for the browse-history and profile-visitor settings. Its default group is built from
 * string resources, and the nested class gives the JSON shape.
 */
package com.ss.android.ugc.aweme.setting.ab

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.google.gson.annotations.SerializedName

@SettingsKey("viewer_visitor_settings_explain_text")
object BrowserRecordAndProfileVisitorDescSettings {
  init {
    // Looked up but not used.
    AppContextManager.applicationContext.resources.getString(2131840062)
  }

  /**
   * This value is built once, on first access to the object, so AppContextManager must already
   * hold the application context by then.
   */
  @Group(value = "默认文案", isDefault = true)
  val CONTENT =
      BrowserRecordAndProfileVisitorDescContent(
          browserRecordDesc =
              AppContextManager.applicationContext.resources.getString(
                  R.string.browse_history_desc
              ),
          profileVisitorDesc =
              @Suppress("RemoveUnnecessaryParentheses")
              (AppContextManager.applicationContext.resources.getString(R.string.privacy_visitors_desc_v2)),
      )

  /**
   * Both texts default to null when they are not supplied.
   */
  data class BrowserRecordAndProfileVisitorDescContent(
      @SerializedName("viewer_setting_explain_text") val browserRecordDesc: String? = null,
      @SerializedName("visitor_setting_explain_text") val profileVisitorDesc: String? = null
  )
}
