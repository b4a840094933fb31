/*
 * Once the top image view has been laid out, sets its height from its measured width at a 180:432
 * ratio. It then unregisters itself, so the resize runs on one layout pass only. Integer division
 * truncates: width 1080 gives 450, and width 1000 gives 416.
 */
package app.ui.callback2;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;

/**
 * 顶部图片布局监听，修正高度。
 */
public class TopImagesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainMneberCenterFragment fragment;

    public TopImagesLayoutListener(MainMneberCenterFragment mainMneberCenterFragment) {
        this.fragment = mainMneberCenterFragment;
    }

    @Override
    public void onGlobalLayout() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.fragment.simpleTopImages.getLayoutParams();
        layoutParams.height = (this.fragment.simpleTopImages.getMeasuredWidth() * 180) / 432;
        this.fragment.simpleTopImages.setLayoutParams(layoutParams);
        this.fragment.simpleTopImages.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
