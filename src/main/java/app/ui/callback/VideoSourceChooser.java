/*
 * Acts on the upload action sheet. Position 0 starts VideoRecordingActivity with request code 100,
 * and position 1 opens the media picker with request code 200. Any other position does nothing.
 * The distinct codes let the activity tell the two results apart.
 */
package app.ui.callback;

import android.content.Intent;

import com.bigkoo.alertview.OnItemClickListener;
import com.dmcbig.mediapicker.PickerActivity;
import com.sc.tengsen.newa_android.activity.VideoRecordingActivity;

/**
 * 上传视频底部弹窗的选项回调。
 */
public class VideoSourceChooser implements OnItemClickListener {
    public final UploadVideoHandler owner;

    public VideoSourceChooser(UploadVideoHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == 0) {
            owner.activity.startActivityForResult(new Intent(owner.activity, VideoRecordingActivity.class), 100);
        } else if (position == 1) {
            Intent intent = new Intent(owner.activity, PickerActivity.class);
            // The picker gets a mode, a size limit and a count of 1, so at most one item comes
            // back.
            intent.putExtra("select_mode", 102);
            intent.putExtra("max_select_size", 188743680L);
            intent.putExtra("max_select_count", 1);
            owner.activity.startActivityForResult(intent, 200);
        }
    }
}
