/*
 * Resolves string resources on Android from the platform context, either in a suspend call or
 * during composition.
 */
@file:JvmName("StringResources_androidKt")

package org.jetbrains.compose.resources

import X.ResourceContextHolder

import androidx.compose.runtime.Composable

/**
 * Throws IllegalStateException until ResourceContextHolder.context is set.
 */
actual suspend fun getString(resource: StringResource): String {
    val context = ResourceContextHolder.context
        ?: throw IllegalStateException("Make sure call org.jetbrains.compose.resources.initResourceContext to init compose resource context")
    return context.getString(resource.LIZ)
}

@Composable
actual fun stringResource(resource: StringResource): String = androidx.compose.ui.res.stringResource(resource.LIZ)
