package app.ui.refresh;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultHeader;

/**
 * Pull-to-refresh header of the app's SpringView lists: a hint while pulling and a spinner while
 * the list refreshes.
 */
public class TakePhotoRecordHeader extends DefaultHeader {

    public TakePhotoRecordHeader(Context context) {
        super(context);
    }
}
