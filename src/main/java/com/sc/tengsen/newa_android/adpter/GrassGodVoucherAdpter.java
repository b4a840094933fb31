/*
 * Shows coupon entries in a recycler list. Each row gets the coupon's amount, condition, name and
 * validity range as text, plus a fixed local picture loaded through a resource URI. Inflation and
 * holder creation go through the base adapter's getItemLayout and createViewHolder hooks, and the
 * entry for a row is read from the base data list by position.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.MemberVipData;

import app.ui.BaseRecyclerAdapter;

public class GrassGodVoucherAdpter extends BaseRecyclerAdapter<MemberVipData.DataBean.CouponBean> {


    public GrassGodVoucherAdpter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_grass_god_voucher;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new GrassGodVoucherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GrassGodVoucherHolder grassGodVoucherHolder = (GrassGodVoucherHolder) holder;

        grassGodVoucherHolder.textGrassGodVoucherPrice.setText(data.get(position).getMoney());
        grassGodVoucherHolder.textGrassGodVoucherPriceType.setText(data.get(position).getCondition());
        grassGodVoucherHolder.textGrassGodVoucherName.setText(data.get(position).getName());
        // Start and end are joined with a hyphen, so start A and end B show as "A-B". Because this
        // is string concatenation, a null value shows as the text "null".
        grassGodVoucherHolder.textGrassGodVoucherDate.setText(data.get(position).getStart_time()+"-"+data.get(position).getEnd_time());

        // The URI uses scheme res with the drawable's integer id as its path, the form Fresco uses
        // to load an app resource. Every row therefore shows the same image whatever its coupon.
        grassGodVoucherHolder.simpleNetRed.setImageURI(new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.mipmap.icon_grass_god_voucher_images))
                .build());

    }

    class GrassGodVoucherHolder extends BaseViewHolder {
        @BindView(R.id.simple_net_red)
        public SimpleDraweeView simpleNetRed;
        @BindView(R.id.text_grass_god_voucher_price)
        public TextView textGrassGodVoucherPrice;
        @BindView(R.id.text_grass_god_voucher_price_type)
        public TextView textGrassGodVoucherPriceType;
        @BindView(R.id.text_grass_god_voucher_name)
        public TextView textGrassGodVoucherName;
        @BindView(R.id.text_grass_god_voucher_date)
        public TextView textGrassGodVoucherDate;

        public GrassGodVoucherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
