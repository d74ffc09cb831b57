/*
 * Implements a no-argument task whose work is chosen by taskIndex, with firstArg holding the
 * object each branch casts to and key carrying its string input, such as a URL, provider name,
 * cert token, JSON text or signed content. The branches variously wait on a submitted request,
 * report bridge registration, pre-resolve DNS, read cookies, location or clipboard, release a
 * camera, log, parse configuration and verify a signature. Branch 11 creates a branch-10 instance,
 * stores it as the config loader and runs it at once only while ConfigFlags is not initialized.
 * Branches that produce a value return it, the others return Unit, and an unknown index returns
 * null.
 */
package kotlin.jvm.internal

import X.BpeaLogger
import X.ConfigFileReader
import X.ConfigFlags
import X.DnsHttpClient
import X.DnsRecord
import X.FlowUtils
import X.GsonHolder
import X.JsonConfigLoader
import X.Payload
import X.RequestConfig
import X.SfwConfigHolder
import X.SignatureHolder
import X.TaskSubmitter

import android.content.ClipboardManager
import android.content.Context
import android.location.LocationManager
import android.util.Base64

import com.bytedance.android.annie.Annie
import com.bytedance.android.annie.bridge.JSBridgeManager
import com.bytedance.android.annie.ng.AnnieManager
import com.bytedance.android.annie.service.monitor.hybrid.IHybridMonitorService
import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.bdp.appbase.network.dns.BdpDnsManager
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.bpea.entry.api.camera.Camera1Entry
import com.bytedance.bpea.entry.api.clipboard.ClipboardEntry
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.squirtle.security.sfw.config.SfwConfig
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.concurrent.TimeUnit

import kotlin.jvm.functions.Function0

import org.json.JSONObject

/**
 * firstArg is cast per branch, so a mismatch with taskIndex fails with ClassCastException only
 * when invoke runs.
 */
public class TaskLambda(@JvmField public var firstArg: Any?, public val key: String, public val taskIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (taskIndex) {
            0 -> {
                val key = key
                val requestConfig = firstArg as RequestConfig
                // Waits at most the timeout from the request options; a timeout, an interruption,
                // a failed task or a non-Payload result all yield null, because every Throwable is
                // caught.
                return try {
                    TaskSubmitter.start(
                        key,
                        "",
                        "appjump",
                        null,
                        0,
                        true,
                        null
                    ).get(
                        requestConfig.options.getTimeoutMillis(),
                        TimeUnit.MILLISECONDS
                    ) as Payload
                } catch (e: Throwable) {
                    null
                }
            }

            1 -> {
                val jSBridgeManager = firstArg as JSBridgeManager
                // Registration is skipped on a released manager; the reported total is whether the
                // manager is still unreleased afterwards, so a release during registration also
                // reports false.
                if (!jSBridgeManager.isReleased) {
                    jSBridgeManager.registerAsyncMethods()
                }
                val isMethodRegisterSuccess = !(firstArg as JSBridgeManager).isReleased
                val url = key
                val customMonitor =
                    (Annie.getService(IHybridMonitorService::class.java) as IHybridMonitorService).provideCustomMonitor()
                val metrics = JSONObject().apply {
                    put("total", isMethodRegisterSuccess)
                }
                val dimensions = JSONObject().apply {
                    val bizKey = (firstArg as JSBridgeManager).getBizKey()
                    // Uses the monitor aid configured for the manager's biz key, falling back to a
                    // fixed default when there is no config or aid.
                    val aid =
                        AnnieManager.getMBizConfigMap().get(bizKey)?.mMonitorConfig?.virtualAid
                            ?: "88888"
                    put("virtual_aid", aid)
                }
                customMonitor.reportCustom(
                    null,
                    "async_register_jsb_method",
                    url,
                    metrics,
                    null,
                    null,
                    dimensions,
                    0
                )
                return Unit
            }

            2 -> {
                val hosts = firstArg as List<String>
                BdpLogger.i("BdpHttpDns", "preResolve", hosts)
                // Only hosts missing from the DNS cache are queried; if all of them are cached, no
                // request is made at all.
                val uncachedHosts = hosts.filter { BdpDnsManager.dnsCache.get(it) == null }
                val url = key
                val records: List<DnsRecord> = if (uncachedHosts.isEmpty()) {
                    emptyList()
                } else {
                    // Uncached hosts are sent six per request and joined by commas, so 14 hosts
                    // make three requests of 6, 6 and 2; the records from all requests are
                    // flattened into one list.
                    uncachedHosts.chunked(6).flatMap { chunk ->
                        val responseJson =
                            DnsHttpClient.fetchJson(url, "https://httpdns.example/q?host=${chunk.joinToString(",")}&source=micro_app")
                        // 解析响应中的 DNS 记录
                        if (responseJson == null) {
                            emptyList<DnsRecord>()
                        } else {
                            // A parse error is logged and drops only this chunk's records, as a
                            // null response does; other chunks still contribute.
                            try {
                                val clientIp = responseJson.optString("cip") ?: ""
                                val dnsArray = responseJson.optJSONArray("dns")
                                if (dnsArray != null && dnsArray.length() != 0) {
                                    val parsed = ArrayList<DnsRecord>()
                                    // Entries that are not objects, or that parseRecord rejects,
                                    // are skipped; each record is built with the client IP from
                                    // cip.
                                    for (i in 0 until dnsArray.length()) {
                                        val item = dnsArray.optJSONObject(i)
                                        if (item != null) {
                                            val record = DnsHttpClient.parseRecord(clientIp, item)
                                            if (record != null) {
                                                FlowUtils.addItem(record, parsed)
                                            }
                                        }
                                    }
                                    parsed
                                } else {
                                    emptyList<DnsRecord>()
                                }
                            } catch (e: Exception) {
                                BdpLogger.e("HttpDnsHelper", "parseDnsRecords", e)
                                emptyList<DnsRecord>()
                            }
                        }
                    }
                }
                for (record in records) {
                    BdpLogger.i("BdpHttpDns", "preResolve result", record)
                    // Records without any IP are logged but not cached, so those hosts stay
                    // uncached and are queried again by a later run.
                    if (record.ipList.isNotEmpty()) {
                        BdpDnsManager.dnsCache.put(record.host, record)
                    }
                }
                return Unit
            }

            3 -> {
                // Returns the cookie string stored for the URL in key.
                return (firstArg as android.webkit.CookieManager).getCookie(key)
            }

            4 -> {
                // key names the location provider that is passed to the helper.
                return FlowUtils.getLastKnownLocation(firstArg as LocationManager, key)
            }

            5 -> {
                // A null manager returns null without touching the clipboard; otherwise the read
                // goes through the clipboard entry with a cert token built from key.
                val clipboardManager = firstArg as ClipboardManager?
                return if (clipboardManager != null) {
                    ClipboardEntry.getPrimaryClip(
                        clipboardManager,
                        TokenCert.with(key)
                    )
                } else null
            }

            6 -> {
                // A null camera is a no-op; otherwise it is released through the camera entry with
                // a cert token built from key.
                val camera = firstArg as android.hardware.Camera?
                if (camera != null) {
                    Camera1Entry.release(
                        camera,
                        TokenCert.with(key)
                    )
                }
                return Unit
            }

            7 -> {
                // Logs the JSON object in firstArg under key.
                BpeaLogger.getInstance().log(
                    key,
                    firstArg as org.json.JSONObject,
                )
                return Unit
            }

            8 -> {
                val sfwConfigHolder = firstArg as SfwConfigHolder
                // key is the JSON text; the parsed config, which may be null, replaces the
                // holder's previous value.
                sfwConfigHolder.config =
                    GsonHolder.fromJson(key, SfwConfig::class.java) as SfwConfig?
                return Unit
            }

            9 -> {
                val result = firstArg as Ref.BooleanRef

                val content = key

                // lines() splits on both LF and CRLF and the rest is rejoined with LF, so for
                // content sig CRLF a CRLF b the verified bytes are a LF b and the signature is
                // decoded from sig.
                val lines = content.lines()
                // Fewer than two lines means there is no signed body, so the result is false
                // without touching the verifier.
                result.element = if (lines.size > 1) {
                    val firstLine = lines.first()          // 第一行是 Base64 签名
                    val remainingContent = lines.drop(1).joinToString("\n") // 剩余内容

                    // 验证签名

                    SignatureHolder.signature.value.update(remainingContent.toByteArray())

                    // The shared verifier has to receive update before verify; a malformed Base64
                    // first line throws out of invoke instead of setting false.
                    SignatureHolder.signature.value.verify(Base64.decode(firstLine, Base64.DEFAULT))
                } else {
                    false // 如果没有签名，默认验证失败
                }
                return Unit
            }

            10 -> {
                try {
                    // A missing bundle, or content that is null or empty, falls back to reading
                    // the config with firstArg and key; any Throwable from either path returns
                    // null.
                    val bundle = JsonConfigLoader.getCachedBundle()
                    if (bundle != null) {

                        val jsonStr = bundle.getString("content")
                        // The elvis binds tighter than the comparison, so null content counts as
                        // length 0 and falls through to the file read.
                        if (jsonStr?.length ?: 0 > 0) {
                            return Gson().fromJson(jsonStr, JsonObject::class.java)
                        }
                    }
                    return ConfigFileReader.readConfig(firstArg as Context, key)
                } catch (e: Throwable) {
                    return null
                }
            }

            11 -> {
                // The loader is a branch-10 instance sharing this context and key; while
                // ConfigFlags is not initialized it runs immediately, its result becomes the
                // config and the loader is cleared, otherwise it is left in place.
                JsonConfigLoader.configLoader = TaskLambda(firstArg as Context, key, taskIndex = 10) as Function0<JsonObject>


                if (!ConfigFlags.isInited) {
                    JsonConfigLoader.config = JsonConfigLoader.configLoader?.invoke()
                    JsonConfigLoader.configLoader = null
                }
                return Unit
            }

            12 -> {
                // Passes 0, key and the context, in that order, to the shared-preferences helper
                // and returns its result.
                return FlowUtils.getSharedPreferences(
                    0,
                    key,
                    firstArg as Context
                )
            }
            13 -> {
                // Takes a pooled builder, appends the prefix, key and the Payload in firstArg, and
                // returns what release gives for that builder.
                return StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Seclink inspect onSuccess: ")
                        .append(key).
                    append(", result=")
                        .append((firstArg as Payload))
                )
            }
        }
        // Reached only for an index outside 0 to 13.
        return null
    }

}
