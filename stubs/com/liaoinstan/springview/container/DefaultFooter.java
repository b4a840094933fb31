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

/** Plain footer: a hint while pulling up, a spinner while loading more. */
public class DefaultFooter extends BaseFooter {

    private final Context mContext;
    private TextView mHint;
    private ProgressBar mProgress;

    public DefaultFooter(Context context) {
        mContext = context;
    }

    /**
     * The inflater and viewGroup arguments are ignored in this stub, which builds the footer in
     * code; the library's footer inflates its own layout resource into viewGroup instead.
     */
    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        root.setPadding(pad, pad, pad, pad);
        mProgress = new ProgressBar(mContext);
        int size = (int) (24 * density);
        mProgress.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        mProgress.setVisibility(View.GONE);
        mHint = new TextView(mContext);
        mHint.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
        mHint.setPadding(pad / 2, 0, 0, 0);
        root.addView(mProgress);
        root.addView(mHint);
        return root;
    }

    @Override
    public void onPreDrag(View rootView) {
        mProgress.setVisibility(View.GONE);
        mHint.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        mHint.setText(upORdown ? "\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a" : "\u677e\u5f00\u52a0\u8f7d");
    }

    @Override
    public void onStartAnim() {
        mProgress.setVisibility(View.VISIBLE);
        mHint.setText("\u6b63\u5728\u52a0\u8f7d...");
    }

    @Override
    public void onFinishAnim() {
        mProgress.setVisibility(View.GONE);
        mHint.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
    }
}
