/*
 * Sends a byte array to the peripheral in pieces of at most 20 bytes, each written through the
 * manager's write characteristic and GATT handle.
 */
package app.ble;

/**
 * 分块写
 */
public class BleChunkWriter implements Runnable {

    public final BlueManager manager;
    public final byte[] bytes;

    public BleChunkWriter(BlueManager manager, byte[] bytes) {
        this.manager = manager;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        // One 20-byte buffer is refilled for every full piece, and a 50 ms pause follows each
        // write.
        byte[] bf = new byte[20];
        //起始位置
        for (int i = 0; i < bytes.length / 20; i++) {
            System.arraycopy(bytes, i * 20, bf, 0, 20);
            BlueManager.getWriteCharacteristic(manager).setValue(bf);
            BlueManager.getBluetoothGatt(manager).writeCharacteristic(BlueManager.getWriteCharacteristic(manager));
            try {
                Thread.sleep(50);
            }catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        //不能整除的情况下
        int mod = bytes.length % 20;
        // A leftover tail smaller than 20 bytes is written last without a pause; for example, 45
        // bytes give full pieces 0–19 and 20–39, then a 5-byte tail 40–44, while 40 bytes leave
        // mod 0 and no tail.
        if (mod > 0) {
            byte[] end = new byte[mod];
            System.arraycopy(bytes, bytes.length - mod, end, 0, mod);
            BlueManager.getWriteCharacteristic(manager).setValue(end);
            BlueManager.getBluetoothGatt(manager).writeCharacteristic(BlueManager.getWriteCharacteristic(manager));
        }
    }
}
