/*
 * JS bridge handler for gift requests from the web page. For product_type "2" it shows the address
 * dialog for the given task id. It wires in an AwardGiftCallback2 that holds this handler and the
 * JS callback, so the page is answered only after an item is chosen.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.utils.SkinUpUserNameHepler;

import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductGiftBridgeHandler implements JsBridgeHandler {
    public final MainWebDetailsActivity activity;
    
    public ProductGiftBridgeHandler(MainWebDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handle(String data, JsResponseCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getString throws when a key is missing, which ends in the catch below. Any other
            // product type leaves the JS callback unanswered.
            if (jsonObject.getString("product_type").equals("2")) {
                String itemId = jsonObject.getString("task_id");
                SkinUpUserNameHepler.showAddressDialog(
                    activity,
                    itemId,
                    new AwardGiftCallback2(this, callback),
                    activity.getResources().getString(R.string.do_sure_gitf_string)
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
