package com.ss.android.ugc.aweme.comment.constants;

/** The comment panel's colours: light, dark, or following the app's light/dark skin. */
public enum CommentColorMode {
    MODE_LIGHT,
    MODE_DARK,
    MODE_LIGHT_OR_DARK
}
