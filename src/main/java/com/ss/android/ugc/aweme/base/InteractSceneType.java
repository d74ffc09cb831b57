package com.ss.android.ugc.aweme.base;

/** Where interactive stickers are shown: plain viewing, or a scene where the user interacts with them. */
public enum InteractSceneType {
    VIEW,
    INTERACT,
    EDIT
}
