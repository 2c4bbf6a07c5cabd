package mea.chat.ai;

import static mea.chat.ai.Launch.current;
import static mea.chat.ai.Launch.idle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import billing.BillingServer;
import com.galsanor.chatai.MainActivity;
import config.RemoteConfigServer;
import server.ChatCompletionsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (README "Start"; `mvn -Pstart process-test-classes`): starts the stand-in servers on loopback,
 * launches MainActivity under Robolectric as Android would, and saves a PNG of the screen it shows. It launches twice:
 * the first launch (onboarding, gone through by its buttons) and the next one (home). Not a test: surefire skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    // Screenshots need Robolectric's native graphics, whose pinned runtime has no build for Linux on Arm.
    private static final boolean NATIVE_GRAPHICS = !System.getProperty("os.arch").contains("aarch64");

    public static void main(String[] args) {
        System.setProperty("robolectric.graphicsMode", NATIVE_GRAPHICS ? "NATIVE" : "LEGACY");
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void screenshot(MainActivity activity, String name) throws Exception {
        if (!NATIVE_GRAPHICS) {
            System.out.println(name + ": " + current(activity).getClass().getSimpleName() + " (no screenshot on Arm)");
            return;
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("start.out", "target/start"), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + ": " + current(activity).getClass().getSimpleName() + " -> " + file.getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        ChatCompletionsServer chat = new ChatCompletionsServer(0);
        System.setProperty("chat.api.url", chat.url());
        BillingServer billing = new BillingServer(0);
        System.setProperty("billing.base.url", billing.baseUrl);
        RemoteConfigServer remoteConfig = new RemoteConfigServer(0, Map.of("api_key", "local-key"));
        System.setProperty("remoteconfig.url", remoteConfig.url());
        try {
            MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
            // the first launch fetches the remote config (its api_key) on background threads
            for (int i = 0; i < 100 && MainActivity.apiKey.isEmpty(); i++) {
                Thread.sleep(50);
                idle();
            }
            screenshot(first, "first-launch.png");
            for (int button : new int[] {R.id.start_let_go_btn, R.id.onBoard2ContinueBtn, R.id.onBoard3ContinueBtn}) {
                first.findViewById(button).performClick();
                idle();
            }
            MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            screenshot(next, "next-launch.png");
        } finally {
            chat.stop();
            billing.stop();
            remoteConfig.stop();
        }
    }
}
