@file:JvmName("SharePackageExt")

package com.ss.android.ugc.aweme.sharer.ui

import android.os.Bundle

/** Puts a string map into the bundle under that key (as a HashMap). */
fun Bundle.putMap(key: String, map: Map<String, String?>) {
    putSerializable(key, HashMap(map))
}
