package com.ss.android.ugc.aweme.feed.controller;

/** Handles the playing of a feed page's videos; the page's list panel is it, and its adapter gets it. */
public interface IHandlePlay {
}
