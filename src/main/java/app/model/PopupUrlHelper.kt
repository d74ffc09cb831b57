package app.model

import android.net.Uri
import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.base.ktextension.ifNullOrBlank
import com.android.ttcjpaysdk.base.ktextension.safePut
import com.bytedance.memoryx.StringBuilderCache
import org.json.JSONObject

object PopupUrlHelper : ICJTag {

  /**
   * Each call returns a new JSONObject, so each event branch can add its own fields without
   * touching another's.
   */
  fun buildCommonParams() = JSONObject().apply {
    safePut("app_platform", "native")
    safePut("platform", "native")
    safePut("params_for_special", "tppp")
    safePut("device_id", SDK.hostService()?.deviceId)
    safePut("aid", SDK.hostService()?.hostAid)
    safePut("host_version_name", SDK.hostService().hostVersionName)
    safePut("host_version_code", SDK.hostService().hostVersionCode)
  }

  fun buildPopupUrl(uri: Uri): String? {
    val startTime = System.currentTimeMillis()
    // Keys are tried in order: wallet_popup_url wins over bill_detail_url, which wins over
    // phone_popup_url.
    val popupUrl = uri.getQueryParameter("wallet_popup_url")
      ?: uri.getQueryParameter("bill_detail_url")
      ?: uri.getQueryParameter("phone_popup_url")
    val sessionId = uri.getQueryParameter("cj_popup_session_id")
    return if (!popupUrl.isNullOrBlank()) {
      var schema: String? = popupUrl
      if (schema?.startsWith("sslocal://") != true && schema?.startsWith("aweme://") != true) {
        schema = Uri.decode(schema)
        if (schema?.startsWith("sslocal://") != true && schema?.startsWith("aweme://") != true) {
          i(StringBuilderCache.release(StringBuilderCache.get().append("schema is not in [sslocal, aweme]. schema: ")
            .append(schema)))
          return null
        }
      }
      val builder = Uri.parse(schema).buildUpon()
      // 传入指定K/V
      uri.getQueryParameter("popup_scheme_query_keys")?.let {
        it.split(",").forEach { key ->
          uri.getQueryParameter(key)?.let { value -> builder.appendQueryParameter(key, value) }
        }
      }
      // Measures only the building work since startTime, in milliseconds.
      builder.appendQueryParameter("open_half_screen_time", (System.currentTimeMillis() - startTime).toString())

      var schemaUri = builder.build()
      // The session id is added only when the built scheme carries cj_enable_popup_event=1,
      // whether from the original scheme or from a forwarded key.
      if ("1" == schemaUri.getQueryParameter("cj_enable_popup_event")) {
        schemaUri = schemaUri.buildUpon().apply {
          appendQueryParameter("cj_popup_session_id", sessionId)
        }.build()
      }
      schemaUri.toString()

    } else {
      // Without a direct scheme, popup_entry is required; if it is null or blank, the method
      // returns null.
      val popupEntry = uri.getQueryParameter("popup_entry")
      val builder = if (!popupEntry.isNullOrBlank()) {
        // sslocal://webcast_redirect?entry=xxx&key=value：组装半屏SchemaUrl
        Uri.Builder().scheme("sslocal").authority("webcast_redirect")
          .appendQueryParameter("entry", popupEntry)
      } else {
        return null
      }

      // mock://mock?key=value&key1=value：组装url_query
      val mockSchemaBuilder = Uri.Builder().scheme("mock").authority("mock")

      // 传入指定K/V
      uri.getQueryParameter("popup_scheme_query_keys")?.let {
        Uri.decode(it)?.split(",")?.forEach { key ->
          uri.getQueryParameter(key)?.let { value ->
            builder.appendQueryParameter(key, value)
          }
        }
      }

      // 透传p_s_开头，并移除前缀
      uri.queryParameterNames?.forEach { key ->
        if (key?.startsWith("p_s_") == true) {
          // Keys prefixed p_s_ go onto the scheme without the prefix, so p_s_room_id=5 becomes
          // room_id=5. Keys prefixed p_u_ go to the mock builder instead.
          uri.getQueryParameter(key)?.let { value ->
            builder.appendQueryParameter(key.removePrefix("p_s_"), value)
          }
        }

        if (key?.startsWith("p_u_") == true) {
          uri.getQueryParameter(key)?.let { value ->
            mockSchemaBuilder.appendQueryParameter(key.removePrefix("p_u_"), value)
          }
        }
      }

      // 将scheme_query内部key value 透传到最外层
      uri.getQueryParameter("scheme_query")
        ?.takeIf { it.isNotBlank() }?.let { schemeQuery ->

          val schemeQueryMap = Uri.Builder().scheme("mock").authority("mock").query(schemeQuery).build()
          schemeQueryMap.queryParameterNames?.forEach { key ->
            if (key?.startsWith("p_s_") == true) {
              schemeQueryMap.getQueryParameter(key)?.let { value ->
                builder.appendQueryParameter(key.removePrefix("p_s_"), value)
              }
            }

            if (key == "popup_scheme_query_keys") {
              schemeQueryMap.getQueryParameter(key)?.let { value ->
                Uri.decode(value)?.split(",")?.forEach { subKey ->
                  schemeQueryMap.getQueryParameter(subKey)?.let { subValue ->
                    builder.appendQueryParameter(subKey, subValue)
                  }
                }
              }
            }

            if (key?.startsWith("p_u_") == true) {
              schemeQueryMap.getQueryParameter(key)?.let { value ->
                mockSchemaBuilder.appendQueryParameter(key.removePrefix("p_u_"), value)
              }
            }
          }

        }

      // The p_u_ values from both levels are packed into one encoded query string under url_query,
      // so p_u_a=1 yields a url_query carrying a=1. Nothing is added when none were found.
      mockSchemaBuilder.build().query
        ?.takeIf { it.isNotBlank() }?.run {
          builder.appendQueryParameter("url_query", this)
        }

      builder.appendQueryParameter("open_half_screen_time", (System.currentTimeMillis() - startTime).toString())

      var schemaUri = builder.build()
      if ("1" == schemaUri.getQueryParameter("cj_enable_popup_event")) {
        schemaUri = schemaUri.buildUpon().apply {
          appendQueryParameter("cj_popup_session_id", sessionId)
        }.build()
      }
      schemaUri.toString()
    }

  }

  // 上报半屏埋点事件
  fun reportPopupEvent(uri: Uri, duration: Long? = null, eventName: String): JSONObject {
    val result = JSONObject()
    val popupSchema =
      uri.getQueryParameter("wallet_popup_url") ?: uri.getQueryParameter("bill_detail_url")
      ?: uri.getQueryParameter("phone_popup_url")
    if (!popupSchema.isNullOrBlank()) {
      val params = buildCommonParams().apply {
        val popupAttr = Uri.parse(popupSchema)
        var popupUrl = popupAttr.getQueryParameter("url").orEmpty()
        val popupSchemaProtocol = popupAttr.scheme.orEmpty()
        val popupSchemaHost = popupAttr.host.orEmpty()

        safePut("enter_from", uri.getQueryParameter("enter_from").orEmpty())
        safePut("popup_schema_protocol", popupSchemaProtocol)
        safePut("popup_schema_host", popupSchemaHost)
        // If parsing or rebuilding throws, popup_url keeps the raw url parameter instead of the
        // query-free form.
        kotlin.runCatching {
          popupUrl = Uri.parse(popupUrl).buildUpon().clearQuery().build().toString()
        }
        safePut("popup_url", popupUrl)
        safePut("popup_schema", popupSchema)

        // duration is reported only when the caller passes one.
        duration?.run { safePut("duration", this) }
      }
      SDK.analyticsService().onEventV3(eventName, params)
      SDK.logger().i(eventName, params.toLogMap())
    } else {
      // Entry events are sent only when popup_entry is set, and enter_from falls back to the
      // incoming URI's host. With neither a scheme nor an entry, no event is sent.
      val popupEntry = uri.getQueryParameter("popup_entry")
      if (!popupEntry.isNullOrBlank()) {
        val params = buildCommonParams().apply {
          // popupEntry不为空时的统计
          val enterFrom = uri.getQueryParameter("enter_from").ifNullOrBlank { uri.host.orEmpty() }
          safePut("popup_entry", popupEntry)
          safePut("enter_from", enterFrom)
          duration?.run { safePut("duration", this) }
        }
        SDK.analyticsService().onEventV3(eventName, params)
        SDK.logger().i(eventName, params.toLogMap())
      }
    }
    return result
  }

  override fun CJTag() = "CJAnnieXWebcastHelper"
}
