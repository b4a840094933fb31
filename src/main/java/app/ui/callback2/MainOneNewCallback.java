package app.ui.callback2;

import com.sc.tengsen.newa_android.fragment.MainOneNewFragment;

public class MainOneNewCallback implements MainOneNewFragment.ParentCallback {

    public final MainOneNewFragment fragment;

    public MainOneNewCallback(MainOneNewFragment mainOneNewFragment) {
        this.fragment = mainOneNewFragment;
    }

    @Override
    public void showSecondPage() {
        // Index 1 is the pager's second page, because pager indices start at 0.
        this.fragment.viewpagerMainOneNew.setCurrentItem(1);
    }

    @Override
    public void setTitleVisibility(int visibility) {
        // A null title view turns this into a no-op. visibility is a View visibility constant.
        if (this.fragment.linearMainTitleRight != null) {
            this.fragment.linearMainTitleRight.setVisibility(visibility);
        }
    }
}
