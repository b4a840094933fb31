/*
 * Click handler for the face area list on the select place screen. It keeps at most one item in
 * the selected state (flag 2): tapping a selectable item (flag 1) clears the other selection,
 * sends an analytics event for areas 1 to 6, selects it, updates the face image, refreshes the
 * list and used places and enables the action button. Tapping a treated item (flag 3) clears the
 * selection and asks for confirmation through SelectPlaceDialogCallback.
 */
package app.ui.callback;

import android.view.View;

import app.ui.BaseRecyclerAdapter;

import com.sc.tengsen.newa_android.activity.SelectPlaceActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;
import com.umeng.analytics.MobclickAgent;

public class SelectPlaceItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final SelectPlaceActivity activity;

    public SelectPlaceItemClickListener(SelectPlaceActivity selectPlaceActivity) {
        this.activity = selectPlaceActivity;
    }

    @Override // app.ui.BaseRecyclerAdapter.OnItemClickListener2
    public void onItemClick(int i, View view) {
        // flag 1: selectable, 2: selected, 3: already treated
        if (SelectPlaceActivity.getAdapter(this.activity).getData().get(i).getFlag() != 2) {
            // Tapping the item already selected skips this reset and both branches below, so
            // nothing changes; example: flags [1,2,3], tap index 1, no flag moves.
            for (int i2 = 0; i2 < SelectPlaceActivity.getAdapter(this.activity).getData().size(); i2++) {
                if (SelectPlaceActivity.getAdapter(this.activity).getData().get(i2).getFlag() == 2) {
                    SelectPlaceActivity.getAdapter(this.activity).getData().get(i2).setFlag(1);
                }
            }
        }
        // Example: flags [2,1,3] and tap index 1; the reset makes index 0 flag 1, then this branch
        // sets index 1 to flag 2.
        if (SelectPlaceActivity.getAdapter(this.activity).getData().get(i).getFlag() == 1) {
            // Ids outside 1 to 6 send no analytics event but are still selected below.
            switch (SelectPlaceActivity.getAdapter(this.activity).getData().get(i).getId()) {
                case 1:
                    MobclickAgent.onEvent(this.activity, "click_site_one", "左上半脸颊");
                    break;
                case 2:
                    MobclickAgent.onEvent(this.activity, "click_site_two", "左下半脸颊");
                    break;
                case 3:
                    MobclickAgent.onEvent(this.activity, "click_site_three", "左下颚");
                    break;
                case 4:
                    MobclickAgent.onEvent(this.activity, "click_site_four", "右上半脸颊");
                    break;
                case 5:
                    MobclickAgent.onEvent(this.activity, "click_site_five", "右下半脸颊");
                    break;
                case 6:
                    MobclickAgent.onEvent(this.activity, "click_site_six", "右下颚");
                    break;
            }
            // The flag is set before notifyDataSetChanged so the redraw already shows the new
            // selection.
            SelectPlaceActivity.getAdapter(this.activity).getData().get(i).setFlag(2);
            // The face image is chosen by the item's id, not by its list position.
            this.activity.setFaceImage(SelectPlaceActivity.getAdapter(this.activity).getData().get(i).getId());
            SelectPlaceActivity.getAdapter(this.activity).notifyDataSetChanged();
            SelectPlaceActivity.refreshUsedPlaces(this.activity);
            SelectPlaceActivity.setButtonEnabled(this.activity, true);
        } else if (SelectPlaceActivity.getAdapter(this.activity).getData().get(i).getFlag() == 3) {
            // The tapped index goes to the dialog callback so the positive choice can select this
            // same item.
            CommenDialog.showSimpleUpdateDialog(this.activity, false, false, 0, "该部位已经治疗过，请选择其他部位", "换个部位", "继续", true, new SelectPlaceDialogCallback(this, i));
        }
    }
}
