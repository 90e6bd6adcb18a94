/*
 * Unwraps a response envelope in an RxJava map step: status 200 yields show_data, and any other
 * status throws ServerException carrying that status and message.
 */
package com.welnevo.mytd.base;

import rx.functions.Func1;

public class BaseServerResultFunc<T> implements Func1<BaseInfo<T>, T> {

    @Override
    public T call(BaseInfo<T> tBaseInfo) {
        if (tBaseInfo.getStatus() != 200) {
            throw new ServerException(tBaseInfo.getStatus(), tBaseInfo.getMessage());
        }
        return tBaseInfo.getShow_data();
    }

}
