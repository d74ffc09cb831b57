/*
 * Declares a factory that returns a network IBuilder.
 */
package com.ss.android.ugc.aweme.playlet.net;

import com.bytedance.ies.ugc.aweme.network.IBuilder;

public interface IEntertainmentRetofitFactory {
    IBuilder createBuilder();
}
