package com.bytedance.android.anniex.base.service;

/**
 * Stand-in for the AnnieX hybrid container's service marker: every service the container looks up
 * (Pitaya, latch, lite page, preload strategy, lifecycle config) is one.
 */
public interface IAnnieXService {
}
