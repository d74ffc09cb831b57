package com.ss.ugc.aweme

/** The text data of a nearby guide bubble, as the server sends it. */
class NearbyBubbleStruct
