package com.ss.android.ugc.awemepushapi;

/** The data a push-permission guide dialog shows: where it was asked for from. */
public interface IPushPermissionGuideData {
    String getEnterFrom();
}
