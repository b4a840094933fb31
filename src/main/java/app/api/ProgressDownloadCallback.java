/*
 * OkHttp callback that writes the response body to filePath like FileDownloadCallback, but after
 * each chunk it posts a progress message to the owner's handler. That lets the shared
 * ProgressDialog be updated on the handler's thread rather than on this network thread. On success
 * it dismisses the dialog before calling onSuccess with the file path; failures go to onError2.
 */
package app.api;

import android.os.Message;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProgressDownloadCallback implements Callback {
    public final ApiClient.ResultListener listener;
    public final ApiClient owner;
    public final String filePath;

    public ProgressDownloadCallback(ApiClient apiClient, ApiClient.ResultListener resultListener, String path) {
        owner = apiClient;
        listener = resultListener;
        filePath = path;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onError2("下载失败！");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        byte[] bytes = new byte[2048];
        long l = 0L;
        try {
            if (!response.isSuccessful()) {
                response.close();
                listener.onError2("下载失败,请重试");
                return;
            }
            inputStream = response.body().byteStream();
            // contentLength is -1 when the server gives no length; progress then stays 0 while the
            // size text keeps growing.
            long len = response.body().contentLength();
            File file = new File(filePath.toString());
            outputStream = new FileOutputStream(file);
            while (true) {
                //读取的数据
                int len2 = inputStream.read(bytes);
                if (len2 == -1) {
                    break;
                }
                outputStream.write(bytes, 0, len2);
                //读取的长度
                l += (long) len2;
                // Percent of bytes received: 1,048,576 of 4,194,304 bytes gives 25. downloadedSize
                // is bytes divided by 1,048,576, so 1,572,864 bytes shows "1.50M".
                int progress = len > 0 ? (int) (l * 1.0f / len * 100) : 0;
                float downloadedSize = l * 1.0f / (1024 * 1024);

                String value = "已下载文件  " + String.format("%.2f", downloadedSize) + "M";
                // Message.obtain reuses pooled messages; what 1 is the only code ResultHandler
                // acts on, and arg1 carries progress times 100, so 25 becomes 2500.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = progress * 100;
                msg.obj = value;
                ApiClient.getHandler(owner).sendMessage(msg);

            }
            outputStream.flush();
            if (ApiClient.getLoadingDialog(owner) != null) {
                ApiClient.getLoadingDialog(owner).dismiss();
            }
            listener.onSuccess(filePath);

        } catch (Exception e) {
            listener.onError2("下载失败,请重试");
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
