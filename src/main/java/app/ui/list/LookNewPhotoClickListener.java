/*
 * Click handler bound to one photo position of LookNewPhotoAdpter. Only the last position reacts:
 * it starts MainActivity with an is_flag extra of "1" and then finishes the hosting activity.
 */
package app.ui.list;

import android.view.View;

import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;
import com.sc.tengsen.newa_android.adpter.LookNewPhotoAdpter;

import app.support.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class LookNewPhotoClickListener implements View.OnClickListener {
    public final LookNewPhotoAdpter adapter;
    public final int position;

    public LookNewPhotoClickListener(LookNewPhotoAdpter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // tapping the last photo returns to the main screen
        if (position == adapter.photos.size()-1){
            Map<String,Object> map = new HashMap<>();
            map.put("is_flag","1");
            // The adapter's context is cast to LookNewPhotoActivity right after this, so the
            // adapter must have been created with that activity or the cast throws.
            AppHelper.startActivityWithExtras(LookNewPhotoAdpter.getContext(adapter), MainActivity.class,map);
            ((LookNewPhotoActivity)LookNewPhotoAdpter.getContext(adapter)).finish();
        }
    }
}
