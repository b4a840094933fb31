/* Stand-in for the unserved library MediaPicker (com.dmcbig.mediapicker): a small working replacement with only the members this app calls. */
package com.dmcbig.mediapicker;

/** Intent extras, modes and result code of {@link PickerActivity}. */
public final class PickerConfig {

    /** int extra: which files are listed, one of the PICKER_* values (default PICKER_IMAGE_VIDEO). */
    public static final String SELECT_MODE = "select_mode";
    /** long extra: largest file (bytes) that may be chosen. */
    public static final String MAX_SELECT_SIZE = "max_select_size";
    /** int extra: how many files may be chosen. */
    public static final String MAX_SELECT_COUNT = "max_select_count";
    /** Result extra: ArrayList&lt;Media&gt; (parcelable) of the chosen files. */
    public static final String EXTRA_RESULT = "select_result";
    /** Result code of a confirmed choice. */
    public static final int RESULT_CODE = 19901026;

    public static final int PICKER_IMAGE = 100;
    public static final int PICKER_IMAGE_VIDEO = 101;
    public static final int PICKER_VIDEO = 102;

    public static final long DEFAULT_MAX_SELECT_SIZE = 188743680L;
    public static final int DEFAULT_MAX_SELECT_COUNT = 40;

    private PickerConfig() {
    }
}
