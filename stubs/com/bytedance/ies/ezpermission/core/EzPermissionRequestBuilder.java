package com.bytedance.ies.ezpermission.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.bytedance.bpea.basics.Cert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for the permission SDK's request builder. This host shows no system permission prompt:
 * a permission counts as granted when the app already holds it, and otherwise as permanently
 * denied, which the permanent-denial listener hears before the request listener gets the result.
 */
public class EzPermissionRequestBuilder {
    private final Activity activity;
    private final Cert cert;
    private final List<String> permissions = new ArrayList<>();
    private PermissionOnPermanentDeniedListener permanentDeniedListener;

    public EzPermissionRequestBuilder(Activity activity, Cert cert) {
        this.activity = activity;
        this.cert = cert;
    }

    public EzPermissionRequestBuilder permissions(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public EzPermissionRequestBuilder permissions(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public EzPermissionRequestBuilder onPermanentDenied(PermissionOnPermanentDeniedListener listener) {
        this.permanentDeniedListener = listener;
        return this;
    }

    public void request(PermissionRequestListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (activity != null && ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!denied.isEmpty() && permanentDeniedListener != null) {
            permanentDeniedListener.onPermanentDenied(denied, new Continuation<Boolean>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                }
            });
        }
        if (listener != null) {
            listener.onResult(granted, denied);
        }
    }
}
