/*
 * WebView that reports each change of its scroll offset to one optional listener, passing the new
 * and previous horizontal and vertical positions. setOnScrollListener replaces any earlier
 * listener, and null stops the reports.
 */
package com.sc.tengsen.newa_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollWebView extends WebView
{

    public OnScrollListener scrollListener;

    public ScrollWebView(Context context)
    {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public OnScrollListener getOnScrollListener()
    {
        return scrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // The parent handles the change first; only then does the listener get the offsets, in
        // pixels.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null)
        {
            // l和oldl代表X轴坐标，t和oldt代表Y轴坐标
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * 设置监听器
     *
     * @param onScrollListener
     */
    public void setOnScrollListener(OnScrollListener onScrollListener)
    {
        scrollListener = onScrollListener;
    }

    public interface OnScrollListener
    {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
