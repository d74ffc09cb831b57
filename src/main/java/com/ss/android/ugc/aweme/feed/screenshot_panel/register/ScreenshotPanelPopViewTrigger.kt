package com.ss.android.ugc.aweme.feed.screenshot_panel.register

import com.bytedance.ies.popviewmanager.Trigger

/**
 * Set off when the user takes a screenshot on the feed: its pop views show the screenshot panel.
 * The screenshot's path is injected under this trigger's tag.
 */
object ScreenshotPanelPopViewTrigger : Trigger
