/*
 * Searches a tree of views in which each ViewContainer's views list may hold further containers.
 * The functions recurse depth-first into those containers, and findViewById starts the search at
 * the layout's container.
 */
package com.ss.android.ugc.aweme.services.share_story.layout

fun <T : View> DynamicLayout.findViewById(id: String): T? {
    if (container != null) {
        return container?.findViewInContainer(id)
    }
    return null
}

fun <T : View> ViewContainer.findViewInContainer(id: String): T? {
    if (views.isNullOrEmpty()) {
        return null
    }
    for (index in views!!.indices) {
        val view = views!![index]
        // A view is checked before its children, so the first match in pre-order wins.
        if (view.id == id) {
            return view as T
        }

        if (view is ViewContainer) {
            val res = view.findViewInContainer<T>(id)
            if (res != null) {
                return res
            }
        }
    }
    return null
}

fun <T : View> ViewContainer.findAllView(clz: Class<T>): List<T>? {
    if (views == null) {
        return null
    }
    val views = ArrayList<T>()
    this.views!!.forEach {
        // The class comparison is exact, so subclasses of clz are skipped, and a matching
        // container is not searched further.
        if (it::class.java == clz) {
            views += it as T
        } else if (it is ViewContainer) {
            val res = it.findAllView(clz)
            if (res?.isNotEmpty() == true) {
                views.addAll(res)
            }
        }
    }
    return views
}
