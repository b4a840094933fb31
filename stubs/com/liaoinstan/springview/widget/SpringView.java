/* Stand-in for the unserved library SpringView (com.liaoinstan.springview): a small working replacement with only the members this app calls. */
package com.liaoinstan.springview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container around one content view. Pulling down past the header's limit and
 * letting go calls {@link OnFreshListener#onRefresh()}; pulling up past the footer's limit calls
 * {@link OnFreshListener#onLoadmore()}. The header (or footer) stays open until
 * {@link #onFinishFreshAndLoad()}. Without a header (footer) pulling down (up) is off.
 */
public class SpringView extends ViewGroup {

    /** Receives the pull-down (refresh) and pull-up (load more) requests. */
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** How header/footer move: FOLLOW slides them in with the content, OVERLAP uncovers them behind it. */
    public enum Type {
        OVERLAP, FOLLOW
    }

    /** A header or footer: builds its view and follows the pull through these callbacks. */
    public interface DragHander {
        /** Creates the view shown above (header) or below (footer) the content. */
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** Pull distance in px past which letting go triggers the listener. */
        int getDragLimitHeight(View rootView);

        /** Largest pull distance in px. */
        int getDragMaxHeight(View rootView);

        /** Distance in px the view stays open while refreshing/loading. */
        int getDragSpringHeight(View rootView);

        /** A pull starts. */
        void onPreDrag(View rootView);

        /** The pull distance changed; dy is the current distance in px (positive). */
        void onDropAnim(View rootView, int dy);

        /** The pull crossed the limit: upORdown is false going past it, true coming back under it. */
        void onLimitDes(View rootView, boolean upORdown);

        /** Refreshing/loading started. */
        void onStartAnim();

        /** Refreshing/loading finished. */
        void onFinishAnim();
    }

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int mTouchSlop;
    private DragHander mHeader;
    private DragHander mFooter;
    private View mHeaderView;
    private View mFooterView;
    private View mContentView;
    private OnFreshListener mListener;
    private Type mType = Type.OVERLAP;
    private int mState = IDLE;
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private boolean mDragHeader;
    private boolean mPastLimit;
    private ValueAnimator mAnimator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In this stub, attrs goes only to the superclass and no SpringView attributes such as the
     * type are read from it. The library applies those attributes from layout XML, so here they
     * must be set in code with setType, setHeader and setFooter.
     */
    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void setType(Type type) {
        mType = type == null ? Type.OVERLAP : type;
        requestLayout();
        applyOffset();
    }

    public void setHeader(DragHander header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeader = header;
        mHeaderView = header == null ? null : header.getView(LayoutInflater.from(getContext()), this);
        if (mHeaderView != null) {
            addView(mHeaderView, 0);
        }
        requestLayout();
    }

    public void setFooter(DragHander footer) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooter = footer;
        mFooterView = footer == null ? null : footer.getView(LayoutInflater.from(getContext()), this);
        if (mFooterView != null) {
            addView(mFooterView, 0);
        }
        requestLayout();
    }

    /** Closes an open header/footer after refreshing or loading; does nothing when none is open. */
    public void onFinishFreshAndLoad() {
        if (mState == REFRESHING && mHeader != null) {
            mHeader.onFinishAnim();
        } else if (mState == LOADING && mFooter != null) {
            mFooter.onFinishAnim();
        }
        mState = IDLE;
        if (!mDragging) {
            animateTo(0f, null);
        }
    }

    private View content() {
        if (mContentView == null || mContentView.getParent() != this) {
            mContentView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != mFooterView) {
                    mContentView = child;
                    break;
                }
            }
        }
        return mContentView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            w = content.getMeasuredWidth();
            h = content.getMeasuredHeight();
        }
        w = resolveSize(Math.max(w + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        h = resolveSize(Math.max(h + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(w, h);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, w - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeaderView != null) {
            mHeaderView.measure(childWidth, childHeight);
        }
        if (mFooterView != null) {
            mFooterView.measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = b - t;
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (mHeaderView != null) {
            int hh = mHeaderView.getMeasuredHeight();
            int ht = mType == Type.FOLLOW ? -hh : 0;
            mHeaderView.layout(left, ht, left + mHeaderView.getMeasuredWidth(), ht + hh);
        }
        if (mFooterView != null) {
            int fh = mFooterView.getMeasuredHeight();
            int ft = mType == Type.FOLLOW ? height : height - fh;
            mFooterView.layout(left, ft, left + mFooterView.getMeasuredWidth(), ft + fh);
        }
        applyOffset();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(mOffset);
        }
        boolean follow = mType == Type.FOLLOW;
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(follow ? Math.max(0f, mOffset) : 0f);
            mHeaderView.setVisibility(mOffset > 0f ? VISIBLE : INVISIBLE);
        }
        if (mFooterView != null) {
            mFooterView.setTranslationY(follow ? Math.min(0f, mOffset) : 0f);
            mFooterView.setVisibility(mOffset < 0f ? VISIBLE : INVISIBLE);
        }
    }

    private boolean canContentScroll(int direction) {
        View content = content();
        return content != null && content.canScrollVertically(direction);
    }

    private int limit(boolean header) {
        return header ? mHeader.getDragLimitHeight(mHeaderView) : mFooter.getDragLimitHeight(mFooterView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState == IDLE && shouldStartDrag(ev)) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    private boolean shouldStartDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (dy > 0) {
            return mHeader != null && !canContentScroll(-1);
        }
        return mFooter != null && !canContentScroll(1);
    }

    private void startDrag(float y) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mDragging = true;
        mPastLimit = false;
        mLastY = y;
        mDragHeader = y > mDownY;
        if (mDragHeader) {
            mHeader.onPreDrag(mHeaderView);
        } else {
            mFooter.onPreDrag(mFooterView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (mState == IDLE && shouldStartDrag(ev)) {
                        startDrag(ev.getY());
                    }
                    return true;
                }
                drag(ev.getY() - mLastY);
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void drag(float delta) {
        boolean header = mDragHeader;
        int max = header ? mHeader.getDragMaxHeight(mHeaderView) : mFooter.getDragMaxHeight(mFooterView);
        float distance = Math.abs(mOffset);
        // the further it is pulled, the harder it gets
        float resistance = max > 0 ? Math.max(0.1f, 0.6f * (1f - distance / max)) : 0.5f;
        float next = mOffset + delta * resistance;
        next = header ? Math.max(0f, Math.min(max, next)) : Math.min(0f, Math.max(-max, next));
        mOffset = next;
        applyOffset();
        int dy = (int) Math.abs(mOffset);
        boolean past = dy >= limit(header);
        if (header) {
            mHeader.onDropAnim(mHeaderView, dy);
            if (past != mPastLimit) {
                mHeader.onLimitDes(mHeaderView, !past);
            }
        } else {
            mFooter.onDropAnim(mFooterView, dy);
            if (past != mPastLimit) {
                mFooter.onLimitDes(mFooterView, !past);
            }
        }
        mPastLimit = past;
    }

    private void release() {
        if (mOffset > 0f && mHeader != null && mOffset >= limit(true)) {
            mState = REFRESHING;
            animateTo(mHeader.getDragSpringHeight(mHeaderView), new Runnable() {
                @Override
                public void run() {
                    mHeader.onStartAnim();
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
            });
        } else if (mOffset < 0f && mFooter != null && -mOffset >= limit(false)) {
            mState = LOADING;
            animateTo(-mFooter.getDragSpringHeight(mFooterView), new Runnable() {
                @Override
                public void run() {
                    mFooter.onStartAnim();
                    if (mListener != null) {
                        mListener.onLoadmore();
                    }
                }
            });
        } else {
            animateTo(0f, null);
        }
    }

    private void animateTo(float target, final Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mOffset == target) {
            applyOffset();
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                applyOffset();
                if (mOffset > 0f && mHeader != null) {
                    mHeader.onDropAnim(mHeaderView, (int) mOffset);
                } else if (mOffset < 0f && mFooter != null) {
                    mFooter.onDropAnim(mFooterView, (int) -mOffset);
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
