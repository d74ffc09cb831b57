package com.bytedance.bdp.bdpplatform.service.bpea;

/**
 * The base of the host's privacy-checked (BPEA) service implementations that the mini-app platform
 * finds through BdpManager.
 */
public abstract class BdpBpeaServiceImpl {
}
