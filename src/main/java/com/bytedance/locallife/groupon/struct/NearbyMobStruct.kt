package com.bytedance.locallife.groupon.struct

/** One tracking param that a nearby page adds to its events: a key and its value. */
class NearbyMobStruct(@JvmField val key: String?, @JvmField val value: String?)
