package app.ui.refresh;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultFooter;

/**
 * Pull-up footer of the app's SpringView lists: a hint while pulling and a spinner while the next
 * page loads.
 */
public class TakePhotoRecordFooter extends DefaultFooter {

    public TakePhotoRecordFooter(Context context) {
        super(context);
    }
}
