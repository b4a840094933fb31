/*
 * Lists MemberVipData products as rows with a picture, a name, a price line and an exchange
 * button. onBindViewHolder turns the cover into a full address and formats the price from score
 * and money. It also chooses the button label and passes button clicks to a
 * NetRedExplosionsClickListener built with this adapter and the position. The holder records the
 * button text from the layout when it is created, so binding can restore it on recycled rows.
 */
package com.sc.tengsen.newa_android.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.MemberVipData;

import app.ui.BaseRecyclerAdapter;
import app.ui.list.NetRedExplosionsClickListener;

public class NetRedExplosionsAdpter extends BaseRecyclerAdapter<MemberVipData.DataBean.ProductBean> {
    /**
     * It stays null until setOnbtnItemClickListener is called.
     */
    public NetRedExplosionsAdpter.OnItemClickListener2 onBtnItemClickListener;

    public NetRedExplosionsAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerAdapter.BaseViewHolder createViewHolder(View view) {
        return new NetRedExplosionsHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NetRedExplosionsHolder netRedExplosionsHolder = (NetRedExplosionsHolder) viewHolder;

        // A null list or a null item leaves the row untouched, so a recycled row keeps whatever it
        // showed before.
        if (data != null) {
            if (data.get(position) != null) {
                netRedExplosionsHolder.textName.setText(data.get(position).getName());
                if (!TextUtils.isEmpty(data.get(position).getCover())) {
                    // A cover that contains "http" anywhere is used as it is. Any other value is
                    // treated as a path and added after a fixed image host, so "/a.jpg" becomes
                    // the host followed by "/a.jpg".
                    if (data.get(position).getCover().contains("http")) {
                        netRedExplosionsHolder.simpleNetRed.setImageURI(data.get(position).getCover());
                    } else {
                        netRedExplosionsHolder.simpleNetRed.setImageURI("http://images.example" + data.get(position).getCover());
                    }
                } else {
                    // A null URI clears the picture, so a recycled row does not keep the previous
                    // product's image.
                    netRedExplosionsHolder.simpleNetRed.setImageURI((String) null);
                }
                // Score "200" with money "9.90" gives "200积分+¥9.90". Money "0.00" gives "200积分".
                // An empty score clears the text.
                if (!TextUtils.isEmpty(data.get(position).getScore()) && !"0.00".equals(data.get(position).getMoney())) {
                    netRedExplosionsHolder.textRuleNumber.setText(data.get(position).getScore() + "积分+" + "¥" + data.get(position).getMoney());
                } else if (!TextUtils.isEmpty(data.get(position).getScore()) && data.get(position).getMoney().equals("0.00")) {
                    netRedExplosionsHolder.textRuleNumber.setText(data.get(position).getScore() + "积分");
                } else {
                    netRedExplosionsHolder.textRuleNumber.setText("");
                }
                // The exchange label is set only for a nonzero money value. Otherwise the view
                // shows the layout's original label.
                if (!TextUtils.isEmpty(data.get(position).getMoney())&&!"0.00".equals(data.get(position).getMoney())) {
                    netRedExplosionsHolder.textNetRedExchange.setText("换   购");
                } else {
                    // Restoring the saved layout text undoes a "换   购" label left on a recycled
                    // row by an earlier item.
                    netRedExplosionsHolder.textNetRedExchange.setText(netRedExplosionsHolder.defaultExchangeText);
                }
                // A new listener is attached on each bind, so a recycled button reports its
                // current position.
                netRedExplosionsHolder.textNetRedExchange.setOnClickListener(new NetRedExplosionsClickListener(this, position));
            }
        }
    }

    /**
     * This replaces any earlier callback, and passing null clears it.
     */
    public void setOnbtnItemClickListener(NetRedExplosionsAdpter.OnItemClickListener2 onbtnItemClickListener) {
        this.onBtnItemClickListener = onbtnItemClickListener;
    }

    /**
     * The callback receives the row position and the view that was clicked.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position, View v);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_net_red_explosions;
    }

    class NetRedExplosionsHolder extends BaseViewHolder {
        @BindView(R.id.simple_net_red)
        public SimpleDraweeView simpleNetRed;
        @BindView(R.id.text_name)
        public TextView textName;
        @BindView(R.id.text_rule_number)
        public TextView textRuleNumber;
        @BindView(R.id.text_net_red_exchange)
        public TextView textNetRedExchange;
        /**
         * It is captured before any bind changes the text, so it holds the label that the layout
         * defines.
         */
        private CharSequence defaultExchangeText;

        public NetRedExplosionsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must come after ButterKnife.bind, because textNetRedExchange is null until
            // then.
            defaultExchangeText = textNetRedExchange.getText();

        }
    }
}
