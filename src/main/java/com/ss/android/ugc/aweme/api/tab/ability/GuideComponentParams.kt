package com.ss.android.ugc.aweme.api.tab.ability

/** The guide component that a tab's guide (its dot or caption) belongs to. */
class GuideComponentParams(@JvmField var componentId: String? = null)
