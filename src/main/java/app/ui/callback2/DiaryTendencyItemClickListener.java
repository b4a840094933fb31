/*
 * Handles taps in the fragment's category list. A tap picks which series of the loaded
 * FaceChartData the grade bar chart shows, sets the matching heading, and moves the selection mark
 * to the tapped row. Each row's flag carries the selection: 2 for the selected row, 1 for the
 * others. The adapter and chart data are read from the fragment on every tap.
 */
package app.ui.callback2;

import android.view.View;

import com.sc.tengsen.newa_android.entitty.QuestionCateData;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyNewFragment;

import app.ui.BaseRecyclerAdapter;

public class DiaryTendencyItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final DiaryTendencyNewFragment fragment;

    public DiaryTendencyItemClickListener(DiaryTendencyNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final int position, View item) {
        QuestionCateData.DataBean holder = DiaryTendencyNewFragment.getAdapter(fragment).getData().get(position);
        // Tapping the row already flagged 2 returns at once, so the chart is not redrawn and no
        // row is notified.
        if (DiaryTendencyNewFragment.getAdapter(fragment).getData().get(position).getFlag() == 2) {
            return;
        }
        // With no chart data loaded yet, the chart step is skipped, but the selection still moves
        // below.
        if (DiaryTendencyNewFragment.getFaceChartData(fragment) != null) {
            // Ids 1 to 5 each pick one series and heading; any other id leaves the chart alone and
            // still moves the selection. If the chosen series is null, the method returns before
            // the selection loop, so the highlight stays on the previous row.
            switch (holder.getId()) {
                case "1":
                    if (DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getScore() == null) {
                        return;
                    }
                    fragment.textviewTitleName.setText("测试总分");
                    DiaryTendencyNewFragment.styleChartFor(fragment, fragment.barchartGrade, DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getScore());
                    break;
                case "2":
                    if (DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getFace_color() == null) {
                        return;
                    }
                    fragment.textviewTitleName.setText("面部肤色");
                    DiaryTendencyNewFragment.styleChartFor(fragment, fragment.barchartGrade, DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getFace_color());
                    break;
                case "3":
                    if (DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getFace_blob() == null) {
                        return;
                    }
                    fragment.textviewTitleName.setText("毛孔");
                    DiaryTendencyNewFragment.styleChartFor(fragment, fragment.barchartGrade, DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getFace_blob());
                    break;
                case "4":
                    if (DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getFace_texture() == null) {
                        return;
                    }
                    fragment.textviewTitleName.setText("面部纹理");
                    DiaryTendencyNewFragment.styleChartFor(fragment, fragment.barchartGrade, DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getFace_texture());
                    break;
                case "5":
                    if (DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getFace_roughness() == null) {
                        return;
                    }
                    fragment.textviewTitleName.setText("粗糙度");
                    DiaryTendencyNewFragment.styleChartFor(fragment, fragment.barchartGrade, DiaryTendencyNewFragment.getFaceChartData(fragment).getData().getFace_roughness());
                    break;
            }
        }

        // Every row flagged 2 is reset to 1 and redrawn, then the tapped row is flagged 2. For
        // flags [2, 1, 1] and a tap at position 2, the flags become [1, 1, 2] and rows 0 and 2 are
        // notified.
        for (int i = 0; i < DiaryTendencyNewFragment.getAdapter(fragment).getData().size(); i++) {
            if (DiaryTendencyNewFragment.getAdapter(fragment).getData().get(i).getFlag() == 2) {
                DiaryTendencyNewFragment.getAdapter(fragment).getData().get(i).setFlag(1);
                DiaryTendencyNewFragment.getAdapter(fragment).notifyItemChanged(i);
            }
        }
        // The tapped row is marked only after the loop, so it ends up as the single row flagged 2.
        DiaryTendencyNewFragment.getAdapter(fragment).getData().get(position).setFlag(2);
        DiaryTendencyNewFragment.getAdapter(fragment).notifyItemChanged(position);
    }
}
