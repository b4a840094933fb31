/*
 * Shows a list of vouchers, one row per MyCouponData.DataBean in the base adapter's data list.
 * onBindViewHolder fills the holder's text views from the item and picks the artwork from
 * getIs_time. It picks the action label from getType. Clicks on the action view go to a
 * VoucherClickListener, which is built with this adapter and the row position.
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
import com.sc.tengsen.newa_android.entitty.MyCouponData;

import app.ui.BaseRecyclerAdapter;
import app.ui.list.VoucherClickListener;

public class MyGrassGodVoucherApter extends BaseRecyclerAdapter<MyCouponData.DataBean> {
    public MyGrassGodVoucherApter(Context context) {
        super(context);
    }

    /**
     * It is static, so code that holds only an adapter reference can read the base class's context
     * field.
     */
    public static Context getContext(MyGrassGodVoucherApter adapter) {
        return adapter.context;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        // The holder's constructor binds its view fields, so the returned holder is ready for
        // onBindViewHolder.
        return new MyGrassGodVoucherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on createViewHolder, which returns only this holder type.
        MyGrassGodVoucherHolder myGrassGodVoucherHolder = (MyGrassGodVoucherHolder) viewHolder;
        myGrassGodVoucherHolder.textPrice.setText(data.get(position).getMoney());
        myGrassGodVoucherHolder.textMyGrassTitle.setText(data.get(position).getName());
        // The minimum spend from getMax goes inside a fixed usage-rule phrase. For example, getMax
        // "100" gives 满100可以使用.
        myGrassGodVoucherHolder.textMyGrassRule.setText("满" + data.get(position).getMax() + "可以使用");
        // The start and end times are joined with a dash after a validity prefix. For example,
        // start S and end E give "有效期:S-E".
        myGrassGodVoucherHolder.textMyGrassRuleDate.setText("有效期:" + data.get(position).getStart_time() + "-"
                + data.get(position).getEnd_time());
        // An is_time of 1 selects the usable artwork and a type-based label. Any other value
        // selects the unavailable artwork with an empty label.
        if (data.get(position).getIs_time() == 1) {
            myGrassGodVoucherHolder.textMyGrassVoucherUse.setBackgroundResource(R.mipmap.icon_my_grass_godvoch_use_nor);
            myGrassGodVoucherHolder.imagesBg.setBackgroundResource(R.mipmap.icon_my_grass_godvoch);
            // Only types "1" and "2" set a label. For any other type, the label is cleared.
            if ("1".equals(data.get(position).getType())) {
                myGrassGodVoucherHolder.textMyGrassVoucherUse.setText("复制");
            } else if ("2".equals(data.get(position).getType())) {
                myGrassGodVoucherHolder.textMyGrassVoucherUse.setText("立即使用");
            } else {
                myGrassGodVoucherHolder.textMyGrassVoucherUse.setText("");
            }
        } else {
            // The text is cleared here because a recycled row may still carry the label of an
            // earlier item.
            myGrassGodVoucherHolder.textMyGrassVoucherUse.setText("");
            myGrassGodVoucherHolder.textMyGrassVoucherUse.setBackgroundResource(R.mipmap.icon_my_grass_godvoch_use);
            myGrassGodVoucherHolder.imagesBg.setBackgroundResource(R.mipmap.icon_my_grass_godvoch_no);
        }


        // Each bind attaches a new listener, which replaces the one from the row's previous item,
        // so the listener always gets the current position. It is attached for unavailable
        // vouchers too.
        myGrassGodVoucherHolder.textMyGrassVoucherUse.setOnClickListener(new VoucherClickListener(this, position));

    }

    @Override
    public int getItemLayout() {
        // This row layout must contain every id bound in the holder, or the binding lookup throws.
        return R.layout.item_my_grass_godv0ucher;
    }

    /**
     * It is a non-static inner class, so each holder keeps a reference to its adapter. The fields
     * are not private because the binding class assigns them directly.
     */
    class MyGrassGodVoucherHolder extends BaseViewHolder {
        @BindView(R.id.images_bg)
        public ImageView imagesBg;
        @BindView(R.id.text_price)
        public TextView textPrice;
        @BindView(R.id.text_my_grass_title)
        public TextView textMyGrassTitle;
        @BindView(R.id.text_my_grass_type)
        public TextView textMyGrassType;
        @BindView(R.id.text_my_grass_rule)
        public TextView textMyGrassRule;
        @BindView(R.id.text_my_grass_rule_date)
        public TextView textMyGrassRuleDate;
        @BindView(R.id.text_my_grass_voucher_use)
        public TextView textMyGrassVoucherUse;

        public MyGrassGodVoucherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
