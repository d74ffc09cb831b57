package com.ss.android.ugc.aweme.teen.api

/** Teen mode's event-report helper, as the inner service hands it out. */
interface IMobHelper
