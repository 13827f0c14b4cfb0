/*
 * main joins its arguments into a system property and runs the single test through JUnitCore,
 * because the Robolectric runner, not main, sets up the Android environment. start reads the steps
 * back from that property. After each step it runs the main looper, reports a new toast or
 * finishing, and takes at most one started intent. An intent into the app's own package is
 * launched as the next activity, and any other intent is printed.
 */
package com.RenviBex.General;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.RenviBex.Namaz.e.Janaza.Urdu.Offline.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here, as a launcher would. Each argument is a step: a
 * view id to tap, a toolbar or drawer menu item id to choose, or "back". An activity of the app that
 * a step starts is launched; any other intent is printed. The last screen's texts are printed and
 * drawn to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Joined with spaces and split again in start, so a step can't hold a space. No arguments
        // give an empty string, which splits to one empty step that is skipped.
        System.setProperty("start.steps", String.join(" ", args));
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exit status 1 on any failure lets a calling script see it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher intent starts MenuScene as the home screen would.
        Activity activity = Robolectric.buildActivity(MenuScene.class, launcher).setup().get();
        // The last toast already printed. The identity compare keeps the same toast from printing
        // twice.
        Toast toast = null;
        for (String step : System.getProperty("start.steps").split(" ")) {
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            if (step.equals("back")) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                // getIdentifier gives 0 for an unknown name. choose then throws unless some view
                // or item has that id.
                choose(activity, activity.getResources().getIdentifier(step, "id", activity.getPackageName()));
            }
            // Runs posted work so toasts, finishing and intents from this step can be seen below.
            shadowOf(activity.getMainLooper()).idle();
            if (ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (activity.isFinishing()) System.out.println(activity.getClass().getSimpleName() + " finished");
            // Takes one started intent per step. Any others stay queued and come out after later
            // steps.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started == null) continue;
            // Intents whose component lies in the app's package are launched. Intents without one
            // are printed, a chooser with its wrapped intent after "of".
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(activity.getPackageName())) {
                Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(next, started).setup().get();
            } else {
                Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("sent " + started.toUri(0) + (inner == null ? "" : " of " + inner.toUri(0)));
            }
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        // The decor view is the whole window, so the text dump and the picture cover everything
        // shown.
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The Config qualifiers make the window 360 by 640 dp at xhdpi, twice dp, so 720 by 1280
        // px. NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target directory, so it must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    // Taps the view with that id, or chooses that item from the toolbar's menu or the drawer's.
    private static void choose(Activity activity, int id) {
        // Views are tried first, so an id that names both a view and a menu item taps the view.
        View view = activity.findViewById(id);
        if (view != null) {
            view.performClick();
            return;
        }
        Toolbar toolbar = activity.findViewById(R.id.toolbarSSS);
        if (toolbar != null && toolbar.getMenu().findItem(id) != null) {
            toolbar.getMenu().performIdentifierAction(id, 0);
            return;
        }
        NavigationView nav = activity.findViewById(R.id.nav_viewSSS);
        Menu menu = nav == null ? null : nav.getMenu();
        if (menu == null || menu.findItem(id) == null) throw new IllegalArgumentException("nothing to choose with that id");
        ((DrawerLayout) activity.findViewById(R.id.drawer_layoutSSS)).openDrawer(GravityCompat.START, false);
        menu.performIdentifierAction(id, 0);
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) return;
        // Empty texts are skipped. Texts print in tree order, each parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
