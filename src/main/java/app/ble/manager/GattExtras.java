/*
 * Holds string constants used as keys for passing GATT descriptor and characteristic data, such as
 * byte values, UUIDs, instance ids, report references and error messages. Most are
 * package-namespaced and prefixed EXTRA_; the last three are plain strings. The class has no
 * logic.
 */
package app.ble.manager;

public class GattExtras {
	/**
	 * Keys describing a descriptor: its instance, raw bytes, its own UUID, its characteristic's
	 * UUID and a decoded value.
	 */
	public static final String EXTRA_DESCRIPTOR_INSTANCE_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_DESCRIPTOR_INSTANCE_VALUE";
	public static final String EXTRA_DESCRIPTOR_BYTE_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE";
	public static final String EXTRA_DESCRIPTOR_BYTE_VALUE_UUID = "com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_UUID";
	public static final String EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID = "com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID";
	public static final String EXTRA_DESCRIPTOR_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_VALUE";
	/**
	 * Report reference id and type keys stored alongside descriptor data.
	 */
	public static final String EXTRA_DESCRIPTOR_REPORT_REFERENCE_ID = "com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_REPORT_REFERENCE_ID";
	public static final String EXTRA_DESCRIPTOR_REPORT_REFERENCE_TYPE = "com.cypress.cysmart.backgroundservices.EXTRA_DESCRIPTOR_REPORT_REFERENCE_TYPE";
	public static final String EXTRA_CHARACTERISTIC_ERROR_MESSAGE = "com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_ERROR_MESSAGE";
	/**
	 * Keys for a characteristic's byte value and the UUIDs and instance ids of the characteristic
	 * and its service.
	 */
	public static final String EXTRA_BYTE_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE";
	public static final String EXTRA_BYTE_UUID_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE";
	public static final String EXTRA_BYTE_INSTANCE_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_INSTANCE_VALUE";
	public static final String EXTRA_BYTE_SERVICE_UUID_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_UUID_VALUE";
	public static final String EXTRA_BYTE_SERVICE_INSTANCE_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_INSTANCE_VALUE";
	public static final String EXTRA_CHARACTERISTIC_UUID_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_CHARACTERISTIC_UUID_VALUE";
	/**
	 * Plain-text keys, not namespaced like the extras above.
	 */
	public static final String FIRST_BIT_VALUE_KEY = "FIRST BIT VALUE KEY";
	public static final String SECOND_BIT_VALUE_KEY = "SECOND BIT VALUE KEY";
	public static final String REQUEST_FINISH = "request_finish";
}
