package com.ss.android.ugc.awemepushapi;

/** Why a push-permission guide did not load or show: PIZZA_FAILED, the pop-view manager ignored it. */
public enum FailedType {
    PIZZA_FAILED
}
