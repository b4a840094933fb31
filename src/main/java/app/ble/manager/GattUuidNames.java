/*
 * Maps GATT UUIDs and presentation format codes to readable names for logging and display. A
 * static initializer fills uuidNames from the UUID objects in BleUuids and formatNames from
 * decimal-string format codes, so both tables are ready before any lookup. When a key is missing,
 * each lookup method returns a fallback rather than null. GattEventCallback passes service,
 * characteristic and descriptor UUIDs alike to getCharacteristicName, with the UUID's own text as
 * the fallback.
 */
package app.ble.manager;

import java.util.HashMap;
import java.util.UUID;

/**
 * This class is used to get the UUID names of the BLE services
 */
public class GattUuidNames {

    /**
     * These string constants repeat the values of the UUID constants in BleUuids. The lookup
     * tables below are keyed on the BleUuids objects, so changing a value here does not change
     * what the lookups find.
     */
    public static final String newaServiceUuid = "02f80a41-34b2-489d-a798-183574879972";
    public static final String lastTreatmentUuid = "b3966807-b0f4-4752-b365-0f148b308f22";
    public static final String treatmentIdUuid = "592b54f1-cdd0-4c9f-9415-3f1e29edce79";
    public static final String rfPowerStrengthUuid = "8dfa1e68-eea2-4573-afa2-7a2a0a6a0739";
    public static final String treatmentDurationUuid = "b31604dd-1ff2-4186-a3fb-da4076202073";
    public static final String treatmentDateTimeUuid = "9f584185-870d-463e-ae73-5256b4ed180d";
    public static final String operatingBatteryVoltageUuid = "d2f24356-2dbb-47e5-bc6b-9fc59bbfc02d";
    public static final String idleBatteryVoltageUuid = "ca27781e-8751-4527-9b2a-0ad17dd7ac48";
    public static final String optimalTemperatureCounterUuid = "0ed2ded4-4d59-4888-968d-13e2cd817ac8";
    public static final String maximumTemperatureCounterUuid = "63290574-8fa6-4813-b74a-8ffe9ffd55a9";
    public static final String badContactCounterUuid = "748b60d4-63ee-4142-8ee6-740c34ed028a";
    public static final String averageTemperatureUuid = "37cab9a5-2e8a-4e7f-8ffc-3cdc3826bda6";
    public static final String noMotionCounterUuid = "34497e3c-1f02-4101-813b-fe0fb600994b";
    public static final String treatmentEndedNoMotionUuid = "9d25dcc7-52d3-4a8e-9717-ebffd1b0e914";
    public static final String resetAllTreatmentDataUuid = "474f7b06-bad0-4848-ade9-a8554b0b1bbc";
    public static final String localTimeUuid = "f9695120-fcd2-4ecc-9c72-ffe97f4ce3a9";
    public static final String firmwareVersionUuid = "f2ebc430-58fc-4b24-8b97-9821e7b5b398";
    public static final String characteristicExtendedPropertiesUuid = "00002900-0000-1000-8000-00805f9b34fb";
    public static final String characteristicUserDescriptionUuid = "00002901-0000-1000-8000-00805f9b34fb";
    public static final String clientCharacteristicConfigUuid = "00002902-0000-1000-8000-00805f9b34fb";
    public static final String serverCharacteristicConfigUuid = "00002903-0000-1000-8000-00805f9b34fb";
    public static final String characteristicPresentationFormatUuid = "00002904-0000-1000-8000-00805f9b34fb";
    public static final String reportReferenceUuid = "00002908-0000-1000-8000-00805f9b34fb";

    /**
     * Holds per-UUID names consulted by lookupOverride. This class adds no entries, so while the
     * map is empty lookupOverride returns its defaultValue.
     */
    public static final HashMap<UUID, String> uuidOverrides = new HashMap<>();

    /**
     * Keys are presentation format codes written as decimal strings, from "0" to "27".
     */
    public static HashMap<String, String> formatNames = new HashMap<>();
    /**
     * Keyed by UUID objects. UUID equality compares values, so a UUID taken from a GATT object
     * matches the entry built from the same string in BleUuids.
     */
    public static HashMap<UUID, String> uuidNames = new HashMap<>();

    static {
        // Newa Service
        uuidNames.put(BleUuids.newaServiceUuid, "newa_service");
        // Reading BleUuids here triggers that class's initialization, so each key is a fully built
        // UUID.
        uuidNames.put(BleUuids.lastTreatmentUuid, "last_treatment");
        uuidNames.put(BleUuids.treatmentIdUuid, "treatment_id");
        uuidNames.put(BleUuids.rfPowerStrengthUuid, "rf_power_strength");
        uuidNames.put(BleUuids.treatmentDurationUuid, "treatment_duration");
        uuidNames.put(BleUuids.treatmentDateTimeUuid, "treatment_date_and_time");
        uuidNames.put(BleUuids.operatingBatteryVoltageUuid, "operating_battery_voltage");
        uuidNames.put(BleUuids.idleBatteryVoltageUuid, "idle_battery_voltage");
        uuidNames.put(BleUuids.optimalTemperatureCounterUuid, "optimal_temperature_counter");
        uuidNames.put(BleUuids.maximumTemperatureCounterUuid, "maximum_temperature_counter");
        uuidNames.put(BleUuids.badContactCounterUuid, "bad_contact_counter");
        uuidNames.put(BleUuids.averageTemperatureUuid, "average_temperature");
        uuidNames.put(BleUuids.noMotionCounterUuid, "no_motion_counter");
        uuidNames.put(BleUuids.treatmentEndedNoMotionUuid, "treatment_ended_no_motion");
        uuidNames.put(BleUuids.resetAllTreatmentDataUuid, "reset_all_treatment_data");
        uuidNames.put(BleUuids.localTimeUuid, "local_time");
        uuidNames.put(BleUuids.firmwareVersionUuid, "firmware_version");

        // Special purpose Descriptors
        uuidNames.put(BleUuids.characteristicExtendedPropertiesUuid, "Characteristic Extended Properties");
        uuidNames.put(BleUuids.characteristicUserDescriptionUuid, "Characteristic User Description");
        uuidNames.put(BleUuids.clientCharacteristicConfigUuid, "Client Characteristic Configuration");
        uuidNames.put(BleUuids.serverCharacteristicConfigUuid, "Server Characteristic Configuration");
        uuidNames.put(BleUuids.characteristicPresentationFormatUuid, "Characteristic Presentation Format");
        uuidNames.put(BleUuids.reportReferenceUuid, "Report Reference");

        // Code 0 has its own entry, so getFormatName("0") returns "Reserved For Future Use" rather
        // than the shorter "Reserved" fallback used for codes absent from the table.
        formatNames.put("0", "Reserved For Future Use");
        formatNames.put("1", "Boolean");
        formatNames.put("2", "unsigned 2-bit integer");
        formatNames.put("3", "unsigned 4-bit integer");
        formatNames.put("4", "unsigned 8-bit integer");
        formatNames.put("5", "unsigned 12-bit integer");
        formatNames.put("6", "unsigned 16-bit integer");
        formatNames.put("7", "unsigned 24-bit integer");
        formatNames.put("8", "unsigned 32-bit integer");
        formatNames.put("9", "unsigned 48-bit integer");
        formatNames.put("10", "unsigned 64-bit integer");
        formatNames.put("11", "unsigned 128-bit integer");
        formatNames.put("12", "signed 8-bit integer");
        formatNames.put("13", "signed 12-bit integer");
        formatNames.put("14", "signed 16-bit integer");
        formatNames.put("15", "signed 24-bit integer");
        formatNames.put("16", "signed 32-bit integer");
        formatNames.put("17", "signed 48-bit integer");
        formatNames.put("18", "signed 64-bit integer");
        formatNames.put("19", "signed 128-bit integer");
        formatNames.put("20", "IEEE-754 32-bit floating point");
        formatNames.put("21", "IEEE-754 64-bit floating point");
        formatNames.put("22", "IEEE-11073 16-bit SFLOAT");
        formatNames.put("23", "IEEE-11073 32-bit FLOAT");
        formatNames.put("24", "IEEE-20601 format");
        formatNames.put("25", "UTF-8 string");
        formatNames.put("26", "UTF-16 string");
        formatNames.put("27", "Opaque Structure");
    }

    /**
     * Returns the override registered for characteristicId, or defaultValue if there is none. A
     * null characteristicId is a legal HashMap key and finds no entry unless one was stored under
     * null.
     */
    public static String lookupOverride(UUID characteristicId, String defaultValue) {
        String override = uuidOverrides.get(characteristicId);
        return (override == null) ? defaultValue : override;
    }


    /**
     * Looks up any UUID, not only characteristics. For example, lastTreatmentUuid yields
     * "last_treatment", the client configuration descriptor yields "Client Characteristic
     * Configuration", and an unknown UUID yields defaultValue unchanged, which may itself be null.
     */
    public static String getCharacteristicName(UUID charUuid, String defaultValue) {
        String name = uuidNames.get(charUuid);
        return name == null ? defaultValue : name;
    }

    /**
     * Takes the code as text, so a numeric code must be converted first: "4" gives "unsigned 8-bit
     * integer", while "28", "04" or null give "Reserved".
     */
    public static String getFormatName(String formatTag) {
        String output = formatNames.get(formatTag);
        return (output == null) ? "Reserved" : output;
    }
}
