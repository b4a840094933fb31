/*
 * Shows share targets as icon-and-label rows, one Integer code per row. onBindViewHolder maps each
 * code to an icon resource and a fixed label; the adapter itself attaches no click handling.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;

import app.ui.BaseRecyclerAdapter;

public class SharePopAdpter extends BaseRecyclerAdapter<Integer> {
    public SharePopAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new PopShareHolder(view);
    }

    @Override
    public int getItemLayout() {
        // The layout returned here must contain image_share_pop and textview_share_pop, because
        // the holder binds both by id.
        return R.layout.share_pop_item;
    }


     /**
      * ButterKnife.bind fills the holder fields in the constructor, so they are ready before the
      * first onBindViewHolder call.
      */
     class PopShareHolder extends BaseViewHolder {
        @BindView(R.id.image_share_pop)
        public ImageView imageSharePop;
        @BindView(R.id.textview_share_pop)
        public TextView textviewSharePop;
        public PopShareHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PopShareHolder popShareHolder = (PopShareHolder) holder;

        // The code is unboxed from the list, and each of the codes 2 to 6 picks one share target.
        int code = data.get(position);
        // Codes outside 2 to 6, such as 1 or 7, match no case. The row's icon and label then stay
        // unset, or keep what a recycled holder last showed.
        switch (code) {
            case 2:
                //wechat
                popShareHolder.imageSharePop.setImageResource(R.mipmap.icon_share_wechat);
                popShareHolder.textviewSharePop.setText("微信");
                break;
            case 3:
                //wechatmoment
                popShareHolder.imageSharePop.setImageResource(R.mipmap.icon_share_friends);
                popShareHolder.textviewSharePop.setText("朋友圈");
                break;
            case 4:
                //qq
                popShareHolder.imageSharePop.setImageResource(R.mipmap.icon_share_qq);
                popShareHolder.textviewSharePop.setText("QQ");
                break;
            case 5:
                //qzone
                popShareHolder.imageSharePop.setImageResource(R.mipmap.icon_share_qzone);
                popShareHolder.textviewSharePop.setText("QQ空间");
                break;
            case 6:
                //sina
                popShareHolder.imageSharePop.setImageResource(R.mipmap.icon_share_weibo);
                popShareHolder.textviewSharePop.setText("微博");
                break;
        }
    }
}
