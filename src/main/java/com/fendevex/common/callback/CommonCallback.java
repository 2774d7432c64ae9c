/*
 * Callback that delivers one result of type T to the caller.
 */
package com.fendevex.common.callback;

public interface CommonCallback<T> {

    public void onResult(T result);
}
