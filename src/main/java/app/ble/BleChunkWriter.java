package app.ble;

import com.sc.tengsen.newa_android.blue.BLEManage;

/**
 * 分块写
 */
public class BleChunkWriter implements Runnable {

    public final BLEManage manager;
    public final byte[] bytes;

    public BleChunkWriter(BLEManage manager, byte[] bytes) {
        this.manager = manager;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        byte[] bf = new byte[20];
        //起始位置
        for (int i = 0; i < bytes.length / 20; i++) {
            System.arraycopy(bytes, i * 20, bf, 0, 20);
            BLEManage.getTargetCharacteristic(manager).setValue(bf);
            BLEManage.getBluetoothGatt(manager).writeCharacteristic(BLEManage.getTargetCharacteristic(manager));
            try {
                Thread.sleep(50);
            }catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        //不能整除的情况下
        int mod = bytes.length % 20;
        // The tail is sent only when the length is not a multiple of 20. It follows the last full
        // piece's pause, and no pause comes after it.
        if (mod > 0) {
            byte[] end = new byte[mod];
            System.arraycopy(bytes, bytes.length - mod, end, 0, mod);
            BLEManage.getTargetCharacteristic(manager).setValue(end);
            BLEManage.getBluetoothGatt(manager).writeCharacteristic(BLEManage.getTargetCharacteristic(manager));
        }
    }
}
