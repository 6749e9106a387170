package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does, in Robolectric: MyApplition (Robolectric makes it from the
 * manifest), then the manifest's launcher activity, against the backend stand-in answering from
 * -Dstart.data (default src/test/resources/start-data.json). The main looper runs until the
 * stand-in has been quiet for a second; -Dstart.taps=id,id taps those views in turn (an activity the
 * app starts is started as Android would). Then the window is saved to target/start-window.png and
 * the texts shown are printed. Run: mvn -q test -Dtest=StartApp (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class StartApp {
    private static BackendStandIn backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = new BackendStandIn(0, null);
        backend.load(new File(System.getProperty("start.data", "src/test/resources/start-data.json")));
        System.setProperty("jiajiale.backend", backend.url()); // read by MyApplition, which starts next
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity shown = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isEmpty()) {
                shown.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
                Intent next = shadowOf(shown).getNextStartedActivity();
                shown = next == null ? shown : launch(next);
            }
        }
        runLooper();
        View window = shown.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-window.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + shown.getClass().getName() + " (picture: target/start-window.png)");
        print(window);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("== dialog");
                print(d.getWindow().getDecorView());
            }
        }
        backend.stop();
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        runLooper();
        return a;
    }

    /** Runs the main looper (its clock too) until the stand-in has had no new request for a second. */
    private static void runLooper() throws InterruptedException {
        int seen = -1;
        long quiet = 0;
        for (long end = System.currentTimeMillis() + 20_000; quiet < 1000 && System.currentTimeMillis() < end; quiet += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            if (backend.requests().size() != seen) {
                seen = backend.requests().size();
                quiet = 0;
            }
        }
    }

    private static void print(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
