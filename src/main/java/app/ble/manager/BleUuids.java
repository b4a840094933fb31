package app.ble.manager;

import java.util.UUID;

/**
 * This class is used for making use of the Unique IDs of the BLE services, which shall be used to provide access to the Services.
 */
public class BleUuids {

    /**
     * Descriptor UUIDs in the Bluetooth base form 0000xxxx-0000-1000-8000-00805f9b34fb, with
     * 16-bit codes 0x2900 to 0x2904 and 0x2908. GattEventCallback compares them with equals
     * against descriptor.getUuid(), so the value must match, not the instance.
     */
    public final static UUID clientCharacteristicConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final static UUID characteristicExtendedPropertiesUuid = UUID.fromString("00002900-0000-1000-8000-00805f9b34fb");
    public final static UUID characteristicUserDescriptionUuid = UUID.fromString("00002901-0000-1000-8000-00805f9b34fb");
    public final static UUID serverCharacteristicConfigUuid = UUID.fromString("00002903-0000-1000-8000-00805f9b34fb");
    public final static UUID reportReferenceUuid = UUID.fromString("00002908-0000-1000-8000-00805f9b34fb");
    public final static UUID characteristicPresentationFormatUuid = UUID.fromString("00002904-0000-1000-8000-00805f9b34fb");

    // newa service
    public final static UUID newaServiceUuid = UUID.fromString("02f80a41-34b2-489d-a798-183574879972");
    // characteristic
    public final static UUID lastTreatmentUuid = UUID.fromString("b3966807-b0f4-4752-b365-0f148b308f22"); // [GATT_newa] Last treatment
    /**
     * This and the following characteristic UUIDs are 128-bit custom values that must equal the
     * ones the peripheral exposes. GattUuidNames keeps string copies and names for each.
     * UUID.fromString runs at class load, so a malformed string here fails class initialization on
     * first use of BleUuids.
     */
    public final static UUID treatmentIdUuid = UUID.fromString("592b54f1-cdd0-4c9f-9415-3f1e29edce79"); // [GATT_newa] Treatment ID
    public final static UUID rfPowerStrengthUuid = UUID.fromString("8dfa1e68-eea2-4573-afa2-7a2a0a6a0739"); // [GATT_newa] RF power strength
    public final static UUID treatmentDurationUuid = UUID.fromString("b31604dd-1ff2-4186-a3fb-da4076202073"); // [GATT_newa] Treatment duration
    public final static UUID treatmentDateTimeUuid = UUID.fromString("9f584185-870d-463e-ae73-5256b4ed180d"); // [GATT_newa] Treatment date and time
    public final static UUID operatingBatteryVoltageUuid = UUID.fromString("d2f24356-2dbb-47e5-bc6b-9fc59bbfc02d"); // [GATT_newa] Operating battery voltage
    public final static UUID idleBatteryVoltageUuid = UUID.fromString("ca27781e-8751-4527-9b2a-0ad17dd7ac48"); // [GATT_newa] Idle battery voltage
    public final static UUID optimalTemperatureCounterUuid = UUID.fromString("0ed2ded4-4d59-4888-968d-13e2cd817ac8"); // [GATT_newa] Optimal temperature counter
    public final static UUID maximumTemperatureCounterUuid = UUID.fromString("63290574-8fa6-4813-b74a-8ffe9ffd55a9"); // [GATT_newa] Maximum temperature counter
    public final static UUID badContactCounterUuid = UUID.fromString("748b60d4-63ee-4142-8ee6-740c34ed028a"); // [GATT_newa] Bad contact counter
    public final static UUID averageTemperatureUuid = UUID.fromString("37cab9a5-2e8a-4e7f-8ffc-3cdc3826bda6"); // [GATT_newa] Average temperature
    public final static UUID noMotionCounterUuid = UUID.fromString("34497e3c-1f02-4101-813b-fe0fb600994b"); // [GATT_newa] No motion counter
    public final static UUID treatmentEndedNoMotionUuid = UUID.fromString("9d25dcc7-52d3-4a8e-9717-ebffd1b0e914"); // [GATT_newa] Treatment ended by no_motion
    public final static UUID resetAllTreatmentDataUuid = UUID.fromString("474f7b06-bad0-4848-ade9-a8554b0b1bbc"); // [GATT_newa] Reset all treatment data
    public final static UUID localTimeUuid = UUID.fromString("f9695120-fcd2-4ecc-9c72-ffe97f4ce3a9"); // [GATT_newa] Local time
    public final static UUID firmwareVersionUuid = UUID.fromString("f2ebc430-58fc-4b24-8b97-9821e7b5b398"); // [GATT_newa] Current firmware version
}
