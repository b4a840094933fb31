/*
 * Receives results from the android.bluetooth.le scanner and passes each result's device to
 * BleSessionManager.handleDevice with 1 as the second argument, where LegacyScanCallback passes 0.
 */
package app.ble.manager;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

public class ScanResultCallback extends ScanCallback {

    public final  BleSessionManager manager;

    public ScanResultCallback(BleSessionManager bleSessionManager) {
        this.manager=bleSessionManager;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        manager.handleDevice(result.getDevice(),1);
    }
}
