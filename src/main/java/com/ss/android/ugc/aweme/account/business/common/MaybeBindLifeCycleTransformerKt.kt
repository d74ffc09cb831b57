/*
 * Extension functions that bind a Maybe to a Fragment or Activity lifecycle. Each composes the
 * Maybe with a new MaybeBindLifeCycleTransformer that is registered with that owner.
 */
@file:JvmName("MaybeBindLifeCycleTransformerKt")

package com.ss.android.ugc.aweme.account.business.common

import shared.FragmentLifeCycleBinder
import shared.ViewUtils2
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * With a null fragment no transformer is created, and the elvis returns the original Maybe
 * unchanged.
 */
fun <T> Maybe<T>.bindFragmentLifeCycle(fragment: Fragment?): Maybe<T> = fragment?.let {
    MaybeBindLifeCycleTransformer<T>().also { FragmentLifeCycleBinder.bind(fragment, it) }
}?.let {
    this@bindFragmentLifeCycle.compose(it)
} ?: this

fun <T> Maybe<T>.bindLifeCycle(activity: AppCompatActivity): Maybe<T> =
    MaybeBindLifeCycleTransformer<T>().also {
        // When the caller is already on the main looper it adds the observer directly. Calling
        // runBlocking on Main from the main thread would deadlock.
        if (ViewUtils2.getMainLooper() == Looper.myLooper()) {
            activity.lifecycle.addObserver(it)
        } else {
            // The observer is registered on the main thread.
            runBlocking(Dispatchers.Main) {
                activity.lifecycle.addObserver(it)
            }
        }
    }.let { this.compose(it) }
