package com.bytedance.android.anniex.base.lifecycle;

/**
 * Stand-in for the AnnieX hybrid container's page lifecycle callbacks, which a host hands the
 * container for the pages it opens; the base hears nothing.
 */
public abstract class AbsAnnieXLifecycle {
}
