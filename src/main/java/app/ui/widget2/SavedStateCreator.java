/*
 * Parcelable creator for TabFragmentHost.SavedState: it rebuilds a state from a parcel, passing
 * null as the second argument, and allocates typed arrays of the requested size.
 */
package app.ui.widget2;

import android.os.Parcel;
import android.os.Parcelable;

import com.lannerio.sent.basic.CustomView.TabFragmentHost;

public final class SavedStateCreator implements Parcelable.Creator<TabFragmentHost.SavedState> {

    @Override
    public TabFragmentHost.SavedState createFromParcel(Parcel p_source) {
        return new TabFragmentHost.SavedState(p_source, null);
    }

    @Override
    public TabFragmentHost.SavedState[] newArray(int p_size) {
        return new TabFragmentHost.SavedState[p_size];
    }
}
