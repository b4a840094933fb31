/*
 * Reacts to a choice in the share popup by calling share2 on the fragment's stored ShareHelper
 * with a channel code. The callback it passes holds this listener, so the share result can reach
 * the page's JS callback and close the popup.
 */
package app.home.callback;

import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;
import com.sc.tengsen.newa_android.view.SharePop;

import java.util.Objects;

import app.ui.widget.bridge.JsResponseCallback;

public class SharePopItemListener implements SharePop.OnShareItemSelectedListener {
    public final NewsSkinBeautyProgramFragment fragment;
    public final JsResponseCallback callback;

    public SharePopItemListener(NewsSkinBeautyProgramFragment fragment, JsResponseCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onItemSelected(SharePop pop, int position) {
        // Position 2 shares with code 3 and position 3 with code 4. Any other position does
        // nothing and leaves the page without a reply.
        switch (position) {
            case 2:
                NewsSkinBeautyProgramFragment.getDataListener(fragment).share2(3, new ShareOptionCallbackFirst(this, Objects.requireNonNull(NewsSkinBeautyProgramFragment.getDataListener(fragment))));
                break;
            case 3:
                NewsSkinBeautyProgramFragment.getDataListener(fragment).share2(4, new ShareOptionCallbackSecond(this, Objects.requireNonNull(NewsSkinBeautyProgramFragment.getDataListener(fragment))));
                break;
        }
    }
}
