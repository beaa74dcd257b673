/*
 * Exercises the older news screens: the home feed with its channel tabs and the channel editor, an
 * article opened from a link intent sent to the home screen, and keyword search with its rotating
 * hint and paging. The feed and article tests sign in first; search runs without signing in.
 * Several checks read the stub server's JSON state inside a block synchronized on that state
 * object. The paging check also edits that state in such a block, so its writes and the server's
 * reads do not overlap.
 */
package com.lanletro.www.bailitopnews.module.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.MainFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.ChannelActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewsDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.SearchActivity;
import com.lanletro.www.bailitopnews.utils.dialog.ProgressDialog;

import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.view.inputmethod.EditorInfo;

/** The older news screens (L1–L3), started by their intents against stubs/server. */
public class LegacyNewsTest extends JobTest {

    @Test
    public void channelFeedAndChannelManagement() {
        signIn("13900000002", "study2024");
        HomeActivity home = launch(HomeActivity.class, new Intent());
        MainFragment feed = show(home, MainFragment.newInstance());
        waitFor("the first channel's articles", () -> find(feed.getView(), "2024美国本科申请时间线") != null);
        // Every dialog shown so far is checked, not only the latest, and none may be a
        // ProgressDialog that is still showing.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("the loading dialog stays", dialog instanceof ProgressDialog && dialog.isShowing());
        }
        // The three default tabs must already be in the feed before the channel editor is opened.
        assertTrue(texts(feed.getView()).containsAll(java.util.Arrays.asList("推荐", "留学", "考试")));

        click(feed.getView().findViewById(R.id.btn_add));
        ChannelActivity channels = next(ChannelActivity.class);
        // A tap into the other-channels grid needs its adapter to hold items, hence the wait on
        // getCount.
        waitFor("the other channels", () -> ((GridView) channels.findViewById(R.id.otherGridView)).getCount() > 0);
        tap(channels.findViewById(R.id.otherGridView), "科技");
        waitFor("the feed's new tab", () -> texts(feed.getView()).contains("科技"));
        // The added channel is saved for the user: the server's userChannels array for user 1002
        // must now contain the id "4".
        synchronized (server.state()) {
            JsonObject news = server.state().root.getAsJsonObject("news");
            assertTrue(news.getAsJsonObject("userChannels").getAsJsonArray("1002").toString().contains("\"4\""));
        }
    }

    @Test
    public void articleLinkOpensTheArticleToFavourite() {
        signIn("13900000002", "study2024");
        // The type extra MW_KEY_DETAIL_REF with ref n7f8g9 makes HomeActivity start
        // NewsDetailsActivity, which must receive aid 701 for that ref.
        launch(HomeActivity.class, new Intent().putExtra("type", CommonString.MW_KEY_DETAIL_REF).putExtra("ref", "n7f8g9"));
        NewsDetailsActivity article = nextStarted(NewsDetailsActivity.class);
        assertEquals("701", article.getIntent().getStringExtra("aid"));
        // The subscribe label shows that the article's state has loaded, and both button taps
        // below rely on it.
        waitFor("the article's state", () -> find(article.findViewById(R.id.btn_register), "+ 订阅") != null);
        // a link to another site opens in the browser, away from the page's bridge
        WebView web = (WebView) ((ViewGroup) article.findViewById(R.id.web_content)).getChildAt(0);
        // Calling the WebViewClient directly acts as the page navigating; the next started
        // activity must then carry that exact URL as its data.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/");
        assertEquals("https://elsewhere.example/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());

        click(article.findViewById(R.id.btn_like));
        waitFor("the favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        click(article.findViewById(R.id.btn_register));
        // The wait is for userChannels to exist for the user before the saved lists are compared.
        waitFor("the channels saved", () -> server.state().root.getAsJsonObject("news").has("userChannels"));
        synchronized (server.state()) {
            // Matching the serialized prefix checks both fields and their order: userId 1002
            // first, then articleId 701.
            assertTrue(server.state().root.getAsJsonObject("news").getAsJsonArray("favorites").toString().contains("{\"userId\":\"1002\",\"articleId\":\"701\""));
            assertEquals("[\"1\",\"2\",\"3\"]", server.state().root.getAsJsonObject("news").getAsJsonObject("userChannels").get("1002").toString()); // none lost
        }
    }

    @Test
    public void searchNewsByKeyword() {
        SearchActivity search = launch(SearchActivity.class, new Intent());
        waitFor("the hot words", () -> find(search.findViewById(R.id.tag_every), "编程") != null);
        EditText box = (EditText) ((ViewGroup) search.findViewById(R.id.main_search_layout)).getChildAt(0);
        // the hint turns every 5 s through the hot words, here three of them
        advance(Duration.ofSeconds(21));
        // The check comes after 21 s instead of 20, to land safely past the fourth turn at 20 s.
        assertEquals("大家正在搜:雅思", box.getHint().toString());
        box.setText("雅思");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the results", () -> find(search.findViewById(R.id.mRecycler), "雅思口语新题季解读") != null);
        // Results are filtered by the keyword, so a feed article that does not match must be
        // absent.
        assertFalse(texts(search.findViewById(R.id.mRecycler)).contains("2024美国本科申请时间线"));

        tap(search.findViewById(R.id.mRecycler), "雅思口语新题季解读");
        // Only the start of NewsDetailsActivity is checked; the search screen stays in use
        // afterwards.
        assertNotNull(next(NewsDetailsActivity.class));
        box.setText("没有这个词");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match shows the no-message layout instead of results.
        waitFor("no result", () -> search.findViewById(R.id.no_message_layout).isShown());

        // each new search pages on from its own first page
        synchronized (server.state()) {
            // Ten copies of the second article get new ids 710 to 719, so a "雅思" search matches
            // eleven articles: a full page of 10 and one more.
            JsonArray articles = server.state().root.getAsJsonObject("news").getAsJsonArray("articles");
            for (int i = 0; i < 10; i++) {
                JsonObject article = articles.get(1).getAsJsonObject().deepCopy();
                article.addProperty("id", "71" + i);
                articles.add(article);
            }
        }
        RecyclerView results = search.findViewById(R.id.mRecycler);
        // Two rounds check that a new search starts again at page one: in each round the first
        // page must hold 10 items and loading more must bring the count to exactly 11.
        for (int round = 0; round < 2; round++) {
            box.setText("雅思");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The adapter may not exist before the first answer arrives, hence the null check.
            waitFor("the first page", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 10);
            ((SwipeToLoadLayout) search.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
            waitFor("the second page", () -> results.getAdapter().getItemCount() == 11);
        }
    }
}
