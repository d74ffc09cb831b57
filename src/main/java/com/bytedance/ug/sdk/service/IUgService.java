package com.bytedance.ug.sdk.service;

/**
 * The type every growth (UG) SDK service extends; a UgServiceListener hears each one registered
 * under its interface.
 */
public interface IUgService {
}
