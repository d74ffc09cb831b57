/*
 * Stand-in for the mini-app platform's service marker (outside code): every host service that
 * BdpManager hands out is one.
 */
package com.bytedance.bdp.bdpbase.service;

public interface IBdpService {
}
