/*
 * Stand-in for the payment SDK's plug-in receiver (outside code, not served by a registry): the key
 * under which the pay plug-in's broadcast receiver is kept.
 */
package cjpay;

import com.bytedance.caijing.sdk.infra.base.api.plugin.receiver.PlugInReceiverManager;

public interface PayPlugInReceiver extends PlugInReceiverManager.PlugInReceiver {
}
