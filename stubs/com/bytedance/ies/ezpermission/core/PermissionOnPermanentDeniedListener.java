package com.bytedance.ies.ezpermission.core;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the permission SDK's permanent-denial listener: told the permanently denied
 * permissions, it resumes with whether to go on asking.
 */
public interface PermissionOnPermanentDeniedListener {
    void onPermanentDenied(List<String> permissions, Continuation<? super Boolean> continuation);
}
