package com.bytedance.ies.bullet.service.base.lynx;

/** Stand-in for the hybrid container SDK's Lynx client callbacks that a container load passes to its Lynx view; none is called here. */
public interface ILynxClientDelegate {
}
