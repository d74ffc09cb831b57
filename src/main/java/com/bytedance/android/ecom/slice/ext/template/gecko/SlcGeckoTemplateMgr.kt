/*
 * Manages per-channel loading of slice templates through Forest. initBiz stores a Forest per
 * channel in bizRegistry and groups channels under a biz id; getPageLoader then hands out one
 * cached loader per owner and channel. The synchronous path, loadTemplate, fetches the template,
 * parses its JSON into an SlcElement with Gson, runs a TemplateParseTask and wraps everything in
 * an SlcTemplateLoadResult. It also reports timing and errors through ctx and background tasks.
 * Shared state lives in bizRegistry and in the config set once by initGeckoConfig. The init block
 * registers the Gecko update listener and the Forest callback when the object is first accessed.
 */
package com.bytedance.android.ecom.slice.ext.template.gecko

import support.BizInitTask
import support.BizRegistry
import support.ConfigCallback
import support.DelegateMapInitializer
import support.DelegateProviderMapFactory
import support.ExprContextInitializer
import support.FetchBeginEvent
import support.FetchCallbackWrapper
import support.FetchExecutorInitializer
import support.FetchOptionsFactory
import support.FetchParseEvent
import support.FetchStartEvent
import support.ForestCallbackRegistry
import support.ForestFetchCallback
import support.GeckoInitCallback
import support.GeckoTemplateLoader
import support.GeckoUrlUtils
import support.BuiltinHitEvent
import support.LoadErrorReportTask
import support.PreloadExecTask
import support.RenderReportTask
import support.SlcEventReporter
import support.TemplateFetchResult
import support.TemplateLoadContext
import support.TemplateParseTask
import support.ThreadExts

import android.os.SystemClock

import com.bytedance.android.ecom.arch.slice.debug.SlcDebug
import com.bytedance.android.ecom.arch.slice.expr.SlcExprContext
import com.bytedance.android.ecom.arch.slice.render.SlcElement
import com.bytedance.android.ecom.arch.slice.render.SliceRender
import com.bytedance.android.ecom.arch.slice.render.util.SlcOsUtils
import com.bytedance.forest.Forest
import com.bytedance.forest.model.ResourceFrom
import com.bytedance.geckox.GeckoGlobalManager
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.Gson

import java.nio.charset.Charset
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * 模板管理器
 */
object SlcGeckoTemplateMgr {

    /** 解析模板、初始化 biz 使用的线程池 */
    internal val templateExecutor: Executor = ThreadExts.fixed(6)

    /** 预加载使用的线程池 */
    internal val templateFetchExecutor: Executor by lazy(FetchExecutorInitializer())

    /**
     * One Gson instance is shared by every parse; Gson instances are thread-safe.
     */
    val gson = Gson()

    /**
     * Set at most once by initGeckoConfig; while it is null, every config-driven branch below
     * takes its default.
     */
    private var config: ISlcGeckoConfig? = null

    /**
     * 只有第一次设置的配置生效
     */
    fun initGeckoConfig(config: ISlcGeckoConfig) {
        // The first config wins; any later call returns here and its argument is ignored.
        if (this.config != null) {
            return
        }
        this.config = config
    }

    /**
     * 表达式上下文
     */
    val exprContext: SlcExprContext by lazy(ExprContextInitializer())

    /**
     * A Forest registered through initBiz takes precedence. Otherwise the config may create one,
     * and the result is null when neither source supplies a Forest.
     */
    private fun getForest(channel: String): Forest? {
        return bizRegistry.forestMap[channel] ?: config?.createForestInstance(channel)
    }

    /**
     * 一个页面使用一个
     */
    private val pageLoaders = HashMap<String, ISlcTemplateLoader>()
    /**
     * The key concatenates the owner's hashCode string with the channel, so hash 1234 and channel
     * "mall" give "1234mall". Owners are told apart only by hashCode, and repeated calls return
     * the same loader.
     */
    fun getPageLoader(owner: Any, channel: String): ISlcTemplateLoader {
        synchronized(pageLoaders) {
            val loaderKey = StringBuilderCache.release(
                StringBuilderCache.get()
                    .append(owner.hashCode().toString())
                    .append(channel)
            )
            val oldLoader = pageLoaders[loaderKey]
            if (oldLoader != null) {
                return oldLoader
            }
            // If no Forest is found, nothing is cached and execution falls through to the error
            // after the lock is released.
            val forest = getForest(channel)
            if (forest != null) {
                val exprCacheManager = bizRegistry.getExprCacheManager(channel)
                val newLoader = GeckoTemplateLoader(loaderKey, channel, forest, exprCacheManager, this)
                pageLoaders[loaderKey] = newLoader
                return newLoader
            }
        }

        // Throws IllegalStateException; callers must run initBiz for the channel first, or supply
        // a config that can create a Forest for it.
        error(
            StringBuilderCache.release(
                StringBuilderCache.get().append(channel)
                    .append(" 还没有初始化:需要先调用initChannel")
            )
        )
    }



    private fun buildLoadResult(
        ctx: TemplateLoadContext,
        render: SlcElement?
    ): SlcTemplateLoadResult {
        // The fetcher sequence and the raw content are filled in only when a debug config is
        // present; otherwise both stay null.
        val needGetContent = config?.slcGeckoDebug != null
        return SlcTemplateLoadResult(
            render,
            false,
                ctx.response?.LJIJJLI() ?: 0L,
            errorCode = ctx.response?.errorInfo?.errorCode ?: 0,
                geckoErrorMsg = ctx.response?.let { TemplateLoadContext.buildErrorMsg(it) },
                resourceSource = ctx.loader,
                fetcherSequence = if (needGetContent) ctx.response?.request?.fetcherSequence?.toString() ?: "" else null,
                content = if (needGetContent) try {
                // Decodes the bytes as UTF-8. A failure is logged and yields null content, so the
                // load result itself is still returned.
                ctx.response?.provideBytes()?.let { String(it, Charset.forName("utf-8")) }
            } catch (e: Throwable) {
                SlcDebug.logError(e, e.message)
                null
            } else null
        )
    }



    /**
     * 异步加载
     */
    internal fun fetchTemplateAsync(
        forest: Forest,
        ctx: TemplateLoadContext,
        success: (SlcTemplateLoadResult, Boolean) -> Unit
    ) {
        // Timing starts here; the end time and success flag are set later by the code that handles
        // the callback.
        ctx.isAsync = true
        ctx.loadStartTime = SystemClock.elapsedRealtime()
        val url = ctx.url

        SlcEventReporter.report(FetchStartEvent(url, ctx))
        val options = ctx.fetchOptions
        val callbackWrapper = FetchCallbackWrapper(
                ctx,
                success,
                url,
                forest
        )

        // If the URL cannot be parsed, the wrapper receives an error result straight away and no
        // Forest request is made.
        val parseModel = GeckoUrlUtils.parseModel(url)
        if (parseModel == null) {
            callbackWrapper.invoke(TemplateFetchResult(errorMsg = "解析url失败", errorStage = "parse_url"))
            return
        }
        // The request options come from the channel and bundle parsed from the URL, combined with
        // ctx's fetch options.
        val requestOptions =
                GeckoUrlUtils.buildOptions(parseModel.channel, parseModel.bundle, options)
        forest.fetchResourceAsync(
                url,
                requestOptions,
                ForestFetchCallback(
                        url,
                        callbackWrapper
                )
        )
    }


    /**
     * Marks ctx as a success and records its end time and resource source; the render report
     * always runs on the background executor.
     */
    private fun handleFetchSuccess(
        forest: Forest,
        ctx: TemplateLoadContext,
            fetchResult: TemplateFetchResult
    ) {
        ctx.loadEndTime = SystemClock.elapsedRealtime()
        ctx.success = true
        ctx.resourceSource = fetchResult.resourceSource

        // 命中内置模板时上报并预加载
        if (fetchResult.response?.from == ResourceFrom.BUILTIN && !ctx.skipBuiltinHit && config?.slcGeckoDebug?.selectedForestFetchers.isNullOrEmpty()) {
            // When the config or its switch is missing, this defaults to false, which keeps the
            // builtin-hit report and the preload enabled.
            val disableHit = config?.geckoSwitch?.optBoolean("disable_hit_builtin_opt") ?: false
            if (!disableHit) {
                SlcEventReporter.report(BuiltinHitEvent(ctx))
                templateFetchExecutor.execute(PreloadExecTask(ctx, forest))
            }
        }
        SliceRender.backgroundExecutor().execute(RenderReportTask(ctx))
    }

    /**
     * 同步加载模板，JSON 解析失败时最多重试一次
     */
    private fun loadTemplate(
        forest: Forest,
        ctx: TemplateLoadContext,
        reportError: Boolean,
    ): SlcTemplateLoadResult {
        // ctx.isAsync becomes true when the call is not on a work thread.
        val isWorkThread = SlcOsUtils.isWorkThread()
        ctx.isAsync = !isWorkThread
        var fetchResult: TemplateFetchResult? = null
        var content: String? = null
        return try {
            ctx.loadStartTime = SystemClock.elapsedRealtime()
            val url = ctx.url
            SlcEventReporter.report(FetchBeginEvent(url, ctx))
            fetchResult = GeckoUrlUtils.fetchBlocking(forest, url, ctx.fetchOptions)
            ctx.response = fetchResult.response
            content = fetchResult.content
            // An empty or blank body is treated as a failure: the error is reported only if
            // reportError is set, and the result has a null root.
            if (content.isNullOrBlank()) {
                val errorMsg = StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("fetch template failed: BlankContent:")
                        .append(fetchResult.errorMsg)
                        .append(';')
                )
                if (reportError) {
                    reportLoadError(ctx, fetchResult.errorStage, errorMsg, fetchResult.exception)
                }
                buildLoadResult(ctx, null)
            } else {
                val parseStart = SystemClock.elapsedRealtime()
                // Any exception thrown by the fetch, the parse or the steps that follow lands in
                // the catch below.
                val root: SlcElement = gson.fromJson(content, SlcElement::class.java)
                ctx.parseTime = SystemClock.elapsedRealtime() - parseStart
                val cacheManager = bizRegistry.getExprCacheManager(ctx.biz)
                val exprTask = TemplateParseTask(root, cacheManager)
                // On a work thread, expression parsing is handed off to templateExecutor and the
                // result returns without waiting for it; otherwise it runs inline first.
                if (isWorkThread) {
                    templateExecutor.execute(exprTask)
                } else {
                    exprTask.run()
                }
                SlcEventReporter.report(FetchParseEvent(url))
                handleFetchSuccess(forest, ctx, fetchResult)
                // The successful result is cached in bizRegistry under its URL.
                buildLoadResult(ctx, root).also {
                    bizRegistry.cacheResult(url, it)
                }
            }
        } catch (e: Throwable) {
            // 上报 Json解析失败
            val errorMsg = StringBuilderCache.release(
                StringBuilderCache.get()
                    .append("fetch template failed: JSON解析失败,")
                    .append("exception:").append(e.message)
                    .append(",content:").append(content).append(' ')
            )
            // The error is logged only when the content looks like a JSON object, meaning it
            // starts with '{'.
            if (content?.getOrNull(0) == '{') {
                SlcDebug.logError(e, errorMsg)
            }
            // Retries once, and only off a work thread for the "GECKO" loader. hasRetried stops
            // the recursion, so at most two fetches happen, and the second uses new options with
            // netty timeout and retry enabled.
            if (!isWorkThread && ctx.loader == "GECKO" && !ctx.hasRetried) {
                ctx.response = null // 重试需要设置为null
                ctx.fetchOptions = FetchOptionsFactory.create(
                    enableNettyTimeout = true,
                    enableRetry = true,
                )
                ctx.hasRetried = true
                return loadTemplate(forest, ctx, reportError)
            }

            if (reportError) {
                reportLoadError(ctx, "json_parse", errorMsg, e)
            }
            buildLoadResult(ctx, null)
        }
    }

    /**
     * Marks ctx as failed with its stage and message, then hands the report to the background
     * executor.
     */
    private fun reportLoadError(
        ctx: TemplateLoadContext,
        errorStage: String?,
        errorMsg: String?,
        e: Throwable?
    ) {
        ctx.loadEndTime = SystemClock.elapsedRealtime()
        ctx.success = false
        ctx.errorStage = errorStage
        ctx.errorMsg = errorMsg

        SliceRender.backgroundExecutor().execute(LoadErrorReportTask(ctx, errorStage, e))
    }

    /**
     * 关联 channel 与 biz
     * @param channel Gecko Channel
     * @param biz biz id
     * @param forest 该 channel 使用的 forest 实例
     * @param appInitCallback 不为空时，在模板线程池中执行初始化
     * @param concurrentMap 传给初始化任务的数据
     */
    fun initBiz(
        channel: String,
        biz: String,
        forest: Forest,
        appInitCallback: (() -> Unit)?,
        concurrentMap: Map<String, Any>? = null,
    ) {
        // A blank channel or biz is logged and ignored, leaving the registry unchanged.
        if (channel.isBlank() || biz.isBlank()) {
            SlcDebug.logError(null, "initBiz,biz or channel is empty")
            return
        }
        // Calling again for the same channel replaces its Forest. A biz's channel set is
        // concurrent and only ever grows here.
        bizRegistry.forestMap[channel] = forest
        val channels =
            bizRegistry.bizChannels.getOrPut(biz) { Collections.newSetFromMap(ConcurrentHashMap()) }
        channels.add(channel)
        // The callback runs asynchronously on templateExecutor, so initBiz returns before
        // initialization has finished.
        if (appInitCallback != null) {
            templateExecutor.execute(
                BizInitTask(
                    forest,
                    channel,
                    concurrentMap,
                    appInitCallback
                )
            )
        }
    }

    internal val delegateProviderMap by lazy(DelegateProviderMapFactory())
    internal val fixFetchAnr: Boolean by lazy(DelegateMapInitializer())

    // 内部使用
    internal val bizRegistry = BizRegistry()

    /**
     * Runs once, on the first access to SlcGeckoTemplateMgr.
     */
    init {
        GeckoGlobalManager.addUpdateListener(GeckoInitCallback())
        ForestCallbackRegistry.register(ConfigCallback())
    }
}
