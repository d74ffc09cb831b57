/*
 * Empty final subclass of ECLynxAnimaXParam with no fields or methods of its own.
 */
package com.bytedance.android.ec.host.api.ui.lottie;

public final class ECLynxAnimaXErrorParam extends ECLynxAnimaXParam {
}
