/* Stand-in for the unserved library SpringView (com.liaoinstan.springview): a small working replacement with only the members this app calls. */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Plain header: an arrow and a hint while pulling, a spinner while refreshing. */
public class DefaultHeader extends BaseHeader {

    private final Context mContext;
    private TextView mArrow;
    private TextView mHint;
    private ProgressBar mProgress;

    public DefaultHeader(Context context) {
        mContext = context;
    }

    /**
     * The inflater and viewGroup arguments are ignored in this stub, which builds the header in
     * code; the library's header inflates its own layout resource into viewGroup instead.
     */
    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        root.setPadding(pad, pad, pad, pad);
        mArrow = new TextView(mContext);
        mArrow.setText("\u2193");
        mArrow.setTextSize(18);
        mProgress = new ProgressBar(mContext);
        int size = (int) (24 * density);
        mProgress.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        mProgress.setVisibility(View.GONE);
        mHint = new TextView(mContext);
        mHint.setText("\u4e0b\u62c9\u5237\u65b0");
        mHint.setPadding(pad / 2, 0, 0, 0);
        root.addView(mArrow);
        root.addView(mProgress);
        root.addView(mHint);
        return root;
    }

    @Override
    public void onPreDrag(View rootView) {
        mArrow.setVisibility(View.VISIBLE);
        mArrow.setRotation(0f);
        mProgress.setVisibility(View.GONE);
        mHint.setText("\u4e0b\u62c9\u5237\u65b0");
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        mArrow.setRotation(upORdown ? 0f : 180f);
        mHint.setText(upORdown ? "\u4e0b\u62c9\u5237\u65b0" : "\u677e\u5f00\u5237\u65b0");
    }

    @Override
    public void onStartAnim() {
        mArrow.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mHint.setText("\u6b63\u5728\u5237\u65b0...");
    }

    @Override
    public void onFinishAnim() {
        mProgress.setVisibility(View.GONE);
        mArrow.setVisibility(View.VISIBLE);
        mArrow.setRotation(0f);
        mHint.setText("\u4e0b\u62c9\u5237\u65b0");
    }
}
