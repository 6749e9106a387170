/*
 * Drives ApiClient's password login through RxTransformer.schedulers and an ActivityApiCallback,
 * the same chain ApiRequests uses, against a BackendStandIn created fresh for each test. The
 * backend address travels through the "jiajiale.backend" system property, which SharedConfig.init
 * reads into SharedConfig.baseUrl, so connectTo has to run again whenever a test points the app
 * elsewhere. login blocks by pumping the main looper until one of the callbacks fills its
 * three-slot result: the bean, the error, and then either the main-looper flag or the failure
 * message.
 */
package app.api.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.upload.SharedConfig;
import backend.BackendStandIn;

import com.example.jiajiale.bean.UserBean;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A call made as an ApiRequests wrapper makes it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static final String LOGIN = "/piece/userHandle/loginPassword";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn(0, null);
        connectTo(backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps a later test from inheriting this test's backend address.
        System.clearProperty("jiajiale.backend");
    }

    private static void connectTo(String url) {
        System.setProperty("jiajiale.backend", url);
        // init runs after the property is set, so SharedConfig.baseUrl takes the new address, as
        // the third test checks.
        SharedConfig.init();
    }

    /** Logs in the way ApiRequests does; returns what reached the callback on the main looper. */
    private static Object[] login(Context ctx) throws InterruptedException {
        AtomicReference<Object[]> got = new AtomicReference<>();
        ApiClient.service().loginWithPassword("13800000000", "pw").compose(RxTransformer.schedulers(ctx))
                .subscribe(new ActivityApiCallback<UserBean>(ctx) {
                    @Override
                    public void onSuccess(UserBean data) {
                        // The third slot records whether onSuccess ran on the main looper; the
                        // success test requires true.
                        got.set(new Object[] {data, null, Looper.myLooper() == Looper.getMainLooper()});
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        // On failure the third slot holds the message string instead of a flag, so
                        // got[2] means something different for each outcome.
                        got.set(new Object[] {null, e, msg});
                    }
                });
        // Polls for up to 10 seconds: each pass idles the main looper so posted callbacks run,
        // then sleeps 10 ms so the network work can advance.
        long end = System.currentTimeMillis() + 10_000;
        while (got.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no callback", got.get());
        return got.get();
    }

    @Test
    public void successDeliversTheBeanOnTheMainLooper() throws Exception {
        backend.answer(LOGIN, Map.of("token", "tok-1", "phone", "13800000000"));
        Object[] got = login(ctx);
        assertEquals("tok-1", ((UserBean) got[0]).getToken());
        assertEquals(true, got[2]);
        // The backend records every request; the first one is the login, and its form field phone
        // carries the number given to loginWithPassword.
        BackendStandIn.Request sent = backend.requests().get(0);
        assertEquals(LOGIN, sent.path);
        assertEquals("13800000000", sent.fields.get("phone"));
    }

    @Test
    public void failuresReachTheFailureCallback() throws Exception {
        // A code of 500 with a message makes the call fail, and that message arrives as msg with
        // no bean.
        backend.answer(LOGIN, 500, "密码错误", null);
        Object[] got = login(ctx);
        assertNull(got[0]);
        assertEquals("密码错误", got[2]);

        // Stopped right after creation, this backend leaves an address that nothing answers, so
        // the call fails before any reply and onError gets a Throwable.
        BackendStandIn gone = new BackendStandIn(0, null);
        gone.stop();
        connectTo(gone.url());
        got = login(ctx);
        assertNull(got[0]);
        assertNotNull(got[1]);
    }

    @Test
    public void theSettingDecidesWhereTheAppConnects() throws Exception {
        BackendStandIn other = new BackendStandIn(0, null);
        try {
            connectTo(other.url());
            assertEquals(other.url(), SharedConfig.baseUrl);
            // The login result is ignored here; only its destination matters: one request at the
            // other backend and none at the per-test one.
            login(ctx);
            assertEquals(1, other.requests().size());
            assertTrue(backend.requests().isEmpty());
        } finally {
            other.stop();
        }
    }
}
