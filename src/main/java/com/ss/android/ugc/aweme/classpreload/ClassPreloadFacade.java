/*
 * Drives class preloading with a dedicated background thread. A static initializer starts the
 * thread, wraps its looper in a handler and fills a table from trigger names to PreloadTrigger
 * values. startPreload turns each enabled config into a preload task filed in a priority queue per
 * trigger, then subscribes to the preload event source. preloadAllNow instead runs every preloader
 * at once on the caller's thread. Both entry points share the initialized flag, so only the first
 * of them to be called ever does any work.
 */
package com.ss.android.ugc.aweme.classpreload;

import common.PreloadErrorHandler;
import common.AbTestManagerPreloader;
import common.OnUIPlayListenerWrapperPreloader;
import common.NamedHandlerThread;
import common.PreloadEventSource;
import common.MainFragmentPreloader;
import common.ClassPreloadContainer;
import common.MiscClassPreloader;
import common.CommentListPageFragmentPreloader;
import common.CommentNestedLayoutPreloader;
import common.CommentViewPagerLayoutPreloader;
import common.FeedCommentPresenterOnCommentClickPreloader;
import common.ProfileListFragmentImplPreloader;
import common.ProfileOnViewCreatedPreloader;
import common.ChatRoomActivityPreloader;
import common.SessionListFragmentPreloader;
import common.JavaBridgePreloader;
import common.Feed0VvManagerPreloader;
import common.PreloadClassConfigHolder;
import common.PreloadTrigger;
import common.PreloadConfigComparator;
import common.QUiManagerBindInvokePreloader;
import common.ProfileBeforeOnCreateViewPreloader;

import lambda.ActionConsumer;

import android.os.Handler;
import android.os.Message;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.classpreload.experiment.PreloadClassConfig;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.pthread.base.convergence.handler.HandlerHub;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * Class预加载整个服务的输入和输出
 */
public final class ClassPreloadFacade {
    /**
     * Worker thread that the handler below loops on; startPreload shuts it down when there are no
     * configs.
     */
    public static final NamedHandlerThread preloadThread;
    // 维护处理线程的Handler
    public static final Handler handler;
    /**
     * Maps the trigger names used in configs to PreloadTrigger values; filled once in the static
     * initializer, with exact, case-sensitive lookups.
     */
    public static final Map<String, PreloadTrigger> triggers;
    public static final Map<PreloadTrigger, PriorityQueue<PreloadClassConfig>> queues;
    public static final PreloadConfigComparator comparator;
    /**
     * Set by whichever of startPreload and preloadAllNow runs first and never cleared, so any
     * later call to either does nothing. It is only touched inside those two synchronized methods,
     * which share the class lock.
     */
    public static boolean initialized = false;

    public static synchronized void startPreload() {
        // 如果预加载已经开始了，那么不再开始
        if (initialized) {
            return;
        }
        // 标识预加载开始
        initialized = true;
        // 拿到所有config，准备进行入队操作
        PreloadClassConfig[] configs = PreloadClassConfigHolder.configs;
        // With nothing to schedule the thread is shut down and no subscription is made;
        // initialized stays true, so later calls cannot restart it.
        if (configs == null || configs.length == 0) {
            // 无所事事，退出执行
            preloadThread.shutdown(false);
            return;
        }
        // 入队
        enqueueConfigs(configs);

        // 订阅事件
        PreloadEventSource.events.subscribe(new ActionConsumer(1), new PreloadErrorHandler());
    }

    // 将所有config成功装载到事件和动作队列中
    public static void enqueueConfigs(PreloadClassConfig[] configs) {
        for (PreloadClassConfig config : configs) {
            if (!config.isEnabled()) {
                continue;
            }
            // A trigger name missing from triggers yields null, and since HashMap accepts a null
            // key, such configs are still queued together under that null key rather than dropped.
            PreloadTrigger preloadTrigger = triggers.get(config.getTriggerName());

            Queue<PreloadClassConfig> queue = queues.get(preloadTrigger);

            // The queue is created and stored before the class group is checked, so a config with
            // an unknown group still leaves an empty queue for its trigger. Capacity 5 is only an
            // initial size.
            if (queue == null) {
                queue = new PriorityQueue<>(5, comparator);

                queues.put(preloadTrigger, (PriorityQueue<PreloadClassConfig>) queue);
            }

            ClassPreloadContainer preloader;
            // Matching is by exact string value, so the position of the default branch does not
            // matter and "JavaBridge" below it is still matched. MiscClassPreloader has no group
            // here and only runs from preloadAllNow.
            switch (config.getClassGroup()) {
                case "MainFragmentClasses":
                    preloader = new MainFragmentPreloader();
                    break;
                case "QUiManagerBindInvokeClasses":
                    preloader = new QUiManagerBindInvokePreloader();
                    break;
                case "ProfileBeforeOnCreateViewClasses":
                    preloader = new ProfileBeforeOnCreateViewPreloader();
                    break;
                case "ProfileListFragmentImplClasses":
                    preloader = new ProfileListFragmentImplPreloader();
                    break;
                case "ProfileOnViewCreatedClasses":
                    preloader = new ProfileOnViewCreatedPreloader();
                    break;
                case "AbTestManagerClasses":
                    preloader = new AbTestManagerPreloader();
                    break;
                case "Feed0VvManagerClasses":
                    preloader = new Feed0VvManagerPreloader();
                    break;
                case "OnUIPlayListenerWrapperRenderFirstFrameClasses":
                    preloader = new OnUIPlayListenerWrapperPreloader();
                    break;
                case "ChatRoomActivityClasses":
                    preloader = new ChatRoomActivityPreloader();
                    break;
                case "SessionListFragmentClasses":
                    preloader = new SessionListFragmentPreloader();
                    break;
                case "CommentListPageFragmentClasses":
                    preloader = new CommentListPageFragmentPreloader();
                    break;
                case "CommentNestedLayoutClasses":
                    preloader = new CommentNestedLayoutPreloader();
                    break;
                case "CommentViewPagerLayoutClasses":
                    preloader = new CommentViewPagerLayoutPreloader();
                    break;
                case "FeedCommentPresenter$OnCommentClickClasses":
                    preloader = new FeedCommentPresenterOnCommentClickPreloader();
                    break;
                default:
                    preloader = null;
                    break;
                case "JavaBridge":
                    preloader = new JavaBridgePreloader();
                    break;

            }
            // An unknown group gets no preloader, so its config is never given a task or queued.
            if (preloader == null) {
                continue;
            }
            // The method reference is bound to this new preloader instance, so each config owns
            // its own preloader; nothing is loaded here, only when the task is later invoked.
            config.setPreloadTask(preloader::doPreloadClasses);
            queue.add(config);
        }
    }

    /**
     * Loads all sixteen class groups immediately on the calling thread, with no configs, triggers
     * or queues involved, and returns only when they finish. Once it runs, startPreload becomes a
     * no-op, and the reverse.
     */
    public static synchronized void preloadAllNow() {
        if (initialized) {
            return;
        }
        initialized = true;
        List<ClassPreloadContainer> preloaders = new ArrayList<>();
        preloaders.add(new MainFragmentPreloader());
        preloaders.add(new QUiManagerBindInvokePreloader());
        preloaders.add(new ProfileBeforeOnCreateViewPreloader());
        preloaders.add(new ProfileListFragmentImplPreloader());
        preloaders.add(new ProfileOnViewCreatedPreloader());
        preloaders.add(new AbTestManagerPreloader());
        preloaders.add(new Feed0VvManagerPreloader());
        preloaders.add(new OnUIPlayListenerWrapperPreloader());
        preloaders.add(new ChatRoomActivityPreloader());
        preloaders.add(new SessionListFragmentPreloader());
        preloaders.add(new CommentListPageFragmentPreloader());
        preloaders.add(new CommentNestedLayoutPreloader());
        preloaders.add(new CommentViewPagerLayoutPreloader());
        preloaders.add(new FeedCommentPresenterOnCommentClickPreloader());
        preloaders.add(new JavaBridgePreloader());
        preloaders.add(new MiscClassPreloader());

        // Preloaders run in the order added; an exception from one is not caught here, so it skips
        // the rest and reaches the caller, while initialized is already true.
        for (ClassPreloadContainer preloader : preloaders) {
            if (preloader == null) {
                continue;
            }
            preloader.doPreloadClasses();
        }
    }

    static {
        // 默认在后台启动独立的线程去完成预加载工作
        preloadThread = new NamedHandlerThread("class-preload-handler-thread");
        // Started here because the handler built below is bound to this thread's looper.
        ThreadMethodProxy.start(preloadThread);

        comparator = new PreloadConfigComparator();
        // Capacity 32 holds the twelve names added below without resizing, as the default load
        // factor allows 24 entries.
        triggers = new HashMap<>(32);
        queues = new HashMap<>();


        // Each message first replays the stack carried with it, then dispatches; any Throwable
        // from handling is swallowed so the looper thread survives a failing task, and the finally
        // restores the carrier state even if replay throws.
        TransmitHandler transmitHandler = new TransmitHandler(preloadThread.getLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                try {
                    StackCarrier.replay((Message) msg);
                    try {
                        super.dispatchMessage((Message) msg);
                    } catch (Throwable ignored) {
                    }
                } finally {
                    StackCarrier.restore();
                }

            }
        };
        QmiHandler.setName2(transmitHandler, "ClassPreloadFacade_<clinit>");
        // The published handler is the HandlerHub wrapper around transmitHandler, not
        // transmitHandler directly.
        handler = HandlerHub.wrap(transmitHandler);

        PreloadTrigger ON_COLD_BOOT_FINISH = PreloadTrigger.ON_COLD_BOOT_FINISH;
        PreloadTrigger ON_FIRST_FEED_FIRST_FRAME = PreloadTrigger.ON_FIRST_FEED_FIRST_FRAME;
        PreloadTrigger ON_FIRST_FEED_BIND = PreloadTrigger.ON_FIRST_FEED_BIND;
        PreloadTrigger ON_COMMENT_BTN_CLICK = PreloadTrigger.ON_COMMENT_BTN_CLICK;
        PreloadTrigger ON_CREATE_USER_PROFILE_FRAGMENT_INSTANCE
                = PreloadTrigger.ON_CREATE_USER_PROFILE_FRAGMENT_INSTANCE;
        PreloadTrigger ON_CREATE_SESSION_LIST_FRAGMENT_INSTANCE
                = PreloadTrigger.ON_CREATE_SESSION_LIST_FRAGMENT_INSTANCE;
        PreloadTrigger ON_TAB_NAME_MAIN_CLICK
                = PreloadTrigger.ON_TAB_NAME_MAIN_CLICK;
        PreloadTrigger ON_TAB_NAME_FOLLOW_CLICK
                = PreloadTrigger.ON_TAB_NAME_FOLLOW_CLICK;
        PreloadTrigger ON_TAB_NAME_NOTIFICATION_CLICK
                = PreloadTrigger.ON_TAB_NAME_NOTIFICATION_CLICK;
        PreloadTrigger ON_TAB_NAME_PROFILE_CLICK
                = PreloadTrigger.ON_TAB_NAME_PROFILE_CLICK;
        PreloadTrigger ON_TAB_NAME_PUBLISH_CLICK
                = PreloadTrigger.ON_TAB_NAME_PUBLISH_CLICK;
        PreloadTrigger ON_TAB_NAME_SECOND_CLICK
                = PreloadTrigger.ON_TAB_NAME_SECOND_CLICK;


        // Keys are spelled exactly like the enum constants, and a config's trigger name must match
        // one of them character for character to get a non-null trigger.
        triggers.put("ON_COLD_BOOT_FINISH", ON_COLD_BOOT_FINISH);
        triggers.put("ON_FIRST_FEED_FIRST_FRAME", ON_FIRST_FEED_FIRST_FRAME);
        triggers.put("ON_FIRST_FEED_BIND", ON_FIRST_FEED_BIND);
        triggers.put("ON_COMMENT_BTN_CLICK", ON_COMMENT_BTN_CLICK);
        triggers.put("ON_CREATE_USER_PROFILE_FRAGMENT_INSTANCE", ON_CREATE_USER_PROFILE_FRAGMENT_INSTANCE);
        triggers.put("ON_CREATE_SESSION_LIST_FRAGMENT_INSTANCE", ON_CREATE_SESSION_LIST_FRAGMENT_INSTANCE);
        triggers.put("ON_TAB_NAME_MAIN_CLICK", ON_TAB_NAME_MAIN_CLICK);
        triggers.put("ON_TAB_NAME_FOLLOW_CLICK", ON_TAB_NAME_FOLLOW_CLICK);
        triggers.put("ON_TAB_NAME_NOTIFICATION_CLICK", ON_TAB_NAME_NOTIFICATION_CLICK);
        triggers.put("ON_TAB_NAME_PROFILE_CLICK", ON_TAB_NAME_PROFILE_CLICK);
        triggers.put("ON_TAB_NAME_PUBLISH_CLICK", ON_TAB_NAME_PUBLISH_CLICK);
        triggers.put("ON_TAB_NAME_SECOND_CLICK", ON_TAB_NAME_SECOND_CLICK);
    }
}
