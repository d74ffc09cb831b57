package com.ss.android.ugc.aweme.teen.api

/** What differs in teen mode between the apps that share the teen module. */
interface ITeenMultiAppAdapter
