/*
 * Merges pictures returned by the picker into the suggestion screen's thumbnail list. onSuccess
 * makes the selected paths equal to the new list, rebuilds the image URLs from the adapter's items
 * minus the "add" placeholder plus any new paths not yet present, then refills the adapter with at
 * most three entries, adding "add" when fewer than three remain.
 */
package app.ui.callback;

import android.util.Log;

import com.sc.tengsen.newa_android.activity.MySuggestActivity;
import com.yancy.gallerypick.inter.IHandlerCallBack;


import java.util.ArrayList;
import java.util.List;

/**
 * Picker callback for the suggestion screen. Only onSuccess changes state; the other
 * callbacks just log.
 */
public class SuggestUploadListener implements IHandlerCallBack {
    public final MySuggestActivity activity;

    public SuggestUploadListener(MySuggestActivity mySuggestActivity) {
        this.activity = mySuggestActivity;
    }

    @Override // com.yancy.gallerypick.inter.IHandlerCallBack
    public void onStart() {
        Log.e("zl", "onStart: 开启");
    }

    @Override // com.yancy.gallerypick.inter.IHandlerCallBack
    public void onFinish() {
        Log.e("zl", "onFinish: 结束");
    }

    @Override // com.yancy.gallerypick.inter.IHandlerCallBack
    public void onCancel() {
        Log.e("zl", "onCancel: 取消");
    }

    @Override // com.yancy.gallerypick.inter.IHandlerCallBack
    public void onError() {
        Log.e("zl", "onError: 出错");
    }

    @Override // com.yancy.gallerypick.inter.IHandlerCallBack
    public void onSuccess(List<String> list) {
        // The selected paths mirror the picker's result exactly; SuggestPhotoPickListener passes
        // this list back as pathList on the next pick.
        MySuggestActivity.getSelectedImages(this.activity).clear();
        MySuggestActivity.getSelectedImages(this.activity).addAll(list);
        MySuggestActivity.getImageUrls(this.activity).clear();
        // drop the "add" placeholder before merging the new pictures
        for (int i = 0; i < MySuggestActivity.getImagesAdapter(this.activity).getData().size(); i++) {
            if (MySuggestActivity.getImagesAdapter(this.activity).getData().get(i).equals("add")) {
                MySuggestActivity.getImagesAdapter(this.activity).getData().remove(i);
                break;
            }
        }
        MySuggestActivity.getImageUrls(this.activity).addAll(MySuggestActivity.getImagesAdapter(this.activity).getData());
        // contains keeps duplicates out; example: adapter holds [a, add], picker returns [a, b],
        // and the URLs become [a, b].
        for (String photo : list) {
            if (!MySuggestActivity.getImageUrls(this.activity).contains(photo)) {
                MySuggestActivity.getImageUrls(this.activity).add(photo);
            }
        }
        Log.e("NewFeedBackActivity", "返回的图片" + list);
        // The adapter is emptied first, so the branches below fully decide what it shows.
        MySuggestActivity.getImagesAdapter(this.activity).getData().clear();
        // show at most three pictures, with an "add" slot while there is room
        if (MySuggestActivity.getImageUrls(this.activity).size() > 3) {
            // Example: URLs [a, b, c, d] put only [a, b, c] in the adapter, with no "add" slot;
            // the URL list itself keeps all four.
            ArrayList arrayList = new ArrayList();
            for (int i2 = 0; i2 < MySuggestActivity.getImageUrls(this.activity).size(); i2++) {
                if (i2 <= 2) {
                    arrayList.add(MySuggestActivity.getImageUrls(this.activity).get(i2));
                }
            }
            MySuggestActivity.getImagesAdapter(this.activity).addAll(arrayList);
        } else if (MySuggestActivity.getImageUrls(this.activity).size() == 3) {
            // Exactly three pictures fill every slot, so no "add" entry is added.
            MySuggestActivity.getImagesAdapter(this.activity).addAll(MySuggestActivity.getImageUrls(this.activity));
        } else if (MySuggestActivity.getImageUrls(this.activity).size() < 3) {
            // "add" is appended to the URL list itself, not only to the adapter; example: [a]
            // becomes [a, add] in both.
            MySuggestActivity.getImageUrls(this.activity).add("add");
            MySuggestActivity.getImagesAdapter(this.activity).addAll(MySuggestActivity.getImageUrls(this.activity));
        }
    }
}
