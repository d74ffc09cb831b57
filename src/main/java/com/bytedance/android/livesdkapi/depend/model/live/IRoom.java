package com.bytedance.android.livesdkapi.depend.model.live;

/**
 * A live room as the live module's APIs take it (the room model behind an invite, a skin, a cast).
 */
public interface IRoom {
}
