package app.api.net;

import app.api.ApiService;
import app.config.AppConfig;
import app.upload.SharedConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ApiService of the backend at SharedConfig.baseUrl (Retrofit over OkHttp, Gson, RxJava 2),
 * made again when baseUrl has changed.
 */
public class ApiClient {
    private static ApiService service;
    private static String serviceUrl;

    public static synchronized ApiService service() {
        if (service == null || !SharedConfig.baseUrl.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(AppConfig.timeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(AppConfig.timeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(AppConfig.timeoutMillis, TimeUnit.MILLISECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(SharedConfig.baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceUrl = SharedConfig.baseUrl;
        }
        return service;
    }

    /** For the WeChat /sns/ calls: their paths start with "/", so they go to the same host. */
    public static ApiService secondaryService() {
        return service();
    }
}
