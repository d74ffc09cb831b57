/*
 * Routes every activity lifecycle callback and activity launch through this class before passing
 * it to the Instrumentation that hook() displaced. Most lifecycle calls push the activity and a
 * stage name onto SceneContextTracker, delegate, then pop, handing the push result back to the pop
 * so the two are matched. Launch methods first attach a bundle built from ProducerActionHolder's
 * current action to the outgoing intent, then forward to the original. Each call goes to mOrigin
 * when hook() has set it, otherwise to the base Instrumentation. hook() must run before the
 * framework makes these calls, or none of them reach this class.
 */
package com.bytedance.timon.scenecontext.proxy

import app.model.ActionBundleBuilder
import app.model.IntentHelper
import app.model.ProducerAction
import app.model.ProducerActionHolder
import app.model.SceneType
import app.model.ViewUtils

import android.app.Activity
import android.app.Application
import android.app.ComponentCaller
import android.app.Fragment
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.PersistableBundle

import com.bytedance.timon.scenecontext.SceneContextTracker

class FactInstrumentation : Instrumentation() {
    /**
     * Holds the instance that was installed in ActivityThread before hook() ran. While it is null,
     * the lifecycle methods fall back to the base Instrumentation.
     */
    @JvmField
    var mOrigin: Instrumentation? = null

    // 通过反射把 ActivityThread 中的 mInstrumentation 替换为当前实例，原实例保存在 mOrigin
    internal fun hook() {
        // Reads the static sCurrentActivityThread, then that object's mInstrumentation field. Any
        // exception is swallowed, so if a step fails the framework keeps its own instance.
        try {
            val activityThread = ViewUtils.loadClass("android.app.ActivityThread")
            val field = activityThread.getDeclaredField("sCurrentActivityThread")
            field.isAccessible = true
            val currentActivityThreadObj = field.get(null)
            val instrumentationField = activityThread.getDeclaredField("mInstrumentation")
            instrumentationField.isAccessible = true
            // The original is stored before this instance is installed, so a delegation target
            // already exists when the framework first calls in.
            mOrigin = instrumentationField[currentActivityThreadObj] as Instrumentation
            instrumentationField[currentActivityThreadObj] = this
        } catch (ignored: Exception) {
        }
    }

    /**
     * Passes the flag from the matching push so the tracker can tell whether this stage actually
     * added an entry.
     */
    private fun removeActivityLifeInfo(pushed: Boolean) {
        SceneContextTracker.pop(pushed)
    }

    override fun callActivityOnUserLeaving(activity: Activity?) {
        // These calls return Unit, which is never null, so the elvis branch runs only when mOrigin
        // itself is null, never after a successful delegation.
        mOrigin?.callActivityOnUserLeaving(activity) ?: super.callActivityOnUserLeaving(activity)
    }


    override fun callApplicationOnCreate(application: Application?) {
        mOrigin?.callApplicationOnCreate(application) ?: super.callApplicationOnCreate(application)
    }

    override fun callActivityOnCreate(activity: Activity, savedInstanceState: Bundle?) {
        // The push happens before delegation, so code running inside the activity's onCreate sees
        // this activity and "onCreate" as the current scene. The pop after the call restores the
        // previous scene.
        val pushed = setActivityLifeInfo(activity, "onCreate")
        mOrigin?.callActivityOnCreate(activity, savedInstanceState) ?: super.callActivityOnCreate(
            activity,
            savedInstanceState
        )
        removeActivityLifeInfo(pushed)
    }

    override fun callActivityOnDestroy(activity: Activity) {
        val pushed = setActivityLifeInfo(activity, "onDestroy")
        mOrigin?.callActivityOnDestroy(activity) ?: super.callActivityOnDestroy(activity)
        removeActivityLifeInfo(pushed)
    }

    override fun callActivityOnRestart(activity: Activity) {
        val pushed = setActivityLifeInfo(activity, "onRestart")
        mOrigin?.callActivityOnRestart(activity) ?: super.callActivityOnRestart(activity)
        removeActivityLifeInfo(pushed)
    }

    override fun callActivityOnResume(activity: Activity) {
        val pushed = setActivityLifeInfo(activity, "onResume")
        mOrigin?.callActivityOnResume(activity) ?: super.callActivityOnResume(activity)
        removeActivityLifeInfo(pushed)
    }

    override fun callActivityOnStart(activity: Activity) {
        val pushed = setActivityLifeInfo(activity, "onStart")
        mOrigin?.callActivityOnStart(activity) ?: super.callActivityOnStart(activity)
        removeActivityLifeInfo(pushed)
    }

    override fun callActivityOnStop(activity: Activity) {
        val pushed = setActivityLifeInfo(activity, "onStop")
        mOrigin?.callActivityOnStop(activity) ?: super.callActivityOnStop(activity)
        removeActivityLifeInfo(pushed)
    }

    override fun callActivityOnPause(activity: Activity) {
        val pushed = setActivityLifeInfo(activity, "onPause")
        // The try/finally makes the pop run even if onPause throws, so a failing pause still
        // leaves the tracker with matched push and pop.
        try {
            mOrigin?.callActivityOnPause(activity) ?: super.callActivityOnPause(activity)
        } finally {
            removeActivityLifeInfo(pushed)
        }
    }

    override fun callActivityOnNewIntent(activity: Activity, intent: Intent?) {
        // IntentHelper gets the new intent before the scene is pushed and before the activity's
        // own onNewIntent runs.
        IntentHelper.instance.onNewIntent(activity, intent)
        val pushed = setActivityLifeInfo(activity, "onNewIntent")
        mOrigin?.callActivityOnNewIntent(activity, intent) ?: super.callActivityOnNewIntent(
            activity,
            intent
        )
        removeActivityLifeInfo(pushed)
    }

    /**
     * Forwards to the three-argument form on the origin or the base class and passes the caller
     * on. Like the two-argument path, it notifies IntentHelper and pushes a scene.
     */
    final override fun callActivityOnNewIntent(activity: Activity, intent: Intent, caller: ComponentCaller) {
        IntentHelper.instance.onNewIntent(activity, intent)
        val pushed = setActivityLifeInfo(activity, "onNewIntent")
        if (mOrigin != null) {
            mOrigin!!.callActivityOnNewIntent(activity, intent, caller)
        } else {
            super.callActivityOnNewIntent(activity, intent, caller)
        }
        removeActivityLifeInfo(pushed)
    }


    override fun callActivityOnRestoreInstanceState(
        activity: Activity,
        savedInstanceState: Bundle
    ) {
        // Restoring instance state is delegated without a push, so no scene is recorded for this
        // stage.
        mOrigin?.callActivityOnRestoreInstanceState(activity, savedInstanceState) ?:super.callActivityOnRestoreInstanceState(activity, savedInstanceState)
    }

    override fun callActivityOnRestoreInstanceState(
        activity: Activity,
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        mOrigin?.callActivityOnRestoreInstanceState(activity, savedInstanceState, persistentState)
            ?: super.callActivityOnRestoreInstanceState(
                activity,
                savedInstanceState,
                persistentState
            )
    }

    override fun callActivityOnSaveInstanceState(activity: Activity, outState: Bundle) {
        // Both save-state overloads record the same stage name, so the tracker cannot tell the
        // persistent-state variant apart from the plain one.
        val pushed = setActivityLifeInfo(activity, "onSaveInstanceState")
        mOrigin?.callActivityOnSaveInstanceState(activity, outState) ?: super.callActivityOnSaveInstanceState(activity, outState)
        removeActivityLifeInfo(pushed)
    }

    override fun callActivityOnSaveInstanceState(
        activity: Activity,
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
        val pushed = setActivityLifeInfo(activity, "onSaveInstanceState")
        mOrigin?.callActivityOnSaveInstanceState(activity, outState, outPersistentState)
            ?: super.callActivityOnSaveInstanceState(activity, outState, outPersistentState)
        removeActivityLifeInfo(pushed)
    }

    override fun callActivityOnPostCreate(activity: Activity, savedInstanceState: Bundle?) {
        val pushed = setActivityLifeInfo(activity, "onPostCreate")
        mOrigin?.callActivityOnPostCreate(activity, savedInstanceState)
            ?: super.callActivityOnPostCreate(activity, savedInstanceState)
        removeActivityLifeInfo(pushed)
    }

    override fun execStartActivity(
        who: Context?,
        contextThread: IBinder?,
        token: IBinder?,
        target: String?,
        intent: Intent?,
        requestCode: Int,
        options: Bundle?
    ): ActivityResult? {
        // The extra is attached before forwarding, so it is already inside the intent when the
        // original instance performs the launch.
        handleStartActivity(who, intent, requestCode)
        return mOrigin?.execStartActivity(
            who,
            contextThread,
            token,
            target,
            intent,
            requestCode,
            options
        )
    }

    fun execStartActivity(
        who: Context?,
        contextThread: IBinder?,
        token: IBinder?,
        target: Fragment?,
        intent: Intent?,
        requestCode: Int,
        options: Bundle?
    ): ActivityResult? {
        handleStartActivity(who, intent, requestCode)
        return mOrigin?.execStartActivity(
            who,
            contextThread,
            token,
            target,
            intent,
            requestCode,
            options
        )
    }

    override fun execStartActivity(
        who: Context?,
        contextThread: IBinder?,
        token: IBinder?,
        target: Activity?,
        intent: Intent?,
        requestCode: Int,
        options: Bundle?
    ): ActivityResult? {
        handleStartActivity(who, intent, requestCode)
        return mOrigin?.execStartActivity(
            who,
            contextThread,
            token,
            target,
            intent,
            requestCode,
            options
        )
    }

    fun execStartActivity(
        who: Context?,
        contextThread: IBinder?,
        token: IBinder?,
        target: Fragment?,
        intent: Intent?,
        requestCode: Int
    ): ActivityResult? {
        handleStartActivity(who, intent, requestCode)
        return mOrigin?.execStartActivity(
            who,
            contextThread,
            token,
            target,
            intent,
            requestCode
        )
    }

    fun execStartActivity(
        who: Context?,
        contextThread: IBinder?,
        token: IBinder?,
        target: Activity?,
        intent: Intent?,
        requestCode: Int
    ): ActivityResult? {
        handleStartActivity(who, intent, requestCode)
        return mOrigin?.execStartActivity(
            who,
            contextThread,
            token,
            target,
            intent,
            requestCode
        )
    }

    /**
     * Activity creation is only delegated. The tracker is first involved at callActivityOnCreate.
     */
    override fun newActivity(
        cl: ClassLoader?,
        className: String?,
        intent: Intent?
    ): Activity {
        return mOrigin?.newActivity(cl, className, intent) ?: super.newActivity(
            cl,
            className,
            intent
        )
    }

    override fun newApplication(
        cl: ClassLoader?,
        className: String?,
        context: Context?
    ): Application {
        return mOrigin?.newApplication(cl, className, context) ?: super.newApplication(
            cl,
            className,
            context
        )
    }

    /**
     * The Boolean from the origin or the base class is returned unchanged, so whichever instance
     * runs decides whether the framework treats the exception as handled.
     */
    override fun onException(obj: Any?, e: Throwable?): Boolean {
        return mOrigin?.onException(obj, e) ?: super.onException(obj, e)
    }

    /**
     * The scene type is always the activity enum's name. The returned flag must be handed to
     * removeActivityLifeInfo after the lifecycle call.
     */
    private fun setActivityLifeInfo(activity: Activity, lifeStage: String): Boolean {
        return SceneContextTracker.push(activity, lifeStage, SceneType.activity.name)
    }

    private fun handleStartActivity(context: Context?, intent: Intent?, requestCode: Int) {
        // With no intent there is nothing to carry the bundle, so the launch proceeds untouched.
        if (intent == null) {
            return
        }
        // If no producer action is current, no extra is added and the launch is forwarded as is.
        val current = ProducerActionHolder.getCurrent()
        if (current != null) {
            // The last argument is one below ProducerAction.maxActivityHeight. For example, if
            // that value is 5, then 4 is passed.
            val bundle = ActionBundleBuilder.build(
                current,
                true,
                0,
                ProducerAction.maxActivityHeight - 1
            )
            // A null bundle from the builder means neither extra is written.
            if (bundle != null) {
                // The new activity can read the bundle from its starting intent under this key.
                intent.putExtra("timon_producer_action_bundle", bundle)
                // requestCode != -1 表示 startActivityForResult
                if (ProducerActionHolder.forResult && requestCode != -1
                    && context is Activity
                ) {
                    // The same bundle is also stored in the launching activity's own intent, under
                    // a separate key. For example, a call with requestCode -1, or one from a
                    // non-Activity context, skips this step. A null intent on the launching
                    // activity also skips it.
                    context.intent?.putExtra(
                        "timon_producer_action_bundle_for_result", bundle
                    )
                }
            }
        }
    }
}
