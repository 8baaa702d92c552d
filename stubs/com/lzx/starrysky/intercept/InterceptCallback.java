package com.lzx.starrysky.intercept;

/**
 * Stand-in for StarrySky's interceptor callback type (not served here); the tree only passes it on.
 */
public interface InterceptCallback {
}
