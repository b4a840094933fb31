/*
 * Retrofit callback that dismisses the shared loading dialog first and then reports. Failures
 * toast the exception message and call onEmpty; responses pass the body text to onSuccess, or call
 * onEmpty when there is no body or reading it fails. onFinish is always the final call.
 */
package app.api;

import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.ToastManager;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadingCallback implements Callback<ResponseBody> {
    public final ApiClient.DefaultResultListener callback;
    public final AppApi owner;

    public LoadingCallback(AppApi appApi, ApiClient.DefaultResultListener resultListener) {
        owner = appApi;
        callback = resultListener;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        LoadingDialogManager.getInstance().dismiss();
        ToastManager.getInstance().show(throwable.getMessage());
        callback.onEmpty();
        callback.onFinish();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        LoadingDialogManager.getInstance().dismiss();
        try {

            // Retrofit leaves the body null for non-2xx replies, so server errors are reported as
            // onEmpty, not as onError2.
            if (response.body() == null) {
                callback.onEmpty();
            } else {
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
