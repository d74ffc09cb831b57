package com.ss.android.ugc.aweme.playable.ad3dvideo.service;

/**
 * The playable ads' 3D video service; its implementations add what they play.
 */
public interface IPlayable3dVideoService {
}
