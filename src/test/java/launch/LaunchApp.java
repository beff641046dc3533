/*
 * Runs the app under Robolectric to see how far it gets from launch. ManifestCheckRunner acts
 * first, while JUnit builds the runner. It reads the merged manifest named in the build's test
 * config. It stops the run before any test starts if the application class, or an activity or
 * service with a category element, is not on the classpath. The one test then follows the chain of
 * started activities against a single count of simulated seconds, and save draws each screen when
 * the wait on it ends.
 */
package launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowLooper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not one of the tests): Robolectric creates the application named in
 * the manifest, this starts the launcher activity as Android does, runs the main looper for
 * {@code -Dlaunch.seconds} (default 30) of simulated time, follows each activity the app starts,
 * prints which one is showing and, with {@code -Drobolectric.graphicsMode=NATIVE} where Robolectric's
 * native graphics run, saves a PNG of each screen under target/launch/.
 * While a class that the manifest names does not build yet, it lists those classes instead.
 */
@RunWith(LaunchApp.ManifestCheckRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class LaunchApp {
    /**
     * The android namespace. android:name is read by namespace, so the document builder at 61 must
     * be namespace-aware.
     */
    private static final String NS = "http://schemas.android.com/apk/res/android";

    /** Refuses to start Robolectric while the application or launcher class is missing. */
    public static class ManifestCheckRunner extends RobolectricTestRunner {
        public ManifestCheckRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
            List<String> missing = new ArrayList<>();
            String launchPath = "";
            try {
                Properties config = new Properties();
                try (InputStream in = LaunchApp.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
                    config.load(in);
                }
                Element manifest = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                        .parse(new File(config.getProperty("android_merged_manifest"))).getDocumentElement();
                String pkg = manifest.getAttribute("package");
                // Receivers and providers are not checked.
                for (String tag : new String[] {"application", "activity", "service"}) {
                    NodeList nodes = manifest.getElementsByTagName(tag);
                    for (int i = 0; i < nodes.getLength(); i++) {
                        String name = ((Element) nodes.item(i)).getAttributeNS(NS, "name");
                        // An entry without android:name gives an empty string and is skipped.
                        if (name.isEmpty()) continue;
                        // A leading dot is relative to the manifest package: with package a.b,
                        // .Main becomes a.b.Main. Other names are taken as they stand.
                        String cls = name.startsWith(".") ? pkg + name : name;
                        // getElementsByTagName searches all descendants, so any category element
                        // counts, LAUNCHER or not.
                        boolean launcher = tag.equals("application") || ((Element) nodes.item(i)).getElementsByTagName("category").getLength() > 0;
                        try {
                            // initialize=false only checks that the class loads; its static
                            // initializers do not run here.
                            Class.forName(cls, false, LaunchApp.class.getClassLoader());
                        } catch (ClassNotFoundException e) {
                            missing.add(cls);
                            if (launcher) launchPath += " " + cls;
                        }
                    }
                }
            } catch (Exception e) {
                throw new InitializationError(e);
            }
            // Missing classes off the launch path are only reported; the run still starts.
            if (!missing.isEmpty()) System.out.println("[launch] classes the manifest names that do not build yet: " + missing);
            if (!launchPath.isEmpty()) throw new InitializationError("[launch] the launch path still lacks:" + launchPath);
        }
    }

    @Test
    public void launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("[launch] application: " + app.getClass().getName());
        // Android starts the manifest's startup provider with the app; it starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // This is null when no activity is declared as a launcher, so the loop never runs and the
        // end line reports nothing.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The value comes from a system property; a missing or non-numeric value gives 30.
        long seconds = Long.getLong("launch.seconds", 30);
        Activity showing = null;
        // One pass per started activity, with second shared across all of them. With seconds=30,
        // the first screen starts at t=0. If it starts another at t=3, that one opens at t=3 and
        // has 27 seconds left. An intent caught at second==30 is still opened, but nothing more is
        // waited for.
        for (long second = 0; intent != null && second <= seconds; ) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, postCreate and resume, and makes
            // it visible.
            showing = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("[launch] t=" + second + "s showing " + cls.getName());
            // Cleared so the inner loop waits for the next start and does not reopen this one.
            intent = null;
            while (intent == null && second < seconds) {
                // Moves the simulated clock on one second and runs the main-looper tasks that fall
                // due.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                second++;
                // Takes the oldest started intent not yet taken. Others stay queued for later
                // passes.
                intent = shadowOf(app).getNextStartedActivity();
            }
            // The picture is taken after the wait, so it shows the screen as it was when it was
            // left, not right after setup.
            save(showing);
        }
        // isFinishing marks a last activity that has already called finish.
        System.out.println("[launch] showing at the end: " + (showing == null ? "nothing" : showing.getClass().getName())
                + (showing != null && showing.isFinishing() ? " (finishing)" : ""));
    }

    private static void save(Activity activity) {
        // Without native graphics, drawing gives no real picture, so nothing is saved.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            return;
        }
        try {
            View root = activity.getWindow().getDecorView();
            // createBitmap throws on a zero size, so a decor view that has not been laid out gives
            // a 1×1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Named by simple class name, so an activity shown twice overwrites its earlier
            // picture.
            File file = new File("target/launch/" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless; the quality value is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[launch] saved " + file);
        } catch (Throwable t) {
            System.out.println("[launch] no picture of " + activity.getClass().getSimpleName() + ": " + t);
        }
    }
}
