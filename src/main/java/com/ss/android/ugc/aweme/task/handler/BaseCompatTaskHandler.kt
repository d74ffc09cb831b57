package com.ss.android.ugc.aweme.task.handler

import com.google.gson.Gson
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.task.core.api.ITaskLifecycleChangeListener
import com.ss.android.ugc.aweme.task.core.model.ProvideTask
import common.ServerTaskData

/**
 * A task handler of one task type: it keeps the task the server provided, the task kind's data
 * parsed from it (T), and the task's state (idle, running, finished). A task starts only while it
 * is valid and idle; the lifecycle listener hears each state change that asks for it.
 */
abstract class BaseCompatTaskHandler<T>(private val handlerTaskType: String) {
    companion object {
        const val STATE_IDLE = 0
        const val STATE_RUNNING = 1
        const val STATE_FINISHED = 2
        const val TAG = "IncentiveTaskHandler"
    }

    var mTaskState: Int = STATE_IDLE
        protected set
    var bizExtraData: T? = null
        protected set
    var mProvideTask: ProvideTask? = null
        protected set
    val mGson: Gson = Gson()

    /** Told when the task's state changes. */
    var lifecycleListener: ITaskLifecycleChangeListener? = null

    open fun init() {
        ALog.i(TAG, "init $handlerTaskType")
    }

    /** Now, in seconds, the unit of the task's times. */
    open fun getCurrentTime(): Long = System.currentTimeMillis() / 1000

    fun setTaskState(state: Int, notifyChange: Boolean) {
        mTaskState = state
        if (notifyChange) {
            lifecycleListener?.onLifecycleChange()
        }
    }

    /** Starts the task when it is idle and valid. */
    fun tryStartTask() {
        if (mTaskState == STATE_IDLE && isTaskValid()) {
            setTaskState(STATE_RUNNING, true)
        }
    }

    /** The running task is done. */
    fun notifyTaskFinish() {
        if (mTaskState == STATE_RUNNING) {
            setTaskState(STATE_FINISHED, true)
        }
    }

    abstract fun isTaskValid(): Boolean

    open fun isCurrentTaskRunning(): Boolean = mTaskState == STATE_RUNNING

    /** Whether a newly provided task starts at once. */
    open fun needInitStartTask(): Boolean = true

    /** The task kind's data parsed from the provided task's extraParam. */
    abstract fun getImplData(jsonExtraData: String?): T?

    /** What the server answered to the task's progress. */
    open fun dealServerData(data: ServerTaskData) {
    }

    /**
     * Takes the task the server provided. refreshAll starts the task afresh (idle); saveToHistory
     * is for handlers that keep a history, which this one doesn't.
     */
    open fun dealCommonTask(provideTask: ProvideTask?, refreshAll: Boolean, saveToHistory: Boolean) {
        mProvideTask = provideTask
        bizExtraData = getImplData(provideTask?.extraParam)
        if (refreshAll) {
            setTaskState(STATE_IDLE, true)
        }
        if (needInitStartTask()) {
            tryStartTask()
        }
    }
}
