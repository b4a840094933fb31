/*
 * Runs when a popup on the skin-beauty page closes. It reloads the activity window's current
 * attributes into the fragment's stored params, sets them to full opacity and writes them back to
 * the window.
 */
package app.home.callback;

import android.widget.PopupWindow;

import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;

import java.util.Objects;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final NewsSkinBeautyProgramFragment fragment;

    public PopupDismissListener(NewsSkinBeautyProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // popupWindow隐藏时恢复屏幕正常透明度
        NewsSkinBeautyProgramFragment.setWindowParams(fragment, Objects.requireNonNull(fragment.getActivity()).getWindow().getAttributes());
        NewsSkinBeautyProgramFragment.getWindowParams(fragment).alpha = 1.0f;
        fragment.getActivity().getWindow().setAttributes(NewsSkinBeautyProgramFragment.getWindowParams(fragment));
    }
}
