package f.l.a.a.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.Set;

public class KeyboardInputReader {
    public static final long POST_DELAY_MS = 500L;
    public final BluetoothAdapter bluetoothAdapter;
    public final Handler handler;
    public final Runnable flushRunnable;
    public StringBuffer buffer;
    public boolean shiftPressed;
    public KeyboardInputReader.OnResultListener listener;
    public String deviceName;

    public KeyboardInputReader(KeyboardInputReader.OnResultListener listener) {
        this.listener = listener;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.buffer = new StringBuffer();
        this.handler = new Handler();
        this.flushRunnable = new ScanFlushTask(this);
    }

    // Entry point for ScanFlushTask to deliver the collected keystrokes
    public static void flush(KeyboardInputReader reader) {
        reader.emitBuffer();
    }

    private void emitBuffer() {
        String keystrokeValue = this.buffer.toString();
        if (this.listener != null) {
            this.listener.onResult(keystrokeValue);
        }

        this.buffer.setLength(0);
    }

    private char keyEventToChar(KeyEvent keyEvent) {
        char mappedKey = 0;
        int keyCode = keyEvent.getKeyCode();
        if(keyCode >= 29 && keyCode <= 54) {
            mappedKey = (char)((this.shiftPressed?'A':'a') + keyCode - 29);
        } else if(keyCode >= '\u0007' && keyCode <= '\u0010') {
            mappedKey = (char)(48 + keyCode - 7);
        } else {
            switch(keyCode) {
                case 56:
                    mappedKey = 46;
                    break;
                case 69:
                    mappedKey = (this.shiftPressed?'_':'-');
                    break;
                case 73:
                    mappedKey = (this.shiftPressed?'|':'\\');
                    break;
                case 76:
                    mappedKey = 47;
            }
        }

        return mappedKey;
    }

    public void release() {
        this.handler.removeCallbacks(this.flushRunnable);
        this.listener = null;
    }

    public void onKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        this.updateShiftState(keyEvent);
        if(keyEvent.getAction() == 0) {
            char keystroke = this.keyEventToChar(keyEvent);
            if(keystroke != 0) {
                this.buffer.append(keystroke);
            }

            if(keyCode == 66) {
                this.handler.removeCallbacks(this.flushRunnable);
                this.handler.post(this.flushRunnable);
            } else {
                this.handler.removeCallbacks(this.flushRunnable);
                this.handler.postDelayed(this.flushRunnable, 500L);
            }
        }

    }

    @Deprecated
    public boolean isFromDevice(KeyEvent keyEvent) {
        return keyEvent.getDevice().getName().equals(this.deviceName);
    }

    private void updateShiftState(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        if(keyCode == 60 || keyCode == 59) {
            if(keyEvent.getAction() == 0) {
                this.shiftPressed = true;
            } else {
                this.shiftPressed = false;
            }
        }

    }

    public boolean findBondedKeyboard() {
        if(this.bluetoothAdapter == null) {
        } else {
            Set bondedDevices = this.bluetoothAdapter.getBondedDevices();
            if(bondedDevices != null && bondedDevices.size() > 0) {
                Iterator iterator = bondedDevices.iterator();

                while(iterator.hasNext()) {
                    BluetoothDevice bondedDevice = (BluetoothDevice)iterator.next();
                    if(bondedDevice.getBluetoothClass().getMajorDeviceClass() == 1280) {
                        this.deviceName = bondedDevice.getName();
                        return this.hasInputDevice(this.deviceName);
                    }
                }
            }
        }

        return false;
    }

    private boolean hasInputDevice(String deviceName) {
        int[] deviceIds = InputDevice.getDeviceIds();
        int[] ids = deviceIds;
        int count = deviceIds.length;

        for(int i = 0; i < count; ++i) {
            int deviceId = ids[i];
            InputDevice device = InputDevice.getDevice(deviceId);
            if(device.getName().equals(deviceName)) {
                return true;
            }
        }

        return false;
    }

    public interface OnResultListener {
        void onResult(String result);
    }
}
