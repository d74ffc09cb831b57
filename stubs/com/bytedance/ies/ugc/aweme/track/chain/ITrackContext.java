/*
 * Stand-in for the track-chain SDK's ITrackContext: the marker type of the objects that carry a
 * page's tracking context along an event chain.
 */
package com.bytedance.ies.ugc.aweme.track.chain;

public interface ITrackContext {
}
