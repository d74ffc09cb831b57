/*
 * Fetches messages from the "top_message/" endpoint and forwards them to the listener property. A
 * message with code EVENT_FETCH_TOP is handled on the main looper. Unless a fetch is in flight,
 * the handler builds a form-encoded POST and sets isFetching. It then passes a TopRequestCall to
 * host.requestExecutor together with responseCallback. handleResult clears isFetching and reports
 * success or failure to whatever listener is set at that moment. No cursor is kept. The URL base
 * comes from fetchParams when it gives one, otherwise from the network config.
 */
package com.ss.ugc.live.sdk.msg.provider

import X.MessageHost
import X.ProviderResult
import X.ResultCallback
import X.TopRequestCall
import X.TopResponse
import X.TopTag
import X.ViewUtils2

import android.net.Uri
import android.os.Message

import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.ugc.live.sdk.message.data.PSTopMessageFetchParams
import com.ss.ugc.live.sdk.message.interfaces.OnTopMessageListener
import com.ss.ugc.live.sdk.msg.config.NetworkConfig
import com.ss.ugc.live.sdk.msg.network.HttpRequest
import com.ss.ugc.live.sdk.msg.utils.IResultHandler
import com.ss.ugc.live.sdk.msg.utils.Result
import com.ss.ugc.live.sdk.msg.utils.trace

class PublicScreenTopMessageProvider(private val host: MessageHost,
                                      private val networkConfig: NetworkConfig) : IResultHandler {

    /**
     * Read when the result arrives, not when the request is sent. If it is null then, the result
     * is dropped, though isFetching is still cleared.
     */
    var listener: OnTopMessageListener? = null

    /**
     * Only its url is used here. When fetchParams or its url is null, networkConfig.baseUrl is
     * used.
     */
    var fetchParams: PSTopMessageFetchParams? = null

    private val httpClient = networkConfig.httpClient
    private val messageDecoder = networkConfig.messageDecoder
    val responseCallback = ResultCallback(this)
    /**
     * Public and volatile. The handler skips fetching while it is true, and only handleResult
     * clears it.
     */
    @Volatile
    var isFetching: Boolean = false

    override fun handleResult(r: ProviderResult) {
        val tag = r.tag
        // Results with any other tag are ignored.
        if (tag is TopTag) {
            isFetching = false
            when (val result = r.result) {
                is Result.Success -> {
                    val response = result.value as TopResponse
                    listener?.onTopHistoryMessageSuccess(response.messages)
                }
                is Result.Failure -> {
                    val error = result.error
                    listener?.onTopHistoryMessageFailed(error)
                }
            }
        }
    }

    private val handler = object : TransmitHandler(ViewUtils2.mainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                StackCarrier.replay(msg)
                when (msg.what) {
                    EVENT_FETCH_TOP -> {
                        // Fetch messages that arrive while a request is pending are dropped.
                        if (!isFetching) {
                            host.trace("top message internal fetch")
                            val queryParams = HashMap<String, String>()
                            queryParams.putAll(networkConfig.networkQueryParams)
                            val fieldMap = HashMap<String, String>()

                            // Only these two fields are sent; unlike history requests, there is no
                            // cursor or paging state.
                            fieldMap.putAll(HashMap<String, String>().apply {
                                ViewUtils2.putParam(this, "support_cache", "1")
                                ViewUtils2.putParam(this, "resp_content_type", "protobuf")
                            })

                            val builder = HttpRequest.Builder()
                            // "top_message/" is appended as an encoded path segment after the
                            // chosen base URL.
                            builder.url(
                                    Uri.parse(fetchParams?.url ?: networkConfig.baseUrl).buildUpon().appendEncodedPath("top_message/")
                                            .build().toString())
                            builder.query(queryParams)
                            builder.fieldMap(fieldMap)
                            builder.mimeType("application/x-www-form-urlencoded; charset=UTF-8")
                            val httpRequest = builder.build()

                            // Set before dispatch, so a repeated trigger cannot start a second
                            // request.
                            isFetching = true

                            val fetchTopMessageTask = TopRequestCall(
                                    TopTag,
                                    httpClient,
                                    messageDecoder,
                                    false)

                            // Execution goes through the host's executor, which later delivers the
                            // result to responseCallback and on to handleResult.
                            host.requestExecutor.execute(fetchTopMessageTask, httpRequest, responseCallback)
                        }
                    }
                }
            } finally {
                StackCarrier.restore()
            }
        }
    }

    init {
        QmiHandler.setName2(handler, "PublicScreenTopMessageProvider_<init>")
    }

    companion object {

        private const val EVENT_FETCH_TOP = 19873
    }
}
