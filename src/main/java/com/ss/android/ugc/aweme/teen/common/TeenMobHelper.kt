package com.ss.android.ugc.aweme.teen.common

import com.ss.android.ugc.aweme.teen.api.IMobHelper

/** Teen mode's one event-report helper. */
object TeenMobHelper : IMobHelper
