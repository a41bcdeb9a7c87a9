/*
 * Runs the app as a script rather than as a test with asserts: run opens the launcher activity,
 * waits out the splash, then feeds each -Dtaps step to step and reports the result with show. The
 * stack field mirrors the app's back stack: open pushes each in-app screen that a step starts, and
 * step pops the ones that finish, so its top is the screen the next step acts on. Intents that
 * leave the app are not opened; they are collected in outside and printed by the next show, along
 * with any new toast and a changed system wallpaper.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app as a user would, under Robolectric: the manifest's launcher activity, then the
 * steps given in -Dtaps (comma separated: a view id to tap, item:N to tap a list's Nth entry, back,
 * or open:activities.MainActivity to start a screen by intent). After the 6 s of the splash and
 * after each step it prints the screen and writes a PNG under target/screens. Not a test: run with mvn -q test -Dtest=RunApp [-Dtaps=...].
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends AppHost {
    /**
     * Its top is the current screen. It empties when the last screen finishes, after which run
     * skips the remaining steps.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * How many toasts have already been reported, so show prints only toasts that are new.
     */
    private int toastsSeen;
    /**
     * The last wallpaper bitmap reported, compared by identity so that the same bitmap is printed
     * only once.
     */
    private Bitmap wallpaperSeen;
    private final StringBuilder outside = new StringBuilder();

    @Test
    public void run() throws Exception {
        // getLaunchIntentForPackage returns null if the manifest declares no launcher entry, and
        // the next line then throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launching " + launch.getComponent().getClassName());
        open(launch);
        // Moves the looper clock six seconds ahead, which runs the splash's delayed posts without
        // any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        show("start", 0);
        int n = 1;
        for (String step : System.getProperty("taps", "").split(",")) {
            // Blank entries, such as the single one an empty -Dtaps gives or one left by a
            // trailing comma, are skipped; once the stack is empty, the remaining steps are
            // dropped without being shown.
            if (step.isBlank() || stack.isEmpty()) continue;
            step(step.trim());
            show(step.trim(), n++);
        }
    }

    private void step(String step) {
        // The dialog is checked before the step runs, so an id is looked up in the dialog that was
        // showing when the step began.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean inDialog = dialog != null && dialog.isShowing();
        if (step.equals("back")) {
            stack.peek().onBackPressed();
        } else if (step.startsWith("open:")) {
            // The suffix is a class name relative to the package: open:activities.MainActivity
            // becomes <package>.activities.MainActivity. The top screen starts it, and the loop
            // below picks it up.
            stack.peek().startActivity(new Intent().setClassName(app, app.getPackageName() + "." + step.substring(5)));
        } else if (step.startsWith("item:")) {
            // Taps in the first RecyclerView found depth-first under the window, so when a screen
            // has several lists only the first in tree order can be reached.
            tapItem(find(stack.peek().getWindow().getDecorView(), RecyclerView.class), Integer.parseInt(step.substring(5)));
        } else {
            // getIdentifier returns 0 for a name that has no id resource.
            int id = app.getResources().getIdentifier(step, "id", app.getPackageName());
            View view = inDialog ? dialog.findViewById(id) : stack.peek().findViewById(id);
            // Throwing here ends the whole run, because the exception leaves run.
            if (view == null) throw new IllegalArgumentException("no view " + step + " on screen");
            view.performClick();
        }
        // Lets the tap's posted work and image loads finish before the started intents are
        // drained.
        settle();
        Intent next;
        // Drains every intent started so far, including ones started by screens opened inside this
        // loop, since the settle after each open can start more.
        while ((next = started()) != null) {
            // Only intents naming this package's component are opened. Implicit ones, such as
            // ACTION_VIEW, have no component and are only logged.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
                settle();
            } else {
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                outside.append("  opened outside the app: " + next.getAction() + " " + (next.getData() != null ? next.getData() : "")
                        + (inner != null ? " [" + inner.getAction() + " " + inner.getType() + " " + inner.getStringExtra(Intent.EXTRA_TEXT) + "]" : "") + "\n");
            }
        }
        while (!stack.isEmpty() && stack.peek().isFinishing()) stack.pop();
    }

    private void open(Intent intent) {
        try {
            // Starting the screen from the intent itself keeps its extras, such as Pic, available
            // to it.
            stack.push(start(Class.forName(className(intent)).asSubclass(Activity.class), intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets posted work and Glide's loads finish. */
    private void settle() {
        // Twenty rounds of idle plus 50 ms, about one second, because Glide decodes off the main
        // thread and posts its results back.
        for (int i = 0; i < 20; i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void show(String step, int n) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean inDialog = dialog != null && dialog.isShowing();
        // Uses the showing dialog's window if there is one, otherwise the top screen's; null once
        // the stack is empty.
        View root = stack.isEmpty() ? null : inDialog ? dialog.getWindow().getDecorView() : stack.peek().getWindow().getDecorView();
        System.out.println("after " + step + ": " + (root == null ? "the app has closed"
                : stack.peek().getClass().getSimpleName() + (inDialog ? " (dialog)" : "")));
        System.out.print(outside);
        outside.setLength(0);
        // ShadowToast counts every toast shown during the run, so only the newest text is printed
        // even when several toasts appeared since the last step.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            toastsSeen = ShadowToast.shownToastCount();
        }
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(app));
        // Reads what the shadow holds for the home screen; an object different from the last one
        // seen is reported once.
        Bitmap wallpaper = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM);
        if (wallpaper != null && wallpaper != wallpaperSeen) {
            // The mask drops alpha, leaving six hex digits of RGB for the centre pixel.
            System.out.printf("  wallpaper set: %dx%d, centre #%06X, crop %s%n", wallpaper.getWidth(), wallpaper.getHeight(),
                    wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2) & 0xFFFFFF,
                    wallpapers.getVisibleCropHint(WallpaperManager.FLAG_SYSTEM));
            wallpaperSeen = wallpaper;
        }
        if (root == null) return;
        print(root, "  ");
        File dir = new File("target/screens");
        dir.mkdirs();
        // Draws the root at its laid-out size; the NATIVE graphics mode makes this produce real
        // pixels for the PNG.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Files are named by step number and screen, for example step 3 on MainActivity gives
        // 03-MainActivity.png, and the start screen is numbered 00.
        File file = new File(dir, String.format("%02d-%s.png", n, stack.peek().getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getPath());
    }

    private void print(View view, String indent) {
        // isShown also checks ancestors, so a hidden view and everything under it is left out.
        if (!view.isShown()) return;
        // The check for a positive id excludes NO_ID, which is -1.
        String id = view.getId() > 0 ? " #" + app.getResources().getResourceEntryName(view.getId()) : "";
        StringBuilder line = new StringBuilder(view.getClass().getSimpleName()).append(id);
        if (view instanceof TextView && ((TextView) view).length() > 0) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (view.getContentDescription() != null) line.append(" (").append(view.getContentDescription()).append(')');
        if (view instanceof ImageView) line.append(describe(((ImageView) view).getDrawable()));
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" items=").append(((RecyclerView) view).getAdapter().getItemCount());
        }
        // Unnamed layout containers are not printed, and their children stay at the container's
        // indent, so the tree shows only views with ids, leaves and lists.
        if (!id.isEmpty() || !(view instanceof ViewGroup) || view instanceof RecyclerView) {
            System.out.println(indent + line);
            indent += "  ";
        }
        // A RecyclerView is also a ViewGroup, so its bound rows are listed under it.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    private static String describe(Drawable drawable) {
        // Only a bitmap drawable can be sampled; for any other drawable, its class name is printed
        // instead.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // the colour above the middle, clear of the word on an icon
            return String.format(" image %dx%d #%06X", bitmap.getWidth(), bitmap.getHeight(), bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 8) & 0xFFFFFF);
        }
        return drawable == null ? " no image" : " " + drawable.getClass().getSimpleName();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first and returns the view itself if it matches, before looking at its
        // children; returns null when nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
