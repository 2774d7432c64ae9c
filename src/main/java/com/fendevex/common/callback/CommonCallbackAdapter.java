/*
 * Gives onResult an empty body, so a subclass may ignore the result or override it.
 */
package com.fendevex.common.callback;

public abstract class CommonCallbackAdapter<T> implements CommonCallback<T> {

    public void onResult(T result){

    }
}
