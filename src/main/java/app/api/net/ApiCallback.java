package app.api.net;

import app.api.ApiPaths;
import app.client.core.api.result.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one API call: onSuccess(data) when the server answers with ApiPaths.httpOk, otherwise
 * the failure callback with the server's message; a transport error reaches the failure callback
 * too. Callers override one of onFailure / onError / onFail: each passes on to the next.
 */
public abstract class ApiCallback<T> implements Observer<ApiResult<T>> {

    public abstract void onSuccess(T data);

    public void onFailure(Throwable e, String msg) {
        onError(e, msg);
    }

    public void onError(Throwable e, String msg) {
        onFail(e, msg);
    }

    public void onFail(Throwable e, String msg) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ApiResult<T> result) {
        if (result.getCode() == ApiPaths.httpOk) {
            onSuccess(result.getData());
        } else {
            onFailure(new Exception(result.getMsg()), result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
