/* Stand-in for the unserved library SpringView (com.liaoinstan.springview): a small working replacement with only the members this app calls. */
package com.liaoinstan.springview.container;

import android.view.View;

import com.liaoinstan.springview.widget.SpringView;

/**
 * Shared base of SpringView headers and footers. A subclass builds its view in getView and may react to the
 * pull through the other callbacks; by default the trigger distance and the distance kept open
 * while working are the view's height, and the pull may go to three times that height.
 */
abstract class DragHanderBase implements SpringView.DragHander {

    @Override
    public int getDragLimitHeight(View rootView) {
        return rootView == null ? 0 : rootView.getMeasuredHeight();
    }

    @Override
    public int getDragMaxHeight(View rootView) {
        return Math.max(1, getDragLimitHeight(rootView) * 3);
    }

    @Override
    public int getDragSpringHeight(View rootView) {
        return getDragLimitHeight(rootView);
    }

    @Override
    public void onPreDrag(View rootView) {
    }

    @Override
    public void onDropAnim(View rootView, int dy) {
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
    }

    @Override
    public void onStartAnim() {
    }

    @Override
    public void onFinishAnim() {
    }
}
