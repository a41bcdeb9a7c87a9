/*
 * Base for these Robolectric tests. Each test starts screens through start, advances the paused
 * main looper with idle, and reads the intents those screens fired with started, while Glide is
 * reset after every test.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * What the tests share: the app under Robolectric, its looper, the screens it starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDownGlide() {
        // Resets Glide's singleton after each test, so loads and caches from one test do not reach
        // the next.
        Glide.tearDown();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, as Glide works on its own threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms each, about five seconds, before the assertion fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible; the extra idle then runs the
        // work those steps posted to the looper.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next screen the app started, or null. */
    protected Intent started() {
        // Each call removes one intent from the shadow's queue, so a second call returns the next
        // screen that was started, or null once none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static String className(Intent intent) {
        assertNotNull("nothing was started", intent);
        return intent.getComponent().getClassName();
    }

    protected String drawable(String name) {
        return "android.resource://" + app.getPackageName() + "/drawable/" + name;
    }

    protected static void tapItem(RecyclerView list, int position) {
        // Scrolling first makes sure the row is laid out, because findViewHolderForAdapterPosition
        // returns null for a position that has no view.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        holder.itemView.performClick();
    }
}
