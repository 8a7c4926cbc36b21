/*
 * Builds and caches a single Retrofit instance for the API base URL, with Gson conversion and an
 * OkHttp client carrying the timeouts from AndroidUtils. The client is created on the first call,
 * and every later call returns the same instance. Each request passes first through a header
 * interceptor and then through a body-level logging interceptor.
 */
package ir.bridatix.hamrahsabz.Api;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.core.UserPrefs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ApiClient {

    private static Retrofit client = null;

    public static Retrofit getClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The timeouts are read as seconds and fixed when the client is built.
        if (client == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {

                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            // Headers are computed per request from UserPrefs, so a token saved
                            // after the client is built is still sent without rebuilding it.
                            Request.Builder requestBuilder = chain.request().newBuilder();

                            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                            // An empty stored token means no user header is sent at all.
                            if (!UserPrefs.getInstance().getToken().equals("")) {
                                // The header value is the user id, a space, then the token; user
                                // id 42 with token abc gives "42 abc".
                                requestBuilder.addHeader("Authorization-Token", UserPrefs.getInstance().getUserId() + " " + UserPrefs.getInstance().getToken());
                            }

                            return chain.proceed(requestBuilder.build());
                        }
                    })
                    .connectTimeout(AndroidUtils.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(AndroidUtils.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(AndroidUtils.writeTimeout, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .build();

            client = new Retrofit.Builder()
                    .baseUrl(AndroidUtils.apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return client;
    }

   }
