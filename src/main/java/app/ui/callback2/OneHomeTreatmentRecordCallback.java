/*
 * Counts successful treatment-record uploads on the fragment and, when the success count reaches
 * the record count, remembers this callback's treatmentId as the latest uploaded id.
 */
package app.ui.callback2;

import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;

import app.api.ApiClient;
import app.api.AppApi;

public class OneHomeTreatmentRecordCallback extends ApiClient.DefaultResultListener {
    public final MainOneHomeFragment fragment;
    public final String treatmentId;

    public OneHomeTreatmentRecordCallback(MainOneHomeFragment fragment, AppApi appApi, String treatmentId) {
        appApi.super();
        this.fragment = fragment;
        this.treatmentId = treatmentId;
    }

    @Override
    public void onSuccess(String response) {
        ++fragment.uploadCount;
        // With 3 records the third success makes uploadCount equal 3, so that callback's id is
        // saved; treatmentId must parse as an int for Integer.valueOf.
        if (fragment.uploadCount == MainOneHomeFragment.getTreatmentRecords(fragment).size()) {
            BaseApplication.getDataManager().putObject("lastesttreatmentidvalue", Integer.valueOf(treatmentId));
        }
    }
}
