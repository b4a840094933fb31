/*
 * Screen for editing a nickname. It shows the value passed in under "str_nickname" and lets the
 * user clear or change it. On confirm it returns the new text to the caller as the "up_name" extra
 * with result code 1002. initViews binds the views and fills them from the launching Intent, and
 * onViewClicked handles the back, clear and confirm areas.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;

import app.support.AppHelper;

public class UpdateNameActivity extends BaseActivity {

    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.ed_name)
    public EditText edName;
    @BindView(R.id.linear_clear_ed)
    public LinearLayout linearClearEd;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;

    /**
     * Nickname from the launching Intent. It is copied into the edit box once in initViews and not
     * read again, so the returned value comes from the box text, not from this field.
     */
    public String nickname;

    @OnClick({R.id.linear_main_title_left,R.id.linear_main_title_right,R.id.linear_clear_ed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left://返回
                finish();
                break;
            case R.id.linear_clear_ed://清空旧昵称
                // Empties the box in place. After this, the confirm branch refuses to return until
                // something is typed again.
                edName.getText().clear();
                break;
            case R.id.linear_main_title_right://完成设置新昵称
                // Only zero-length text is rejected; the toast shows and the screen stays open.
                // Text made only of spaces is not empty for TextUtils.isEmpty, so it passes and is
                // returned as typed.
                if(TextUtils.isEmpty(edName.getText().toString())){
                    AppHelper.showToastSafely(this,"请输入您要修改的昵称");
                }else{
                    // Reuses the Intent that started this activity. Every extra it carried,
                    // including "str_nickname", goes back with the result alongside "up_name".
                    Intent intent = getIntent();
                    intent.putExtra("up_name",edName.getText().toString());
                    // The caller has to check for result code 1002 to pick up "up_name". Finishing
                    // right after makes the result take effect.
                    setResult(1002,intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setText("设置昵称");
        textMainTitleLinearRightTitle.setText("完成");
        mainDefaultOne.setBackgroundColor(getResources().getColor(R.color.font_color_d9f8));
        textMainTitleLinearRightTitle.setTextColor(getResources().getColor(R.color.font_color_f24));

        // Null when the caller sent no "str_nickname" extra; setText(null) then shows an empty
        // box.
        nickname = getIntent().getStringExtra("str_nickname");
        edName.setText(nickname);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain every id named in the @BindView and @OnClick annotations, or
        // binding fails.
        return R.layout.activity_update_name;
    }
}
