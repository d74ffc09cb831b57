/*
 * Declares a service that returns flower data as a raw, untyped list and map.
 */
package com.bytedance.ug.sdk.luckycat.service.flower;

import com.bytedance.ug.sdk.service.IUgService;

import java.util.List;
import java.util.Map;

public interface IFlowerService extends IUgService {

    List getFlowerList();

    Map getFlowerConfig();
}
