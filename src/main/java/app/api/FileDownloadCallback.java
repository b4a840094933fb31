/*
 * OkHttp callback that streams a successful response body into the file at filePath, replacing any
 * existing content, and then passes the path, not the data, to onSuccess; a network failure, a
 * non-2xx status or an I/O error is reported through onError2 instead.
 */
package app.api;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloadCallback implements Callback {
    public final ApiClient.ResultListener listener;
    public final ApiClient owner;
    public final String filePath;

    public FileDownloadCallback(ApiClient apiClient, ApiClient.ResultListener resultListener, String path) {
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
        try {
            // A non-2xx reply closes the response and returns early; the finally block still runs
            // but finds no streams to close.
            if (!response.isSuccessful()) {
                response.close();
                listener.onError2("下载失败,请重试");
                return;
            }
            inputStream = response.body().byteStream();
            response.body().contentLength();
            File file = new File(filePath.toString());
            outputStream = new FileOutputStream(file);
            // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
            while (true) {
                int len = inputStream.read(bytes);
                if (len == -1) {
                    break;
                }
                outputStream.write(bytes, 0, len);
            }
            outputStream.flush();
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
