package com.bytedance.android.livesdkapi.depend.model.live.episode;

import com.bytedance.android.livesdkapi.depend.model.live.IRoom;

/**
 * One row of a program (album) list: type 1 is a recorded episode (episode is set), type 2 a live
 * room (room is set). isHide rows are kept in the list but not shown; isPlaying marks the row
 * being played.
 */
public class AlbumItem {
    public boolean isPlaying;
    public Episode episode;
    public boolean isHide;
    public int type;
    public IRoom room;
}
