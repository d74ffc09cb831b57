package com.ss.android.ugc.aweme.kiwi.presenter

import androidx.fragment.app.FragmentActivity

/** The activity the presenter's view shows in, or null before it is bound (the member under the name Kotlin callers import). */
fun QPresenter.getActivity(): FragmentActivity? = activity

/** The context of the presenter's view (the member under the name Kotlin callers import). */
fun QPresenter.getContext(): android.content.Context = qContext.context()
