package app.api.net;

import app.api.ApiService;
import app.config.AppConfig;
import app.upload.SharedConfig;

import com.example.jiajiale.MyApplition;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ApiService of the backend at SharedConfig.baseUrl (Retrofit over OkHttp, Gson, RxJava 2),
 * made again when baseUrl has changed. Every request carries the stored session: the user's token
 * (prefs "token") and the open workbench's token (prefs "adminetoken").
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
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        header(request, "user_token", "token");
                        header(request, "adminetoken", "adminetoken");
                        return chain.proceed(request.build());
                    })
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

    private static void header(Request.Builder request, String name, String pref) {
        String value = MyApplition.prefs.get(pref, "").toString().trim();
        if (!value.isEmpty()) {
            request.header(name, value);
        }
    }

    /** For the WeChat /sns/ calls: their paths start with "/", so they go to the same host. */
    public static ApiService secondaryService() {
        return service();
    }
}
