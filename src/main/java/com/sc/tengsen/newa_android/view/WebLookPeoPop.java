/*
 * Shows a full-width popup that lists test records a page at a time, loaded through AppApi. The
 * constructor inflates the layout, binds WebLookHolder, attaches the list adapter and requests
 * page 1, then wires the pull-up footer, refresh, item-click, dismiss and outside-touch listeners.
 * Later pages come through requestPage from those listener objects, and the static accessors hand
 * them the popup's adapter, listener, views and context.
 */
package com.sc.tengsen.newa_android.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.TakePhotoRecordApdter;

import app.ui.refresh.TakePhotoRecordFooter;
import app.api.AppApi;
import app.ui.widget.PopDismissClickListener;
import app.ui.widget.PopOutsideTouchListener;
import common.app.main.module.listener.ItemClickListener;
import common.app.main.module.listener.RefreshListener;
import common.app.main.module.listener.TestRecordCallback;
import app.ui.widget2.LoadingDialogManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class WebLookPeoPop extends PopupWindow {
    public Context context;
    public View contentView;
    public WebLookHolder holder;
    public ResultListener listener;
    public TakePhotoRecordApdter adapter;

    public WebLookPeoPop(Context context) {
        super(context);

        this.context = context;

        // With a null parent, the root layout params in the layout file are not applied; width and
        // height are set on the popup below.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.web_look_peo_pop, null);
        // holder must exist before any of its views are used below.
        holder = new WebLookHolder(contentView);

        holder.linear_pop_diss.setOnClickListener(new PopDismissClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        adapter = new TakePhotoRecordApdter(context);
        holder.recyclerView.setAdapter(adapter);
        // Runs inside the constructor, so creating the popup already starts the request; since
        // page 1 shows the loading dialog, context must be an Activity or the cast in loadPage
        // fails.
        loadPage(1);

        holder.springView.setFooter(new TakePhotoRecordFooter(context));
        holder.springView.setType(SpringView.Type.FOLLOW);
        holder.springView.setListener(new RefreshListener(this,context));
        adapter.setOnItemClickListener(new ItemClickListener(this,context));

        this.setOutsideTouchable(true);
        contentView.setOnTouchListener(new PopOutsideTouchListener(this));

        setContentView(contentView);
        // Wrap-content height with match-parent width makes the popup span the screen width and
        // fit its list.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // A fully transparent color, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.take_photo_anim);
    }

    private void loadPage(int page) {
        Map<String, String> map = new HashMap<>();
        // page goes out as its decimal string, so page 3 is sent as "3".
        map.put("page", "" + page);
        // Only the first page shows the loading dialog; later pages load without it.
        if (page == 1){
            LoadingDialogManager.getInstance().show((Activity) context);
        }
        AppApi.getInstance().getTestRecord(context, map,new TestRecordCallback(this, Objects.requireNonNull(AppApi.getInstance()),page));
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public WebLookPeoPop setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ResultListener {
        void onResult(String result);
    }

    @SuppressLint("MissingPermission")
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // 判断是否有可用网络
            return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable();
        }
        return false;
    }

    // Accessors used by the listener classes
    public static void requestPage(WebLookPeoPop pop, int page) {
        // Lets the listener classes request any page, with page 1 again showing the loading
        // dialog.
        pop.loadPage(page);
    }

    public static TakePhotoRecordApdter adapterOf(WebLookPeoPop pop) {
        return pop.adapter;
    }

    public static ResultListener listenerOf(WebLookPeoPop pop) {
        return pop.listener;
    }

    public static View contentViewOf(WebLookPeoPop pop) {
        return pop.contentView;
    }

    public static Context contextOf(WebLookPeoPop pop) {
        return pop.context;
    }

    public static WebLookHolder holderOf(WebLookPeoPop pop) {
        return pop.holder;
    }

    /**
     * Non-static, so each holder keeps a reference to its enclosing popup.
     */
    public class WebLookHolder {
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;
        @BindView(R.id.linear_pop_diss)
        public LinearLayout linear_pop_diss;
        @BindView(R.id.spring_view)
        public SpringView springView;

        public WebLookHolder(View view) {
            // Fills the three annotated fields through WebLookPeoPop$WebLookHolder_ViewBinding; a
            // missing view throws here.
            ButterKnife.bind(this, view);
        }
    }
}
