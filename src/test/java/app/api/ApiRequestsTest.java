/*
 * Runs ApiRequests wrappers against a BackendStandIn at a local URL and checks both sides: the
 * bean the callback receives, and the request the backend recorded (path, method, form fields,
 * multipart part names). Every call goes through await, which pumps the Robolectric main looper
 * until a callback arrives. await fails on a timeout, on onFail, or on a success delivered off the
 * main looper. A new backend is made for each test, so the recorded requests are only that test's
 * own calls.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.api.net.ApiCallback;
import app.upload.SharedConfig;
import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.bean.BillBean;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.UpDataBean;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiRequests wrappers of each kind reach the backend stand-in at their ApiService paths. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // A fresh backend per test lets only() expect exactly one recorded request.
        backend = new BackendStandIn(0, null);
        // The backend's URL is published under jiajiale.backend before SharedConfig.init() runs.
        System.setProperty("jiajiale.backend", backend.url());
        SharedConfig.init();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so that later tests do not see the URL of a stopped backend.
        System.clearProperty("jiajiale.backend");
    }

    /** Starts a call; returns the data its callback got, which must come on the main looper. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Consumer<ApiCallback<T>> call) throws InterruptedException {
        // On success the callback stores {data, onMainLooper}, and on failure {msg}, so the array
        // length tells the two apart. AtomicReference lets the callback store the result from any
        // thread while the loop below reads it.
        AtomicReference<Object[]> got = new AtomicReference<>();
        call.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                got.set(new Object[] {data, Looper.myLooper() == Looper.getMainLooper()});
            }

            @Override
            public void onFail(Throwable e, String msg) {
                got.set(new Object[] {msg});
            }
        });
        // Waits up to 10 seconds: idle() runs the tasks queued on the main looper, where a result
        // posted to the main thread waits, and the sleep gives background work time between
        // passes.
        long end = System.currentTimeMillis() + 10_000;
        while (got.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no callback", got.get());
        // A failure array has length 1, so this assertion fails and its message carries the
        // failure text.
        assertEquals("failed: " + got.get()[0], 2, got.get().length);
        assertEquals("not on the main looper", true, got.get()[1]);
        // The unchecked cast relies on the caller's lambda to fix T.
        return (T) got.get()[0];
    }

    /**
     * Asserts that exactly one request was recorded and that it went to path, then returns it for
     * further checks.
     */
    private BackendStandIn.Request only(String path) {
        List<BackendStandIn.Request> sent = backend.requests();
        assertEquals(1, sent.size());
        assertEquals(path, sent.get(0).path);
        return sent.get(0);
    }

    @Test
    public void formWrapperSendsItsFields() throws Exception {
        String path = "/piece/BillsProce/myBills";
        // The map is the backend's reply for this path, and the assertions below read it back
        // through BillBean's getters.
        backend.answer(path, Map.of("period_current", "2024-05",
                "list", List.of(Map.of("id", 7, "amount", "1200.00"))));
        BillBean bills = await(cb -> ApiRequests.listMyBills(ctx, cb, 42L, 1, "2024-05", 1));
        assertEquals("2024-05", bills.getPeriod_current());
        assertEquals(7, bills.getList().get(0).getId());
        assertEquals("1200.00", bills.getList().get(0).getAmount());
        BackendStandIn.Request sent = only(path);
        assertEquals("POST", sent.method);
        // Long and int arguments are sent as their decimal strings (42L becomes "42"); Map
        // equality ignores the order of the fields.
        assertEquals(Map.of("house_id", "42", "status", "1", "period", "2024-05", "beautify", "1"), sent.fields);
    }

    @Test
    public void uploadSendsTheTokenAndTheFile() throws Exception {
        String path = "/piece/CommonFileHandle/upload";
        // The token stored in prefs is expected to go out as the user_token part, ahead of the
        // file part.
        MyApplition.prefs.put("token", "tok-9");
        File image = new File(ctx.getCacheDir(), "room.jpg");
        // Three bytes are enough, since only the part names are checked and not the file content.
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        ImageBean reply = new ImageBean();
        reply.id = 99;
        backend.answer(path, reply);
        ImageBean got = await(cb -> ApiRequests.uploadImageFile(ctx, image, cb));
        assertEquals(99, got.id);
        // List equality is order-sensitive, so user_token must come before file.
        assertEquals(Arrays.asList("user_token", "file"), only(path).parts);
    }

    @Test
    public void getWrapperAsksWithoutFields() throws Exception {
        String path = "/piece/VersionShow/getVersion";
        backend.answer(path, Map.of("version_code", 401, "version_name", "4.0.1", "mandatory", 1));
        UpDataBean version = await(cb -> ApiRequests.getVersion(ctx, cb));
        assertEquals(401, version.getVersion_code());
        assertEquals("4.0.1", version.getVersion_name());
        assertEquals(1, version.getMandatory());
        BackendStandIn.Request sent = only(path);
        assertEquals("GET", sent.method);
        // A GET wrapper sends no form fields.
        assertTrue(sent.fields.isEmpty());
    }

    @Test
    public void wechatWrappersGoToSnsPaths() throws Exception {
        // The sns paths are answered with plain strings, and each wrapper is expected to hand back
        // the body text unchanged as a String.
        backend.answer("/sns/oauth2/access_token", "at-1,oid-1");
        backend.answer("/sns/userinfo", "Li,http://img/1.png");
        String token = await(cb -> ApiRequests.getWxAccessToken(ctx, cb, "app", "secret", "c0de", "authorization_code"));
        assertEquals("at-1,oid-1", token);
        assertEquals(Map.of("appid", "app", "secret", "secret", "code", "c0de", "grant_type", "authorization_code"),
                only("/sns/oauth2/access_token").fields);
        String user = await(cb -> ApiRequests.getWxUserInfo(ctx, cb, "at-1", "oid-1"));
        assertEquals("Li,http://img/1.png", user);
        // only() cannot be used here because the list now holds both calls; index 1 is the
        // userinfo call, since await finishes the first call before the second starts.
        BackendStandIn.Request info = backend.requests().get(1);
        assertEquals("/sns/userinfo", info.path);
        assertEquals(Map.of("access_token", "at-1", "openid", "oid-1"), info.fields);
    }
}
