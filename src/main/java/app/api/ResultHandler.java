/*
 * Handler that takes download progress messages and applies them to the owning client's
 * ProgressDialog on the Looper thread this handler is bound to.
 */
package app.api;

import android.os.Handler;
import android.os.Message;

public class ResultHandler extends Handler {
    public final ApiClient owner;

    public ResultHandler(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Only what 1 is handled: arg1 becomes the progress value and obj the message text; any
        // other code, or a client with no dialog, is ignored.
        switch (message.what) {
            case 1:
                int progress = message.arg1;
                String msg = (String) message.obj;
                if (ApiClient.getLoadingDialog(owner) != null) {
                    ApiClient.getLoadingDialog(owner)
                            .setProgressValue(progress)
                            .setMessageText(msg);
                }
                break;
        }
    }
}
