/*
 * Adds a string type to the action handler contract for implementations.
 */
package com.bytedance.locallife.dito.event.action;

public interface IDitoActionHandlerSpi extends IDitoActionHandler {
  String getType();
}
