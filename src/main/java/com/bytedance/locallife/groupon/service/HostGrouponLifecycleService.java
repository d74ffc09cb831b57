/*
 * Keeps a shared map from each owner to its observers. register makes the owner's list on first
 * use, and adding the same observer twice keeps two entries. unregister removes one entry and
 * drops the owner once its list is empty, so no empty list stays.
 */
package com.bytedance.locallife.groupon.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The group-buy pages' lifecycle: the objects registered to follow each page owner's lifecycle. */
public class HostGrouponLifecycleService {
    public static final HostGrouponLifecycleService instance = new HostGrouponLifecycleService();
    public final Map<Object, List<Object>> observers = new HashMap<>();

    public void register(Object owner, Object observer) {
        List<Object> list = observers.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(owner, list);
        }
        list.add(observer);
    }

    public void unregister(Object owner, Object observer) {
        List<Object> list = observers.get(owner);
        if (list != null) {
            list.remove(observer);
            if (list.isEmpty()) {
                observers.remove(owner);
            }
        }
    }
}
