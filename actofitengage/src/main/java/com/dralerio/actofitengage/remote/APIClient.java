package com.dralerio.actofitengage.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralerio.actofitengage.R;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of APIInterface: Gson replies, callbacks on the main thread, base URL
 * from the api_base_url setting (res/values/config.xml), read by init when the app starts.
 */
public class APIClient {
    private static String baseUrl;
    private static Retrofit retrofit;

    public static synchronized void init(Context context) {
        baseUrl = context.getString(R.string.api_base_url);
        retrofit = null;
    }

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            final Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            main.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
