/*
 * Finds the current process name and records whether it equals the app package name, which marks
 * the main process. init tries its sources in order, moving on whenever the last one gave null or
 * empty: Application.getProcessName on API 28 and up, ActivityThread.currentProcessName through
 * reflection, the ActivityManager process list matched by pid, then /proc/<pid>/cmdline. Until
 * init has run with a non-null context, isMainProcess answers true; afterwards it returns the
 * stored comparison.
 */
package com.bytedance.ott.sourceui.api.common.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

object CastSourceUIProcessUtils {

    private var processName: String? = null
    private var mainProcess = false // default is not main process.
    var hasInit = false
        private set

    fun isMainProcess(): Boolean {
        // Before init, the answer is true whatever the real process is.
        if (!hasInit) {
            return true
        }
        return mainProcess
    }

    fun init(context: Context?) {
        // Returns without setting hasInit, so isMainProcess keeps answering true.
        if (context == null) {
            return
        }

        hasInit = true

        // Below API 28 this step is skipped, and processName keeps whatever an earlier init left
        // in it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName()
        }

        processName = if (!TextUtils.isEmpty(processName)) {
            processName
        } else {
            // 通过Class.forName()和反射的方式获取ActivityThread类中currentProcessName()的方法
            getCurrentProcessName()
        }

        // Fall back on runtime activities list
        processName = if (!TextUtils.isEmpty(processName)) {
            processName
        } else {
            getProcessNameFromActivityManager(context)
        }

        // Fall back on proc if ActivityManager.getRunningAppProcesses() returned null
        processName = if (!TextUtils.isEmpty(processName)) {
            processName
        } else {
            getProcessNameFromProc()
        }

        // If every source failed, processName is null and the comparison is false. Example:
        // package com.app matches process com.app but not com.app:push.
        mainProcess = TextUtils.equals(context.packageName, processName)
    }

    // 我们通过调用ActivityManager的getRunningAppProcess()方法获取到当前所有正在运行的APP的进程，
    // 从中找到当前进程的pid相等的那个进程，然后从那个进程的processName成员就是进程名。
    private fun getProcessNameFromActivityManager(context: Context): String? {
        try {
            val pid = Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            return activityManager?.runningAppProcesses?.orEmpty()?.firstOrNull { it.pid == pid }?.processName
        } catch (ignored: Throwable) {
        }
        // Reached only when a step throws; a pid with no matching entry already returned null
        // above.
        return null
    }

    private fun getCurrentProcessName(): String? {
        var name: String? = null
        try {
            val cls = Class.forName("android.app.ActivityThread")
            val getProcessName = cls.getDeclaredMethod("currentProcessName")
            getProcessName.isAccessible = true
            // invoke takes null because the method is static; a null result makes the cast throw,
            // which is caught, leaving name null.
            name = getProcessName.invoke(null) as String
        } catch (ignored: Throwable) {
        }
        return name
    }

    // 最后我们通过读取/proc/{$pid}/cmdline文件去获取到进程名字。
    private fun getProcessNameFromProc(): String? {
        try {
            val cmdlinePath = "/proc/" + Process.myPid() + "/cmdline"
            // ISO-8859-1 maps every byte to one char, so decoding cannot fail on any byte.
            val reader = BufferedReader(InputStreamReader(FileInputStream(cmdlinePath), "iso-8859-1"))
            try {
                val sb = StringBuilder()
                // cmdline holds NUL-separated arguments and usually no newline, so one readLine
                // normally returns it all; the loop joins any further lines.
                var line:String? = reader.readLine();
                while (line != null) {
                    sb.append(line)
                    line = reader.readLine();
                }
                // Only trailing NUL characters are removed, so a name followed by NUL padding
                // comes back bare, while NULs between arguments stay.
                return sb.toString().trimEnd('\u0000')
            } finally {
                try {
                    reader.close()
                } catch (ignored: IOException) {
                }

            }
        } catch (ignored: Throwable) {
        }

        return null
    }
}
