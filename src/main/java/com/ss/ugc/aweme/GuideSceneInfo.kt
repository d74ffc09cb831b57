package com.ss.ugc.aweme

/** The guide scene that a nearby guide bubble belongs to, as the server sends it. */
class GuideSceneInfo
