// Stand-in for the UG SDK's context accessor: the application context.
package com.bytedance.android.ug

import android.content.Context
import com.bytedance.ies.ugc.appcontext.AppContextManager

fun getContext(): Context = AppContextManager.getApplicationContext()
