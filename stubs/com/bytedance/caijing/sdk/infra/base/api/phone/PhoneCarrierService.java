/*
 * Stand-in for the payment SDK's phone carrier service interface (outside code, not served by a
 * registry): the name of the SIM's carrier. No implementation is registered here.
 */
package com.bytedance.caijing.sdk.infra.base.api.phone;

public interface PhoneCarrierService {
    /** The carrier's name, or null when unknown. */
    String getCurrentPhoneCarrier();
}
