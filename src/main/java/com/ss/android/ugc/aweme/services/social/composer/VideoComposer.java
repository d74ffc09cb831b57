package com.ss.android.ugc.aweme.services.social.composer;

/**
 * What a social feature asks the video composer to make: the caller fills one in and hands it to
 * the composer service's preview, download, cover or publish calls.
 */
public class VideoComposer {
}
