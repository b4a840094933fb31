/*
 * Delivers a Retrofit reply to the listener as text without touching any loading dialog. The body
 * string goes to onSuccess, while a failure, a missing body or a read error yields onEmpty, and
 * onFinish follows in every case.
 */
package app.api;

import f.l.a.a.util.ToastManager;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StringCallback implements Callback<ResponseBody> {
    public final ApiClient.DefaultResultListener callback;
    public final ApiClient owner;

    public StringCallback(ApiClient apiClient, ApiClient.DefaultResultListener resultListener) {
        owner = apiClient;
        callback = resultListener;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // The exception message is toasted, and the listener then gets onEmpty rather than
        // onError2.
        ToastManager.getInstance().show(throwable.getMessage());
        callback.onEmpty();
        callback.onFinish();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {

            if (response.body() == null) {
                callback.onEmpty();
            } else {
                // string() reads the whole body into memory and consumes it, so it can be read
                // only once.
                String jsonStr = response.body().string();
                callback.onSuccess(jsonStr);
            }

        } catch (IOException e) {
            e.printStackTrace();
            callback.onEmpty();
        }
        if (callback != null) {
            callback.onFinish();
        }
    }
}
