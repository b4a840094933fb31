/*
 * Screen that lists help questions by category and lets the user search them. initViews binds the
 * views, connects both RecyclerView adapters and the search box to callback objects that receive
 * this activity, and then requests the categories and the questions of the first category through
 * AppApi. Clicks on the title bar, the clear button and the search button all arrive in
 * onViewClicked. The feedback button first checks for a stored user token and shows a login dialog
 * when there is none.
 */
package com.sc.tengsen.newa_android.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.QuestionListAdpter;
import com.sc.tengsen.newa_android.adpter.QuestionTagsAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.api.AppApi;
import app.support.AppHelper;
import app.ui.callback.EncounterCateClickListener;
import app.ui.callback.EncounterCategoryCallback;
import app.ui.callback.EncounterDialogDismissClick;
import app.ui.callback.EncounterItemClickListener;
import app.ui.callback.EncounterListCallback;
import app.ui.callback.EncounterLoginDialogClick;
import app.ui.callback.EncounterSearchCallback;
import app.ui.callback.EncounterSearchWatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * The FAQ screen ("遇到问题"): a row of question categories, the questions of the selected
 * category, and a search box. Emptying the search box shows the categories again and reloads the
 * selected one; tapping a question opens its page.
 */
public class NewEncounterProblemsActivity extends BaseActivity {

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
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.ed_search_question)
    public EditText edSearchQuestion;
    @BindView(R.id.linear_clear_ed)
    public LinearLayout linearClearEd;
    @BindView(R.id.text_search_question)
    public TextView textSearchQuestion;
    @BindView(R.id.recycler_question_tags)
    public RecyclerView recyclerQuestionTags;
    @BindView(R.id.recycler_question_list)
    public RecyclerView recyclerQuestionList;
    @BindView(R.id.linear_no_have_msg)
    public LinearLayout linearNoHaveMsg;

    /**
     * Categories; the selected one has flag 2, the others flag 0.
     */
    public QuestionTagsAdpter questionTagsAdapter;
    /**
     * Questions of the selected category, or the search results.
     */
    public QuestionListAdpter questionListAdapter;

    // 供外部回调类访问
    public static QuestionTagsAdpter getQuestionTagsAdapter(NewEncounterProblemsActivity activity) {
        // Both return null until initViews has created the adapters.
        return activity.questionTagsAdapter;
    }

    public static QuestionListAdpter getQuestionListAdapter(NewEncounterProblemsActivity activity) {
        return activity.questionListAdapter;
    }

    @Override
    public int getLayoutId() {
        // BaseActivity.onCreate sets this layout before it calls initViews, so the bound views
        // exist when initViews runs.
        return R.layout.activity_new_encounter_problems;
    }

    @Override
    public void initViews() {
        // Must run first, because every line below uses a bound view.
        ButterKnife.bind(this);
        textMainTopTitle.setText("遇到问题");
        textMainTitleLinearRightTitle.setText("意见反馈");

        // Categories scroll sideways in a single row; a tap on one reaches
        // EncounterCateClickListener, which is built with this activity.
        LinearLayoutManager tagsManager = new LinearLayoutManager(this);
        tagsManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerQuestionTags.setLayoutManager(tagsManager);
        questionTagsAdapter = new QuestionTagsAdpter(this);
        recyclerQuestionTags.setAdapter(questionTagsAdapter);
        questionTagsAdapter.setOnItemClickListener(new EncounterCateClickListener(this));

        // Questions run in a vertical list; a tap on one goes to EncounterItemClickListener.
        LinearLayoutManager listManager = new LinearLayoutManager(this);
        listManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerQuestionList.setLayoutManager(listManager);
        questionListAdapter = new QuestionListAdpter(this);
        recyclerQuestionList.setAdapter(questionListAdapter);
        questionListAdapter.setOnItemClickListener(new EncounterItemClickListener(this));

        // Every edit of the box reaches EncounterSearchWatcher, including the one made by
        // setText("").
        edSearchQuestion.addTextChangedListener(new EncounterSearchWatcher(this));

        // Both requests are sent from initViews, so they run again for each new instance of the
        // screen.
        loadCategories();
        // No category name yet: the server answers with its first category, the one the category
        // callback marks as selected.
        loadQuestions("");
    }

    /**
     * The four ids match the views whose listeners NewEncounterProblemsActivity_ViewBinding
     * attaches; getId chooses the branch.
     */
    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right, R.id.linear_clear_ed, R.id.text_search_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_main_title_right:
                //意见反馈需要登录
                if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                    // TextUtils.isEmpty treats both null and "" as no token, so either case shows
                    // the dialog.
                    showLoginDialog();
                } else {
                    AppHelper.startActivity(this, MySuggestActivity.class);
                }
                break;
            case R.id.linear_clear_ed:
                // The search watcher sees the emptied box and brings the categories back.
                edSearchQuestion.setText("");
                break;
            case R.id.text_search_question:
                // Trimmed so a box holding only spaces, such as "  ", becomes "" and is refused by
                // the check in searchQuestions.
                searchQuestions(edSearchQuestion.getText().toString().trim());
                break;
        }
    }

    /**
     * 获取问题分类
     */
    private void loadCategories() {
        Map<String, String> params = new HashMap<>();
        // The callback receives this activity and the AppApi instance, as the list and search
        // callbacks do.
        AppApi.getInstance().getQuestionCate(this, params, new EncounterCategoryCallback(this, AppApi.getInstance()));
    }

    /**
     * 按分类名称获取问题列表; an empty name asks for the first category.
     */
    public void loadQuestions(String cateName) {
        Map<String, String> params = new HashMap<>();
        // Each call builds a fresh map that holds only this key.
        params.put("cate", cateName);
        AppApi.getInstance().getQuestionList(this, params, new EncounterListCallback(this, AppApi.getInstance()));
    }

    /**
     * 搜索问题: the categories are hidden while results are shown.
     */
    private void searchQuestions(String keyword) {
        // An empty keyword only shows a toast; no request is sent, and the keyboard and the
        // category row stay as they are.
        if (TextUtils.isEmpty(keyword)) {
            AppHelper.showToastSafely(this, "请输入要搜索的问题");
            return;
        }
        // Does nothing when no view holds focus, because BaseActivity.hideKeyboard checks for one.
        hideKeyboard();
        // GONE also frees the row's space, so the list moves up under the search box.
        recyclerQuestionTags.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        AppApi.getInstance().searchQuestion(this, params, new EncounterSearchCallback(this, AppApi.getInstance()));
    }

    /**
     * 未登录提示: the positive button opens the login screen, the negative one only closes.
     */
    public void showLoginDialog() {
        // Inflated without a parent; the Dialog window becomes its container once setContentView
        // runs.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        // A tap outside leaves the dialog open, so only its buttons or the back key close it.
        dialog.setCanceledOnTouchOutside(false);
        TextView textMustName = view.findViewById(R.id.text_must_name);
        Button buttonUpdatePositive = view.findViewById(R.id.button_update_positive);
        Button buttonUpdateNegative = view.findViewById(R.id.button_update_negative);
        // The layout's text is replaced with the no_login string before the two buttons get their
        // handlers.
        textMustName.setText(getResources().getString(R.string.no_login));
        buttonUpdatePositive.setOnClickListener(new EncounterLoginDialogClick(this, dialog));
        buttonUpdateNegative.setOnClickListener(new EncounterDialogDismissClick(this, dialog));
        dialog.show();
    }
}
