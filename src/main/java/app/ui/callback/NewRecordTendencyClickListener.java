/*
 * Item click handler for the tendency list on the record screen. It switches the bar chart between
 * metrics and keeps one item marked as selected. The clicked item's id picks one series of the
 * stored FaceChartData, and the title text is set to match before showChart redraws. Selection
 * lives in each item's flag: 2 marks the selected item and 1 marks the rest. The adapter is
 * notified about each item whose flag changes.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.NewRecordIntentActivity;
import com.sc.tengsen.newa_android.entitty.FaceChartData;
import com.sc.tengsen.newa_android.entitty.QuestionCateData;

import app.ui.BaseRecyclerAdapter;

public class NewRecordTendencyClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final NewRecordIntentActivity activity;

    public NewRecordTendencyClickListener(NewRecordIntentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int layoutPosition, View view) {
        QuestionCateData.DataBean piBean = NewRecordIntentActivity.tendencyAdapterOf(activity).getData().get(layoutPosition);
        // Clicking the item that is already selected (flag 2) does nothing, so a repeat tap never
        // redraws the chart.
        if (NewRecordIntentActivity.tendencyAdapterOf(activity).getData().get(layoutPosition).getFlag() != 2) {
            FaceChartData faceChartData = NewRecordIntentActivity.faceChartDataOf(activity);
            // Until the chart response has arrived the stored data is null. In that case the
            // switch is skipped, but the selection below still moves.
            if (faceChartData != null) {
                // Ids "1" to "5" map to score, face_color, face_blob, face_texture and
                // face_roughness. Any other id leaves the chart unchanged but still moves the
                // selection.
                switch (piBean.getId()) {
                    case "1":
                        // A null series returns from the whole method, leaving the chart, title
                        // and selection untouched. This way the highlight never points at a metric
                        // that was not drawn.
                        if (NewRecordIntentActivity.faceChartDataOf(activity).getData().getScore() == null) {
                            return;
                        }
                        activity.textviewTitleName.setText("测试总分");
                        NewRecordIntentActivity.showChart(activity, activity.barchartGrade, NewRecordIntentActivity.faceChartDataOf(activity).getData().getScore());
                        break;
                    case "2":
                        if (NewRecordIntentActivity.faceChartDataOf(activity).getData().getFace_color() == null) {
                            return;
                        }
                        activity.textviewTitleName.setText("面部肤色");
                        NewRecordIntentActivity.showChart(activity, activity.barchartGrade, NewRecordIntentActivity.faceChartDataOf(activity).getData().getFace_color());
                        break;
                    case "3":
                        if (NewRecordIntentActivity.faceChartDataOf(activity).getData().getFace_blob() == null) {
                            return;
                        }
                        activity.textviewTitleName.setText("毛孔");
                        NewRecordIntentActivity.showChart(activity, activity.barchartGrade, NewRecordIntentActivity.faceChartDataOf(activity).getData().getFace_blob());
                        break;
                    case "4":
                        if (NewRecordIntentActivity.faceChartDataOf(activity).getData().getFace_texture() == null) {
                            return;
                        }
                        activity.textviewTitleName.setText("面部纹理");
                        NewRecordIntentActivity.showChart(activity, activity.barchartGrade, NewRecordIntentActivity.faceChartDataOf(activity).getData().getFace_texture());
                        break;
                    case "5":
                        if (NewRecordIntentActivity.faceChartDataOf(activity).getData().getFace_roughness() == null) {
                            return;
                        }
                        activity.textviewTitleName.setText("粗糙度");
                        NewRecordIntentActivity.showChart(activity, activity.barchartGrade, NewRecordIntentActivity.faceChartDataOf(activity).getData().getFace_roughness());
                        break;
                }
            }
            // Every item currently flagged 2 is reset to 1 and refreshed on its own, instead of
            // rebinding the whole list.
            for (int i = 0; i < NewRecordIntentActivity.tendencyAdapterOf(activity).getData().size(); i++) {
                if (NewRecordIntentActivity.tendencyAdapterOf(activity).getData().get(i).getFlag() == 2) {
                    NewRecordIntentActivity.tendencyAdapterOf(activity).getData().get(i).setFlag(1);
                    NewRecordIntentActivity.tendencyAdapterOf(activity).notifyItemChanged(i);
                }
            }
            // For example, with item 0 selected and item 3 clicked, item 0 goes from 2 to 1 and
            // item 3 becomes 2. Only those two rows are redrawn.
            NewRecordIntentActivity.tendencyAdapterOf(activity).getData().get(layoutPosition).setFlag(2);
            NewRecordIntentActivity.tendencyAdapterOf(activity).notifyItemChanged(layoutPosition);
        }
    }
}
