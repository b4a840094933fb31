/*
 * Loads the province, city and county list in the background and then shows an address picker with
 * the given address selected. The caller sets the hide flags and the callback, then calls execute
 * with up to three strings: province, city, county. doInBackground stores those strings and parses
 * assets/city.json. onPostExecute runs on the main thread, closes the loading dialog and either
 * opens the picker or reports failure.
 */
package app.support;

import android.app.Activity;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.ui.widget2.LoadingDialogManager;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * Reads the province/city/county list (assets/city.json) off the main thread, then shows the
 * AndroidPicker AddressPicker on the address given to execute(province, city, county).
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    /**
     * selectedProvince, selectedCity and selectedCounty are written in doInBackground and read in
     * onPostExecute. They keep their empty defaults for any argument missing from execute.
     */
    public final Activity activity;
    public Callback callback;
    public String selectedProvince = "";
    public String selectedCity = "";
    public String selectedCounty = "";
    /**
     * The hide flags are read only in onPostExecute, so a setter call made after execute still
     * counts if the task has not finished yet.
     */
    public boolean hideProvince = false;
    public boolean hideCounty = false;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground starts. It is paired with the dismiss in
        // onPostExecute, which runs whether or not the load succeeds.
        LoadingDialogManager.getInstance().show(activity);
    }

    /**
     * params: province, city, county, each optional.
     */
    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        if (params.length > 0) {
            selectedProvince = params[0];
        }
        if (params.length > 1) {
            selectedCity = params[1];
        }
        if (params.length > 2) {
            selectedCounty = params[2];
        }
        ArrayList<Province> data = new ArrayList<>();
        try {
            // Lines are joined without their line breaks. That is harmless for JSON, where line
            // breaks are only whitespace between tokens.
            BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("city.json"), "UTF-8"));
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
            reader.close();
            // Any exception while opening, reading or parsing is printed and swallowed. The list
            // is then returned empty, which onPostExecute treats as failure.
            data.addAll(JSON.parseArray(json.toString(), Province.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * An empty list (file missing or unreadable) ends in onAddressInitFailed instead of a picker.
     */
    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        LoadingDialogManager.getInstance().dismiss();
        if (result.size() > 0) {
            AddressPicker picker = new AddressPicker(activity, result);
            picker.setHideProvince(hideProvince);
            picker.setHideCounty(hideCounty);
            // The picker's starting selection comes from the execute arguments stored in
            // doInBackground.
            picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
            // The same callback gets the picked address and, in the else branch,
            // onAddressInitFailed.
            picker.setOnAddressPickListener(callback);
            picker.show();
        } else {
            callback.onAddressInitFailed();
        }
    }

    /**
     * Combines the picker's selection listener with a failure hook, so one object covers both
     * outcomes of the task.
     */
    public interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }
}
