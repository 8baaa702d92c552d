package com.lzx.starrysky.intercept;

/**
 * Stand-in for StarrySky's interceptor type (not served here). The app registers none; the tree's
 * interceptor plumbing only keeps and passes them on.
 */
public interface ISyInterceptor {
}
