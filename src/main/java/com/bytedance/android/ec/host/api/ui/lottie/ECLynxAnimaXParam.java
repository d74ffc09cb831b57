/*
 * Empty, non-final base parameter type for Lynx AnimaX, extended by ECLynxAnimaXErrorParam.
 */
package com.bytedance.android.ec.host.api.ui.lottie;

public class ECLynxAnimaXParam {
}
