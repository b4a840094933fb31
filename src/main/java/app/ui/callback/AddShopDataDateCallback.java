package app.ui.callback;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity;

public class AddShopDataDateCallback implements e.b.a.a.f_2.d_2 {

    private final AddShopDataActivity activity;

    public AddShopDataDateCallback(AddShopDataActivity activity) {
        this.activity = activity;
    }

    @Override public void a(String year, String month, String day) {
        String date = year + "-" + month + "-" + day;
        activity.textData.setText(date);
        activity.btnTextCommint.setBackgroundResource(R.mipmap.btn_use_apply_item);
    }
}
