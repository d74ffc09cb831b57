package com.ss.android.ugc.aweme.feed.danmaku.model.bean;

/** The content of one danmaku config as the settings panel holds it (default, pending, saved). */
public class ConfigContentBean {
}
