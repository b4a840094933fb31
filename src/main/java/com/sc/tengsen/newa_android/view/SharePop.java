/*
 * Popup that shows share types in a grid list and reports the chosen one to a listener. The
 * constructor inflates the layout and binds its views. It fills the adapter with the given type
 * ids and makes the popup full width and focusable, closable by an outside touch or the cancel
 * row. Adapter clicks go to a ShareItemClickListener built with this popup, and setListener
 * returns the popup so calls can be chained.
 */
package com.sc.tengsen.newa_android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.SharePopAdpter;

import app.ui.BaseRecyclerAdapter;
import app.ui.widget.PopDismissClickListener;
import app.ui.widget.PopOutsideTouchListener;
import app.ui.widget.ShareItemClickListener;

import java.util.List;

public class SharePop extends PopupWindow
{
    public View popView;
    public SharePopHolder holder;
    public SharePopAdpter adapter;
    public OnShareItemSelectedListener listener;

    /**
     * Static accessor for the inflated content view of the given popup.
     */
    public static View getPopView(SharePop pop) {
        return pop.popView;
    }

    @SuppressLint("WrongConstant")
    public SharePop(final Context context, List<Integer> types)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.share_pop, null);

        holder = new SharePopHolder(popView);


        holder.sharePopCancel.setOnClickListener(new PopDismissClickListener(this));

        //分享类型
        adapter = new SharePopAdpter(context);
        LinearLayoutManager layoutManager = new CustomGridLayoutManager(context, 5);
        // 1 is the platform's VERTICAL value, given as a literal; that is why the WrongConstant
        // lint check is suppressed on the constructor.
        layoutManager.setOrientation(1);
        holder.recyclerPopShare.setLayoutManager(layoutManager);//创建布局管理
        holder.recyclerPopShare.setAdapter(adapter);
        adapter.addAll(types);
        // adapterItemClickListener is a field initializer, which runs after super() and before
        // this constructor body, so it is already set here.
        adapter.setOnItemClickListener(adapterItemClickListener);

        setOutsideTouchable(true);

        popView.setOnTouchListener(new PopOutsideTouchListener(this));
        setContentView(popView);

        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back; together with outside touch, it
        // can be closed without the cancel row.
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.take_photo_anim);
    }

    public SharePop setListener(OnShareItemSelectedListener listener)
    {
        this.listener = listener;
        return this;
    }

    /**
     * Created once per popup, with this popup, and handed to the adapter in the constructor.
     */
    public BaseRecyclerAdapter.OnItemClickListener2 adapterItemClickListener = new ShareItemClickListener(this);

    public interface OnShareItemSelectedListener
    {
        void onItemSelected(SharePop pop, int type);
    }

    static class SharePopHolder
    {
        @BindView(R.id.text_share_type_name)
        public TextView textShareTypeName;
        @BindView(R.id.recycler_pop_share)
        public RecyclerView recyclerPopShare;
        @BindView(R.id.share_pop_two_linear)
        public LinearLayout sharePopTwoLinear;
        @BindView(R.id.share_pop_cancel)
        public LinearLayout sharePopCancel;
        @BindView(R.id.pop_layout)
        public LinearLayout popLayout;

        public SharePopHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

}
