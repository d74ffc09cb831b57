package com.ss.android.ugc.aweme.shortvideo.publish;

/** Told of a publish's progress and end. */
public interface PublishCallback {
}
