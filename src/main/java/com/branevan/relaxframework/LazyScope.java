/*
 * Holds a mutable list of EffectImpl instances that starts empty and is shared by reference with
 * anyone who reads the field.
 */
package com.branevan.relaxframework;

import com.bytedance.rts.foundation.RTSArrayKt;

import java.util.ArrayList;

public class LazyScope {
    public ArrayList<EffectImpl> effects = RTSArrayKt.rtsArrayOf();
}
