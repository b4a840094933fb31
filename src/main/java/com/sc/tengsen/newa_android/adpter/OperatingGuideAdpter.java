/*
 * Shows a list of guide images, one per String in the data list. Each string is either a full
 * address or a path on a fixed image host. Binding passes the resolved address to the row's image
 * view.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;

import app.ui.BaseRecyclerAdapter;

public class OperatingGuideAdpter extends BaseRecyclerAdapter<String> {
    public OperatingGuideAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new OperatingGuideHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        OperatingGuideHolder operatingGuideHolder = (OperatingGuideHolder) viewHolder;
        // A string that contains "http" is used unchanged; any other string gets the host prefix,
        // so "/g1.png" loads the host's "/g1.png". A null entry throws NullPointerException here.
        if (data.get(position).contains("http")) {
            operatingGuideHolder.simpleOperatingGuide.setImageURI(data.get(position));
        } else {
            operatingGuideHolder.simpleOperatingGuide.setImageURI("http://images.example" + data.get(position));
        }
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_operating_guide_adpter;
    }

    class OperatingGuideHolder extends BaseViewHolder {
        @BindView(R.id.simple_operating_guide)
        public SimpleDraweeView simpleOperatingGuide;

        public OperatingGuideHolder(View itemView) {
            super(itemView);
            // This binding must happen in the constructor, because simpleOperatingGuide stays null
            // until it runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
