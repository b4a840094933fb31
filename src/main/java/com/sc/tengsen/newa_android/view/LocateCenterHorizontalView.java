package com.sc.tengsen.newa_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.CenterItemClickListener;
import app.ui.widget.CenterLocateDataObserver;
import app.ui.widget.CenterLocateLayoutListener;

/**
 * Horizontal list that always comes to rest with one item in its middle: the selected one. It
 * shows ITEM_COUNT items at a time, each a ITEM_COUNT-th of its width, with blank space before the
 * first and after the last item so that those can reach the middle too. After a scroll it snaps to
 * the nearest item and reports the selected position; tapping an item scrolls it to the middle.
 * Its adapter must implement LocateCenterHorizontalListener.
 */
public class LocateCenterHorizontalView extends RecyclerView {

    /** Items visible at a time; odd, so that one sits in the middle. */
    private static final int ITEM_COUNT = 5;

    /** Position selected when the list is first laid out. */
    private int initPos = 0;
    /** Scrolled distance since the first layout; a whole number of item widths when at rest. */
    private int deltaX;
    private int selectPos = 0;
    private int oldSelectedPos = 0;
    private ItemAdapter innerAdapter;
    private RecyclerView.Adapter sourceAdapter;
    private LinearLayoutManager layoutManager;
    private boolean initialLayoutPending;
    /** Whether the selection is reported once at the first layout. */
    private boolean notifyInitialSelection = true;
    private ScrollPositionListener selectionListener;

    public LocateCenterHorizontalView(Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocateCenterHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getViewTreeObserver().addOnGlobalLayoutListener(new CenterLocateLayoutListener(this));
    }

    /** Told the selected position after each scroll comes to rest. */
    public interface ScrollPositionListener {
        void onPositionChanged(int pos);
    }

    /** What the adapter of this view provides besides its items. */
    public interface LocateCenterHorizontalListener {
        /**
         * Restyles holder, the item at pos, for being the selected item or not; itemWidth is the
         * width every item gets.
         */
        void updateItemStyles(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int itemWidth);

        /** The root view of the item view holder created last. */
        View getCurrentView();
    }

    /** Set before setAdapter: the position the list starts on (the last one if past the end). */
    public void setInitPos(int initPos) {
        this.initPos = initPos;
        this.selectPos = initPos;
        this.oldSelectedPos = initPos;
    }

    public void setOnSelectedPositionChangedListener(ScrollPositionListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (!(layout instanceof LinearLayoutManager)) {
            throw new IllegalStateException("The LayoutManager here must be LinearLayoutManager!");
        }
        this.layoutManager = (LinearLayoutManager) layout;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.sourceAdapter = adapter;
        this.innerAdapter = new ItemAdapter(this, adapter, ITEM_COUNT);
        adapter.registerAdapterDataObserver(new CenterLocateDataObserver(this));
        deltaX = 0;
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext());
        }
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        super.setLayoutManager(layoutManager);
        super.setAdapter(innerAdapter);
        initialLayoutPending = true;
    }

    /** Scrolls the item at position to the middle (smoothly once the list is laid out). */
    public void moveToPosition(int position) {
        if (sourceAdapter == null || position < 0 || position > sourceAdapter.getItemCount() - 1) {
            return;
        }
        if (initialLayoutPending) {
            // Not laid out yet: the first layout starts at this position.
            setInitPos(position);
            return;
        }
        if (position == selectPos) {
            return;
        }
        smoothScrollBy((position - selectPos) * innerAdapter.getItemWidth(), 0);
    }

    /**
     * For count items put in front of the list: keeps the item that was selected in the middle
     * (its position moved up by count) and reports the new position.
     */
    public void onDataPrepended(int count) {
        if (initialLayoutPending) {
            setInitPos(initPos + count);
            return;
        }
        selectPos += count;
        oldSelectedPos = selectPos;
        int itemWidth = innerAdapter.getItemWidth();
        deltaX = (selectPos - initPos) * itemWidth;
        layoutManager.scrollToPositionWithOffset(0, -selectPos * itemWidth);
        if (selectionListener != null) {
            selectionListener.onPositionChanged(selectPos);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || innerAdapter == null) {
            return;
        }
        int itemWidth = innerAdapter.getItemWidth();
        int headerFooterWidth = innerAdapter.getHeaderFooterWidth();
        if (itemWidth == 0 || headerFooterWidth == 0) {
            // Not laid out yet.
            return;
        }
        // Snaps to the nearest item: the part of an item width scrolled past the last rest point.
        int overLastPosOffset = deltaX % itemWidth;
        if (overLastPosOffset != 0) {
            if (Math.abs(overLastPosOffset) <= itemWidth / 2) {
                scrollBy(-overLastPosOffset, 0);
            } else if (overLastPosOffset > 0) {
                scrollBy(itemWidth - overLastPosOffset, 0);
            } else {
                scrollBy(-(itemWidth + overLastPosOffset), 0);
            }
        }
        calculateSelectedPos();
        // Redraws the item that lost and the one that got the selection.
        innerAdapter.notifyItemChanged(oldSelectedPos + 1);
        innerAdapter.notifyItemChanged(selectPos + 1);
        oldSelectedPos = selectPos;
        if (selectionListener != null) {
            selectionListener.onPositionChanged(selectPos);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        deltaX += dx;
        calculateSelectedPos();
    }

    private void calculateSelectedPos() {
        int itemWidth = innerAdapter.getItemWidth();
        if (itemWidth != 0) {
            selectPos = initPos + deltaX / itemWidth;
        }
    }

    public static ItemAdapter getInnerAdapter(LocateCenterHorizontalView view) {
        return view.innerAdapter;
    }

    public static RecyclerView.Adapter getSourceAdapter(LocateCenterHorizontalView view) {
        return view.sourceAdapter;
    }

    public static LinearLayoutManager getLayoutManagerOf(LocateCenterHorizontalView view) {
        return view.layoutManager;
    }

    /** The position selected at the first layout. */
    public static int getSelectedPosition(LocateCenterHorizontalView view) {
        return view.initPos;
    }

    public static void setSelectedPosition(LocateCenterHorizontalView view, int position) {
        view.setInitPos(position);
    }

    public static ScrollPositionListener getSelectionListener(LocateCenterHorizontalView view) {
        return view.selectionListener;
    }

    public static boolean isInitialLayoutPending(LocateCenterHorizontalView view) {
        return view.initialLayoutPending;
    }

    public static void setInitialLayoutPending(LocateCenterHorizontalView view, boolean pending) {
        view.initialLayoutPending = pending;
    }

    public static boolean shouldNotifyInitialSelection(LocateCenterHorizontalView view) {
        return view.notifyInitialSelection;
    }

    /** After a full refresh the selected position is reported again. */
    public static void handleDataSetChanged(LocateCenterHorizontalView view) {
        if (view.selectionListener != null) {
            view.selectionListener.onPositionChanged(view.selectPos);
        }
    }

    /** Items inserted at or before the selection: the selected position is reported again. */
    public static void handleItemRangeInserted(LocateCenterHorizontalView view, int positionStart) {
        if (positionStart <= view.selectPos && view.selectionListener != null) {
            view.selectionListener.onPositionChanged(view.selectPos);
        }
    }

    /**
     * Items removed: a selection past the new end moves back to the last item, and a selection at
     * or after the removed range is reported again.
     */
    public static void handleItemRangeRemoved(LocateCenterHorizontalView view, int positionStart) {
        int count = view.sourceAdapter.getItemCount();
        if (count <= view.selectPos) {
            view.deltaX -= view.innerAdapter.getItemWidth() * (view.selectPos - count + 1);
        }
        view.calculateSelectedPos();
        if (positionStart <= view.selectPos && view.selectionListener != null) {
            view.selectionListener.onPositionChanged(view.selectPos);
        }
    }

    /**
     * Wraps the source adapter: a blank header before and footer after its items (so the first
     * and last can reach the middle), every item ITEM_COUNT-th of the list width wide.
     */
    public static class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_FOOTER_TYPE = -1;

        public final LocateCenterHorizontalView view;
        private final RecyclerView.Adapter source;
        private final int itemCount;
        private int headerFooterWidth;
        private int itemWidth;

        public ItemAdapter(LocateCenterHorizontalView view, RecyclerView.Adapter source, int itemCount) {
            this.view = view;
            this.source = source;
            this.itemCount = itemCount;
            if (!(source instanceof LocateCenterHorizontalListener)) {
                throw new RuntimeException(source.getClass().getSimpleName()
                        + " should implement LocateCenterHorizontalView.LocateCenterHorizontalListener");
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == HEADER_FOOTER_TYPE) {
                View blank = new View(parent.getContext());
                headerFooterWidth = parent.getMeasuredWidth() / 2 - (parent.getMeasuredWidth() / itemCount) / 2;
                blank.setLayoutParams(new RecyclerView.LayoutParams(headerFooterWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                return new HeaderFooterViewHolder(blank);
            }
            RecyclerView.ViewHolder holder = source.onCreateViewHolder(parent, viewType);
            View itemView = ((LocateCenterHorizontalListener) source).getCurrentView();
            int width = parent.getMeasuredWidth() / itemCount;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params != null) {
                params.width = width;
                itemWidth = width;
                itemView.setLayoutParams(params);
            }
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (isHeaderOrFooter(position)) {
                return;
            }
            source.onBindViewHolder(holder, position - 1);
            ((LocateCenterHorizontalListener) source).updateItemStyles(view.selectPos == position - 1, position - 1, holder, itemWidth);
            holder.itemView.setOnClickListener(new CenterItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return source.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeaderOrFooter(position)) {
                return HEADER_FOOTER_TYPE;
            }
            return source.getItemViewType(position - 1);
        }

        private boolean isHeaderOrFooter(int position) {
            return position == 0 || position == getItemCount() - 1;
        }

        public int getHeaderFooterWidth() {
            return headerFooterWidth;
        }

        public int getItemWidth() {
            return itemWidth;
        }

        static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
            HeaderFooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
