/*
 * Result listener for a delete request from IsUsingActivity. On success it shows a toast, removes
 * the item captured at construction from the adapter's data and refreshes the list.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;

import app.api.AppApi;
import app.api.ApiClient;

import f.l.a.a.util.ToastManager;

public class DeleteItemCallback extends ApiClient.DefaultResultListener {

    public final IsUsingActivity activity;
    public final int position;
    private final Object item;

    public DeleteItemCallback(IsUsingActivity activity, AppApi appApi, int position) {
        appApi.super();
        this.activity = activity;
        this.position = position;
        // The item is captured now rather than at success time. Removing it by object then still
        // hits the right entry if positions shift during the request. It stays null when there is
        // no adapter.
        this.item = IsUsingActivity.getAdapter(activity) != null
                ? IsUsingActivity.getAdapter(activity).getData().get(position) : null;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(String data) {
        ToastManager.getInstance().show("删除成功！");
        if (IsUsingActivity.getAdapter(activity) != null) {
            IsUsingActivity.getAdapter(activity).getData().remove(item);
            IsUsingActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
