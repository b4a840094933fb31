package app.ui.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * Pull-to-refresh header of the app's SpringView lists: a hint while pulling and a spinner while
 * the list refreshes.
 */
public class TakePhotoRecordHeader extends BaseHeader {

    public final Context context;
    public TextView hintText;
    public ProgressBar progressBar;

    public TakePhotoRecordHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(padding * 2, padding * 2));
        progressBar.setVisibility(View.GONE);
        hintText = new TextView(context);
        hintText.setPadding(padding / 2, 0, 0, 0);
        hintText.setText("下拉刷新");
        root.addView(progressBar);
        root.addView(hintText);
        return root;
    }

    @Override
    public void onPreDrag(View rootView) {
        progressBar.setVisibility(View.GONE);
        hintText.setText("下拉刷新");
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        hintText.setText(upORdown ? "下拉刷新" : "松开刷新");
    }

    @Override
    public void onStartAnim() {
        progressBar.setVisibility(View.VISIBLE);
        hintText.setText("正在刷新...");
    }

    @Override
    public void onFinishAnim() {
        progressBar.setVisibility(View.GONE);
        hintText.setText("下拉刷新");
    }
}
