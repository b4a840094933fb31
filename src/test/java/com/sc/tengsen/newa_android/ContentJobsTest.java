/*
 * Drives the content screens reached from the first tab, through JobTest's ui helper and its
 * server. These are the usage-video screen with its help video, tutorial page and video list, and
 * the FAQ screen with category tabs, search and an answer page. An older FAQ screen started by
 * intent is covered too. Each test starts the app, then taps views found by their text or id name.
 * It checks URLs built from server.baseUrl(), the texts of laid-out list rows and toasts.
 */
package com.sc.tengsen.newa_android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sc.tengsen.newa_android.activity.UseVideoActivity;
import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.fragment.UseVideoQuestionFragment;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Content reached from tab 1: usage videos and the tutorial, the FAQ. */
public class ContentJobsTest extends JobTest {

    /** The view with this content description under root (the stand-ins' buttons have no id or text). */
    static View described(View root, String description) {
        // String.valueOf turns a missing description into the text null, so contentEquals never
        // throws on views that have none.
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        // Depth-first search: children are tried in index order and the first match anywhere below
        // wins. A leaf that doesn't match gives null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = described(((ViewGroup) root).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void usageVideosPlayTheHelpVideoTheTutorialAndAChosenVideo() throws Exception {
        startApp();
        ui.tap("使用教程");
        UseVideoNewActivity screen = (UseVideoNewActivity) ui.current();
        // The help video is set on the player as soon as the screen opens, with no tap needed.
        assertEquals(server.baseUrl() + "/static/help_video.mp4", screen.videoItemPlayer.getUrl());
        UseVideoQuestionFragment tutorial = (UseVideoQuestionFragment) screen.fragments.get(0);
        // The first fragment is the tutorial, whose web view has already loaded its page.
        assertEquals(server.baseUrl() + "/h5/tutorial", shadowOf(tutorial.videoWebView).getLastLoadedUrl());
        ui.tap("视频");
        RecyclerView list = (RecyclerView) ui.find("recycler_view");
        // The server offers three videos. The drag scrolls the list before the third one's title
        // is tapped.
        assertEquals(3, list.getAdapter().getItemCount());
        ui.drag(list, 0, -200);
        ui.tap("治疗手法演示");
        assertEquals(server.baseUrl() + "/static/video_3.mp4", screen.videoItemPlayer.getUrl());
        assertEquals("治疗手法演示", screen.videoItemPlayer.getTitle());
        // The play control has no id or text, so it is found under the player by its content
        // description.
        ui.tap(described(screen.videoItemPlayer, "start"));
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, screen.videoItemPlayer.getCurrentState());
        // videoStarted is the screen's own flag, read here after the player reports the playing
        // state.
        assertTrue(screen.videoStarted);
        ui.start("UseVideoActivity", "");
        assertTrue(ui.current() instanceof UseVideoActivity);
    }

    /**
     * Only rows currently laid out are read, each through the first TextView inside it, so rows
     * scrolled out of view are left out.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return out;
    }

    @Test
    public void faqShowsTheCategoriesTheirQuestionsSearchAndAnAnswer() throws Exception {
        startApp();
        ui.tap("常见问题");
        RecyclerView tags = (RecyclerView) ui.find("recycler_question_tags");
        RecyclerView questions = (RecyclerView) ui.find("recycler_question_list");
        // On opening, the first category is already chosen, so its questions show without a tap.
        assertEquals(Arrays.asList("连接问题", "使用问题", "账号与积分"), texts(tags));
        assertEquals(Arrays.asList("1.搜索不到设备怎么办？", "2.连接后提示必须重置设备？"), texts(questions));
        ui.tap("使用问题");
        assertEquals(Arrays.asList("1.每个部位治疗多长时间？", "2.治疗时温度过高怎么办？"), texts(questions));
        ui.type("ed_search_question", "密码");
        ui.tap("搜索");
        // While a search result shows, the category row is hidden.
        assertEquals(View.GONE, tags.getVisibility());
        assertEquals(Arrays.asList("1.忘记密码怎么办？"), texts(questions));
        ui.tap("1.忘记密码怎么办？");
        // The answer opens in a web screen at the question's id path, under the page title checked
        // next.
        assertEquals(server.baseUrl() + "/question/6", shadowOf(((WebContentActivity) ui.current()).pandaWebView).getLastLoadedUrl());
        assertEquals("遇见问题", ((TextView) ui.find("text_main_top_title")).getText().toString());
        ui.back();
        // Clearing the search restores the categories and the questions of the category chosen
        // last, not the first one.
        ui.tap("linear_clear_ed");
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(Arrays.asList("1.每个部位治疗多长时间？", "2.治疗时温度过高怎么办？"), texts(questions));
    }

    @Test
    public void faqSearchNeedsAWordAndSaysWhenNothingMatches() throws Exception {
        startApp();
        ui.tap("常见问题");
        ui.tap("搜索");
        // Searching with an empty field only shows a toast and sends nothing.
        assertEquals("请输入要搜索的问题", ShadowToast.getTextOfLatestToast());
        ui.type("ed_search_question", "退款");
        ui.tap("搜索");
        assertEquals(View.VISIBLE, ui.find("linear_no_have_msg").getVisibility());
        // When nothing matches, the question list is hidden and the empty notice shows in its
        // place.
        assertEquals(View.GONE, ui.current().findViewById(R.id.recycler_question_list).getVisibility());
    }

    @Test
    public void oldFaqScreenListsTheQuestionsWhenStartedByIntent() throws Exception {
        startApp();
        ui.start("EncounterProblemsActivity", "");
        RecyclerView list = (RecyclerView) ui.find("recycler_encounter_problems");
        // The older screen lists all six questions; the first row shows its question and its
        // answer text.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("搜索不到设备怎么办？", ((TextView) ui.find("text_question_name")).getText().toString());
        assertEquals("请确认手机蓝牙已打开、设备已开机，并让设备靠近手机后重试。", ((TextView) ui.find("text_question_content")).getText().toString());
    }
}
