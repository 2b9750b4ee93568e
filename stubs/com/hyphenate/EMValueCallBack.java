// Stand-in for the chat SDK: the result of an asynchronous call that hands back a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
