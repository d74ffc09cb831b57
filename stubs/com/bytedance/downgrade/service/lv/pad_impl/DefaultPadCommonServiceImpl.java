package com.bytedance.downgrade.service.lv.pad_impl;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the pad-adaptation service: the device is a pad when its smallest screen width is at
 * least 600dp; values are picked for pads or phones by that.
 */
public final class DefaultPadCommonServiceImpl {
    private static final DefaultPadCommonServiceImpl INSTANCE = new DefaultPadCommonServiceImpl();

    private DefaultPadCommonServiceImpl() {
    }

    public static DefaultPadCommonServiceImpl getInstance() {
        return INSTANCE;
    }

    public static DefaultPadCommonServiceImpl get() {
        return INSTANCE;
    }

    public boolean isPad() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isInLandScape() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public <T> T selectByDevice(Function0<? extends T> pad, Function0<? extends T> phone) {
        return isPad() ? pad.invoke() : phone.invoke();
    }

    /** Same as selectByDevice. */
    public <T> T select(Function0<? extends T> pad, Function0<? extends T> phone) {
        return selectByDevice(pad, phone);
    }

    public <T> T selectForPad(Function0<? extends T> pad, Function0<? extends T> phone) {
        return selectByDevice(pad, phone);
    }

    public <T> T padOrDefault(Function0<? extends T> pad, Function0<? extends T> fallback) {
        return selectByDevice(pad, fallback);
    }
}
