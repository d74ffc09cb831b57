/*
 * Stand-in for the mini-app platform's route kind (outside code): how a mini-app page was opened.
 * The timeline keeps it with the page's open event.
 */
package com.bytedance.bdp.serviceapi.defaults.event;

public interface BdpRouteType {
}
