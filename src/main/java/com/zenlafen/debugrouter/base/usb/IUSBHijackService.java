/*
 * Declares a service with one operation, hijackUsb, which takes no arguments and returns nothing.
 */
package com.zenlafen.debugrouter.base.usb;

import common.IService;

public interface IUSBHijackService extends IService {
   void hijackUsb();
}
