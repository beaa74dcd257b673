/*
 * Checks the request-signing, AES and time-format helpers under Robolectric, then tests the shared
 * OkHttp client end to end. That last test starts a local HttpServer that records each request's
 * URI and headers, points the api.base property at it, and sends a form POST and an r-routed GET.
 * Expected signatures come from the same SignUtils and Md5Utils calls, so the tests pin which
 * inputs are hashed and in what order, not the digests themselves.
 */
package com.lanletro.www.bailitopnews.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.lanletro.www.bailitopnews.app.BaseApplication;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The request signing, the AES field encoding, the time formats and the api.base redirect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SigningAndFormatsTest {

    /**
     * Every expected signature below appends this string, so it must match the salt SignUtils
     * uses.
     */
    private static final String SALT = "1234567890";

    @Test
    public void md5IsLowerCaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
    }

    @Test
    public void signCoversParameterNamesInDescendingOrderNotValues() {
        // With x in the list and b, c in the query, the names in descending order join to "xcb";
        // the values 1 and 2 are never hashed.
        String expected = Md5Utils.md5(Md5Utils.md5("xcb" + SALT));
        assertEquals(expected, SignUtils.buildSign("https://h.example/p?b=1&c=2", new ArrayList<>(Arrays.asList("x"))));
        assertEquals(expected, SignUtils.buildSign("https://h.example/p?c=9&b=8", new ArrayList<>(Arrays.asList("x"))));
        // An empty value still counts its name, so a joins the others to give "xcba".
        assertEquals(Md5Utils.md5(Md5Utils.md5("xcba" + SALT)), SignUtils.buildSign("https://h.example/p?a=1&b=&c=2", new ArrayList<>(Arrays.asList("x"))));
        assertEquals(Md5Utils.md5(Md5Utils.md5(SALT)), SignUtils.buildSign("https://h.example/p", new ArrayList<String>()));
        assertNotEquals(expected, SignUtils.buildSign("https://h.example/p?b=1", new ArrayList<>(Arrays.asList("x"))));
        assertEquals(Md5Utils.md5(Md5Utils.md5("{}" + SALT)), SignUtils.signString("{}"));
    }

    @Test
    public void aesFieldsRoundTripAndBadInputGivesEmpty() {
        String cipher = AesUtils.encrypt("13800001111");
        assertNotEquals("13800001111", cipher);
        assertEquals("13800001111", AesDecryptor.decryptAes(cipher));
        // Input that is not valid ciphertext yields an empty string instead of an exception.
        assertEquals("", AesDecryptor.decryptAes("not base64 aes"));
    }

    @Test
    public void timeFormats() {
        // 65 000 ms is 1 minute 5 seconds, each part shown with two digits.
        assertEquals("01:05", DateUtils.formatMinuteSecond(65_000));
        assertEquals("12:00", DateUtils.formatMinuteSecond(720_000));
        // formatRelativeTime takes epoch seconds while formatWithPattern takes milliseconds, hence
        // the * 1000 below.
        long now = System.currentTimeMillis() / 1000;
        assertEquals("刚刚", DateUtils.formatRelativeTime(now - 30));
        // 7 300 s is 2 hours 1 minute 40 seconds; only the whole hours are expected.
        assertEquals("2", DateUtils.formatRelativeTime(now - 7300));
        assertEquals(DateUtils.formatWithPattern((now - 400L * 24 * 3600) * 1000, "yyyy-MM-dd"),
                DateUtils.formatRelativeTime(now - 400L * 24 * 3600));
    }

    @Test
    public void signInterceptorSignsHeadersOrTheRoutedHostsQuery() throws Exception {
        BaseApplication.mAppContext = RuntimeEnvironment.getApplication();
        UserSession.INSTANCE.init();
        UserSession.INSTANCE.updateToken("tok");
        final List<String[]> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Indexes read by the assertions: 0 URI, 1 CLIENTPASSWORD, 2 DEVICE, 3 VERSION, 4
            // Agent, 5 version.
            seen.add(new String[]{exchange.getRequestURI().toString(),
                    exchange.getRequestHeaders().getFirst("CLIENTPASSWORD"), exchange.getRequestHeaders().getFirst("DEVICE"),
                    exchange.getRequestHeaders().getFirst("VERSION"), exchange.getRequestHeaders().getFirst("Agent"),
                    exchange.getRequestHeaders().getFirst("version")});
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Both requests name remote hosts; they reach this local server only through this api.base
        // setting.
        System.setProperty("api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            OkHttpClient client = HttpClientHolder.getInstance().buildClient();
            String formUrl = "https://api.appvendor.example/online_courses/v3/messages/message_reply";
            // execute is synchronous, so seen holds the POST at index 0 and the GET at index 1
            // before any assertion runs.
            client.newCall(new Request.Builder().url(formUrl)
                    .post(new FormBody.Builder().add("courseId", "7").add("rating", "5").build()).build()).execute().close();
            client.newCall(new Request.Builder().url("https://apis.appvendor.example/?r=Users/Details/Me&b=2").build()).execute().close();

            // Other hosts: the parameter names go into a header signature, beside the device and version.
            assertEquals(SignUtils.buildSign(formUrl, new ArrayList<>(Arrays.asList("courseId", "rating"))), seen.get(0)[1]);
            assertEquals("Android", seen.get(0)[2]);
            assertEquals("1.0", seen.get(0)[3]);
            // The r-routed hosts: the token joins the query and the values, ordered by name, are signed there.
            assertEquals("/?r=Users/Details/Me&b=2&token=tok&sign=" + Md5Utils.md5("2" + "Users/Details/Me" + "tok"), seen.get(1)[0]);
            assertEquals(null, seen.get(1)[1]);
            assertEquals("{\"os\":\"Android\",\"client\":\"app\"}", seen.get(1)[4]);
            assertEquals("1.0.1", seen.get(1)[5]);
        } finally {
            // Undone so that later tests see neither this base URL nor the token.
            System.clearProperty("api.base");
            UserSession.INSTANCE.clearUserInfo();
            server.stop(0);
        }
    }
}
