package com.ss.android.ugc.aweme.ability

/** What the home side bar offers the sections shown in it. */
interface ISideBarAbility
