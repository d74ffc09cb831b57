package com.bytedance.ies.ugc.aweme.network;

/** Stand-in for the maker's network library's retrofit handle: makes API service implementations. */
public interface IRetrofit {
    <T> T create(Class<T> service);
}
