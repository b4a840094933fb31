/* Stand-in for the NEWA+ SMART skin-care device (the real one can't be had): a plain BLE peripheral
 * built on Robolectric's Bluetooth shadows, so the app's own BLE code runs unchanged against it.
 * While on it advertises as "NEWA+ SMART" (scan results to the scanner's and the adapter's scan
 * callbacks), accepts one GATT connection (DeviceLink: service discovery, reads, writes, descriptor
 * writes, notifications), keeps a clock, a battery and the records of the treatments it ran.
 * All of it runs on the main looper, so a Robolectric test or the start program lets it work by
 * idling the main looper.
 *
 * Wire format (as the app's parsers read it): numbers the device sends are little-endian BCD, two
 * bytes (3700 mV -> 00 37); a date is 7 BCD bytes ss mm HH 00 dd MM yy, read and written alike.
 * A record index the phone writes is plain binary in the same byte order. */
package standin.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public final class DeviceStandIn {

    public static final String NAME = "NEWA+ SMART";
    public static final String ADDRESS = "F4:5E:AB:3C:21:07";

    static final long ADVERTISING_INTERVAL_MS = 500;
    static final long TICK_MS = 1000;
    static final int RSSI = -58;
    static final byte[] FIRMWARE = {1, 2, 0};
    static final int RF_POWER_LEVEL = 3;
    static final int FULL_BATTERY_MV = 4150;
    static final int LOAD_DROP_MV = 200;

    /** The factory clock: 2000-01-01 00:00:00 local time when first switched on. */
    static final int FACTORY_YEAR = 2000;

    /** One stored treatment. */
    static final class Record {
        int id;
        long startClock;
        int seconds;
        int temperatureSum;
        int optimal;
        int maximum;
        int badContact;
        int noMotion;
        boolean endedNoMotion;
        int operatingMv;
        int idleMv;
        int rfPower;

        int averageTemperature() {
            return seconds == 0 ? 0 : temperatureSum / seconds;
        }
    }

    private static boolean on;
    private static int generation;
    private static boolean clockStarted;
    private static long clockOffsetMs;
    private static final List<Record> records = new ArrayList<>();
    private static int selectedId;
    private static int batteryMv = FULL_BATTERY_MV;
    private static Record running;
    private static int runTarget;
    private static int runTemperature;
    private static DeviceLink link;

    private DeviceStandIn() {
    }

    // ---- facade ----

    /** Switches the device on: it starts advertising and accepts a connection. */
    public static void on() {
        if (!clockStarted) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(FACTORY_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
            clockOffsetMs = c.getTimeInMillis() - SystemClock.elapsedRealtime();
            clockStarted = true;
        }
        on = true;
        final int gen = ++generation;
        device();
        post(new Runnable() {
            @Override
            public void run() {
                advertise(gen);
            }
        }, 0);
    }

    /** Switches the device off: a running treatment is dropped, a connection is lost. */
    public static void off() {
        on = false;
        generation++;
        running = null;
        if (link != null) {
            DeviceLink lost = link;
            link = null;
            lost.lose();
        }
    }

    /**
     * The user runs a treatment on the device: it lasts {@code seconds} seconds of the device's own
     * clock (main-looper time) with the skin at {@code temperature} degrees C. While it runs the
     * device notifies its live fields; when it ends it stores the record and notifies the new latest
     * treatment id.
     */
    public static void treat(int seconds, int temperature) {
        if (!on) {
            throw new IllegalStateException("the device is off");
        }
        if (running != null) {
            throw new IllegalStateException("a treatment is already running");
        }
        if (seconds < 1 || seconds > 9999 || temperature < 0 || temperature > 99) {
            throw new IllegalArgumentException("seconds 1..9999, temperature 0..99");
        }
        Record r = new Record();
        r.id = latestTreatmentId() + 1;
        r.startClock = clockMillis();
        r.idleMv = batteryMv;
        r.rfPower = RF_POWER_LEVEL;
        running = r;
        runTarget = seconds;
        runTemperature = temperature;
        final int gen = generation;
        final Record run = r;
        post(new Runnable() {
            @Override
            public void run() {
                tick(gen, run, this);
            }
        }, TICK_MS);
    }

    /** Back to the factory state: off, no records, clock not set, battery full. */
    public static void reset() {
        off();
        link = null;
        records.clear();
        selectedId = 0;
        clockStarted = false;
        batteryMv = FULL_BATTERY_MV;
    }

    public static boolean isOn() {
        return on;
    }

    public static boolean isConnected() {
        return currentLink() != null;
    }

    public static boolean isTreating() {
        return running != null;
    }

    /** Seconds the running treatment has lasted so far, 0 when none runs. */
    public static int elapsedSeconds() {
        return running == null ? 0 : running.seconds;
    }

    public static int recordCount() {
        return records.size();
    }

    public static int latestTreatmentId() {
        return records.isEmpty() ? 0 : records.get(records.size() - 1).id;
    }

    /**
     * The device clock, as local wall time in milliseconds. It runs on the same time as the
     * treatments (the main looper's clock), so it drifts from the phone's wall clock as the looper
     * is idled; the app corrects it by writing the clock when it connects.
     */
    public static long clockMillis() {
        return SystemClock.elapsedRealtime() + clockOffsetMs;
    }

    public static int batteryMillivolts() {
        return batteryMv;
    }

    // ---- treatment ----

    private static void tick(int gen, Record r, Runnable self) {
        if (gen != generation || running != r) {
            return;
        }
        int t = runTemperature;
        r.seconds++;
        r.temperatureSum += t;
        if (t >= 38 && t <= 42) {
            r.optimal++;
        } else if (t >= 43) {
            r.maximum++;
        } else if (t < 35) {
            r.badContact++;
        }
        if (r.seconds % 4 == 0 && batteryMv > 0) {
            batteryMv--;
        }
        r.operatingMv = batteryMv - LOAD_DROP_MV;
        DeviceLink l = currentLink();
        if (l != null) {
            l.notifyValue(DeviceLink.TREATMENT_DURATION, bcd2(r.seconds));
            l.notifyValue(DeviceLink.AVERAGE_TEMPERATURE, bcd2(r.averageTemperature()));
            l.notifyValue(DeviceLink.OPTIMAL_TEMPERATURE_COUNTER, bcd2(r.optimal));
            l.notifyValue(DeviceLink.MAXIMUM_TEMPERATURE_COUNTER, bcd2(r.maximum));
            l.notifyValue(DeviceLink.BAD_CONTACT_COUNTER, bcd2(r.badContact));
            l.notifyValue(DeviceLink.OPERATING_BATTERY_VOLTAGE, bcd2(r.operatingMv));
        }
        if (r.seconds < runTarget) {
            post(self, TICK_MS);
            return;
        }
        running = null;
        records.add(r);
        selectedId = r.id;
        l = currentLink();
        if (l != null) {
            l.notifyValue(DeviceLink.LAST_TREATMENT, bcd2(r.id));
        }
    }

    // ---- GATT values (called by DeviceLink) ----

    /** The value the device answers a read of this characteristic with, null if not readable. */
    static byte[] read(UUID uuid) {
        if (DeviceLink.LAST_TREATMENT.equals(uuid)) {
            return bcd2(latestTreatmentId());
        }
        if (DeviceLink.LOCAL_TIME.equals(uuid)) {
            return clockBytes(clockMillis());
        }
        if (DeviceLink.FIRMWARE_VERSION.equals(uuid)) {
            return FIRMWARE.clone();
        }
        Record r = selected();
        if (DeviceLink.TREATMENT_ID.equals(uuid)) {
            return bcd2(r == null ? 0 : r.id);
        }
        if (DeviceLink.TREATMENT_DATE_TIME.equals(uuid)) {
            return r == null ? new byte[7] : clockBytes(r.startClock);
        }
        if (DeviceLink.TREATMENT_ENDED_NO_MOTION.equals(uuid)) {
            return new byte[] {(byte) (r != null && r.endedNoMotion ? 1 : 0)};
        }
        int v;
        if (DeviceLink.RF_POWER_STRENGTH.equals(uuid)) {
            v = r == null ? 0 : r.rfPower;
        } else if (DeviceLink.TREATMENT_DURATION.equals(uuid)) {
            v = r == null ? 0 : r.seconds;
        } else if (DeviceLink.OPERATING_BATTERY_VOLTAGE.equals(uuid)) {
            v = r == null ? 0 : r.operatingMv;
        } else if (DeviceLink.IDLE_BATTERY_VOLTAGE.equals(uuid)) {
            v = r == null ? 0 : r.idleMv;
        } else if (DeviceLink.OPTIMAL_TEMPERATURE_COUNTER.equals(uuid)) {
            v = r == null ? 0 : r.optimal;
        } else if (DeviceLink.MAXIMUM_TEMPERATURE_COUNTER.equals(uuid)) {
            v = r == null ? 0 : r.maximum;
        } else if (DeviceLink.BAD_CONTACT_COUNTER.equals(uuid)) {
            v = r == null ? 0 : r.badContact;
        } else if (DeviceLink.AVERAGE_TEMPERATURE.equals(uuid)) {
            v = r == null ? 0 : r.averageTemperature();
        } else if (DeviceLink.NO_MOTION_COUNTER.equals(uuid)) {
            v = r == null ? 0 : r.noMotion;
        } else {
            return null;
        }
        return bcd2(v);
    }

    /** Applies a write from the phone; returns the GATT status the device answers with. */
    static int write(UUID uuid, byte[] value) {
        if (DeviceLink.LOCAL_TIME.equals(uuid)) {
            if (value == null || value.length != 7) {
                return BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH;
            }
            int sec = unbcd(value[0]);
            int min = unbcd(value[1]);
            int hour = unbcd(value[2]);
            int day = unbcd(value[4]);
            int month = unbcd(value[5]);
            int year = unbcd(value[6]);
            if (sec < 0 || min < 0 || hour < 0 || year < 0 || sec > 59 || min > 59 || hour > 23 || day < 1 || day > 31 || month < 1 || month > 12) {
                return DeviceLink.STATUS_OUT_OF_RANGE;
            }
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(2000 + year, month - 1, day, hour, min, sec);
            clockOffsetMs = c.getTimeInMillis() - SystemClock.elapsedRealtime();
            clockStarted = true;
            return BluetoothGatt.GATT_SUCCESS;
        }
        if (DeviceLink.TREATMENT_ID.equals(uuid)) {
            if (value == null || value.length < 1 || value.length > 2) {
                return BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH;
            }
            int index = (value[0] & 0xFF) | (value.length > 1 ? (value[1] & 0xFF) << 8 : 0);
            if (find(index) == null) {
                return DeviceLink.STATUS_OUT_OF_RANGE;
            }
            selectedId = index;
            return BluetoothGatt.GATT_SUCCESS;
        }
        if (DeviceLink.RESET_ALL_TREATMENT_DATA.equals(uuid)) {
            if (value == null || value.length != 1) {
                return BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH;
            }
            if (value[0] != 1) {
                return DeviceLink.STATUS_OUT_OF_RANGE;
            }
            records.clear();
            selectedId = 0;
            return BluetoothGatt.GATT_SUCCESS;
        }
        return BluetoothGatt.GATT_WRITE_NOT_PERMITTED;
    }

    private static Record selected() {
        Record r = find(selectedId);
        return r != null ? r : (records.isEmpty() ? null : records.get(records.size() - 1));
    }

    private static Record find(int id) {
        for (Record r : records) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    // ---- connection (called by DeviceLink) ----

    /** A phone opened a GATT client to this device; it connects when the device is on and free. */
    static void connectRequested(final BluetoothGatt gatt) {
        final DeviceLink l = new DeviceLink(gatt);
        final long deadline = SystemClock.uptimeMillis() + DeviceLink.CONNECT_TIMEOUT_MS;
        post(new Runnable() {
            @Override
            public void run() {
                if (l.isClosed()) {
                    return;
                }
                if (on && currentLink() == null) {
                    link = l;
                    l.establish();
                } else if (SystemClock.uptimeMillis() >= deadline) {
                    l.fail();
                } else {
                    post(this, ADVERTISING_INTERVAL_MS);
                }
            }
        }, DeviceLink.CONNECT_DELAY_MS);
    }

    /** The link ended (phone disconnected or closed its client). */
    static void linkEnded(DeviceLink l) {
        if (link == l) {
            link = null;
        }
    }

    static boolean acceptsConnection(DeviceLink l) {
        DeviceLink current = currentLink();
        if (on && (current == null || current == l)) {
            link = l;
            return true;
        }
        return false;
    }

    /** The connection in use, dropping one whose client the phone has closed. */
    private static DeviceLink currentLink() {
        if (link != null && link.isClosed()) {
            link = null;
        }
        return link;
    }

    // ---- advertising ----

    private static void advertise(int gen) {
        if (gen != generation || !on) {
            return;
        }
        if (currentLink() == null) {
            BluetoothAdapter adapter = adapter();
            if (adapter != null && adapter.isEnabled()) {
                deliverScanResults(adapter);
            }
        }
        final int g = gen;
        post(new Runnable() {
            @Override
            public void run() {
                advertise(g);
            }
        }, ADVERTISING_INTERVAL_MS);
    }

    private static void deliverScanResults(BluetoothAdapter adapter) {
        BluetoothDevice device = device();
        byte[] adv = advertisement();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv), RSSI,
                    SystemClock.elapsedRealtimeNanos());
            ShadowBluetoothLeScanner shadowScanner = Shadow.extract(scanner);
            for (ShadowBluetoothLeScanner.ScanParams p : new ArrayList<>(shadowScanner.getActiveScans())) {
                ScanCallback cb = p.scanCallback();
                if (cb != null && matches(p.scanFilters(), result)) {
                    cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            }
        }
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowAdapter.getLeScanCallbacks())) {
            cb.onLeScan(device, RSSI, adv);
        }
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters == null || filters.isEmpty()) {
            return true;
        }
        for (ScanFilter f : filters) {
            if (f == null || f.matches(result)) {
                return true;
            }
        }
        return false;
    }

    /** Advertising data plus scan response: flags, the service UUID, the complete local name. */
    private static byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(17);
        out.write(0x07);
        UUID s = DeviceLink.SERVICE;
        long lsb = s.getLeastSignificantBits();
        long msb = s.getMostSignificantBits();
        for (int i = 0; i < 8; i++) {
            out.write((int) (lsb >>> (8 * i)) & 0xFF);
        }
        for (int i = 0; i < 8; i++) {
            out.write((int) (msb >>> (8 * i)) & 0xFF);
        }
        byte[] name = NAME.getBytes(StandardCharsets.UTF_8);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    static BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * The phone-side BluetoothDevice for this device's address, with the name the phone learns from
     * the advertisement and the hook that routes its GATT connections here.
     */
    static BluetoothDevice device() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return null;
        }
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(NAME);
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadow.setGattConnectionInterceptor(new ShadowBluetoothDevice.BluetoothGattConnectionInterceptor() {
            @Override
            public void onNewGattConnection(BluetoothGatt gatt) {
                connectRequested(gatt);
            }
        });
        return device;
    }

    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    // ---- encoding ----

    static byte bcd(int v) {
        return (byte) ((((v / 10) % 10) << 4) | (v % 10));
    }

    /** A BCD byte's value, or -1 when a digit is not 0-9. */
    static int unbcd(byte b) {
        int high = (b >> 4) & 0xF;
        int low = b & 0xF;
        return high > 9 || low > 9 ? -1 : high * 10 + low;
    }

    /** Two bytes of BCD, low pair first: 3700 -> 00 37, 225 -> 25 02. */
    static byte[] bcd2(int v) {
        v = Math.max(0, Math.min(9999, v));
        return new byte[] {bcd(v % 100), bcd(v / 100)};
    }

    /** ss mm HH 00 dd MM yy, each BCD. */
    static byte[] clockBytes(long wallMs) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(wallMs);
        return new byte[] {
                bcd(c.get(Calendar.SECOND)), bcd(c.get(Calendar.MINUTE)), bcd(c.get(Calendar.HOUR_OF_DAY)), 0,
                bcd(c.get(Calendar.DAY_OF_MONTH)), bcd(c.get(Calendar.MONTH) + 1), bcd(c.get(Calendar.YEAR) % 100)};
    }
}
