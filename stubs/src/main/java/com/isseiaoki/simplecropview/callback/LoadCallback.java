/*
 * Stand-in for simplecropview's load callback (the library is not served here).
 */
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
