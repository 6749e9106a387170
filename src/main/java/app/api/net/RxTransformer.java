package app.api.net;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a call on an I/O thread and delivers its result on Android's main thread.
 */
public class RxTransformer {
    public static <T> ObservableTransformer<T, T> schedulers(Context context) {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
