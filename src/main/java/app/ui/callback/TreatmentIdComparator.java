/*
 * Orders BleChsticNetEntity items by their treatment_id parsed as an integer, so "9" comes before
 * "10", unlike a string comparison.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity;
import com.sc.tengsen.newa_android.entitty.BleChsticNetEntity;

import java.util.Comparator;

/**
 * 按 treatment_id 的数值升序比较
 */
public class TreatmentIdComparator implements Comparator<BleChsticNetEntity> {
    public final SynchronousDatasActivity activity;

    public TreatmentIdComparator(SynchronousDatasActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(BleChsticNetEntity bleChsticNetEntity, BleChsticNetEntity t1) {
        // Both ids are parsed on every comparison. A null or non-numeric id throws
        // NumberFormatException and stops the sort.
        int first = Integer.valueOf(bleChsticNetEntity.getTreatment_id());
        int second = Integer.valueOf(t1.getTreatment_id());
        // Uses direct comparisons instead of subtraction, so extreme values such as
        // Integer.MIN_VALUE against Integer.MAX_VALUE cannot overflow into the wrong sign.
        if (first < second) return -1;
        return first == second ? 0 : 1;
    }
}
