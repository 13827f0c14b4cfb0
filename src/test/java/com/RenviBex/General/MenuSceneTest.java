/*
 * Drives MenuScene under Robolectric and checks what a user sees and sets off: the toolbar, the
 * icons, the ad banner, the saved theme, the share and drawer intents, the double-back exit and
 * the screens the icons open. Each test builds a fresh activity through start or startWithTheme.
 * tap follows a click into the activity it started, so the book, surah and wallpaper screens are
 * checked through the intent the menu really sent. settle and pressBack advance the main looper,
 * because a drawer slide and the work queued by key handling only finish as queued work runs.
 */
package com.RenviBex.General;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.RenviBex.Namaz.e.Janaza.Urdu.Offline.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {
    /**
     * The store address that the share text and the share and rate drawer items must all carry.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.RenviBex.Namaz.e.Janaza.Urdu.Offline";

    private static MenuScene start() {
        return Robolectric.buildActivity(MenuScene.class).setup().get();
    }

    /**
     * commit, not apply, so the value is written before the activity is built and reads it.
     */
    private static MenuScene startWithTheme(int value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .edit().putInt("value", value).commit();
        return start();
    }

    // Taps the view and launches the activity that the tap started, as Android would.
    private static Activity tap(Activity activity, int id) throws Exception {
        // getNextStartedActivity gives null if the click started nothing, and getComponent then
        // fails. The intent is passed on so the new activity sees its extras.
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pressBack(Activity activity) {
        // Down then up, the pair a hardware key sends. Idling afterwards lets posted work run
        // before the caller checks.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    // Runs the drawer's slide to its end: it moves only as frames are drawn.
    private static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms is 960 ms of frame time. computeScroll moves the drawer one step
        // after each advance.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    private static void assertBackground(int drawable, View view) {
        // Compares the drawable resource the background was loaded from, not how it draws.
        assertEquals(drawable, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    @Test
    public void startShowsToolbarIconsAndLabels() {
        MenuScene menu = start();
        Toolbar toolbar = menu.findViewById(R.id.toolbarSSS);
        assertEquals(menu.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // The flag is set when the masked bits are non-zero.
        assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // BookReadingActivity reads the open section and volume from this instance, so it must be
        // the activity just started.
        assertSame(menu, MenuScene.getInstance());
        for (int i = 1; i <= 19; i++) {
            int id = menu.getResources().getIdentifier("icon_" + i, "id", menu.getPackageName());
            assertTrue("icon " + i, menu.findViewById(id).hasOnClickListeners());
        }
        assertEquals("Part 1", text(menu, R.id.icon_4_text));
        assertEquals("Wallpapers", text(menu, R.id.icon_15_text));
    }

    @Test
    public void bannerHoldsTheAdView() {
        LinearLayout banner = start().findViewById(R.id.adView);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void savedThemePicksThemeAndDrawables() {
        // Theme 3 gives the yellow theme and drawables and 0 gives green. 9 is not a known value,
        // so it falls back to the base theme with green drawables.
        MenuScene yellow = startWithTheme(3);
        assertEquals(R.style.AppThemeYellow, (int) shadowOf(yellow).callGetThemeResId());
        assertBackground(R.drawable.toolbaryellow, yellow.findViewById(R.id.toolbarSSS));
        assertBackground(R.drawable.bgyellow, yellow.findViewById(R.id.backgroundview));
        assertBackground(R.drawable.bgyellow, yellow.findViewById(R.id.backgroundviewbanner));

        MenuScene green = startWithTheme(0);
        assertEquals(R.style.AppThemeGreen, (int) shadowOf(green).callGetThemeResId());
        assertBackground(R.drawable.toolbargreen, green.findViewById(R.id.toolbarSSS));

        MenuScene unknown = startWithTheme(9);
        assertEquals(R.style.AppTheme, (int) shadowOf(unknown).callGetThemeResId());
        assertBackground(R.drawable.toolbargreen, unknown.findViewById(R.id.toolbarSSS));
        assertBackground(R.drawable.bggreen, unknown.findViewById(R.id.backgroundview));
    }

    @Test
    public void optionsMenuSharesTheApp() {
        MenuScene menu = start();
        // Runs queued main-thread work before the toolbar's menu is used.
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = menu.findViewById(R.id.toolbarSSS);
        toolbar.getMenu().performIdentifierAction(R.id.option_1, 0);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and the checks go to that
        // inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("My application name", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The link must stand between blank lines in the body. The text around it is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("\n\n" + STORE_LINK + "\n\n"));
    }

    @Test
    public void drawerItemsSendTheirIntentsAndCloseTheDrawer() {
        MenuScene menu = start();
        DrawerLayout drawer = menu.findViewById(R.id.drawer_layoutSSS);
        NavigationView nav = menu.findViewById(R.id.nav_viewSSS);
        int[] items = {R.id.nav_moreApps, R.id.nav_email, R.id.nav_share, R.id.nav_rate, R.id.nav_privacyPolicy};
        String[] sent = {
                "https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                "mailto:?subject=&body= &to=support@mail.example",
                STORE_LINK,
                STORE_LINK,
                "http://apps.example/privacy-policy.html"};
        for (int i = 0; i < items.length; i++) {
            // Opened without animation so it is open at once. Each item is expected to close it,
            // and settle lets that slide finish.
            drawer.openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction(items[i], 0);
            Intent intent = shadowOf(menu).getNextStartedActivity();
            // Chooser intents are unwrapped first. The target is then the data URI when there is
            // one, else the text extra, so view, mail and send intents all pass through one
            // contains check.
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            String uri = intent.getData() != null ? intent.getDataString() : intent.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(uri, uri.contains(sent[i]));
            settle(drawer);
            assertFalse("drawer open after item " + i, drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void backClosesTheDrawerThenASecondBackInsideTheWindowFinishes() {
        MenuScene menu = start();
        DrawerLayout drawer = menu.findViewById(R.id.drawer_layoutSSS);
        drawer.openDrawer(GravityCompat.START, false);
        pressBack(menu);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        pressBack(menu);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backAfterTheThreeSecondWindowOnlyArmsAgain() {
        MenuScene menu = start();
        pressBack(menu);
        // After 3000 ms the window has passed, so the second back only shows the toast again and
        // the third, at once, finishes. This holds the window to at most three seconds.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        pressBack(menu);
        assertFalse(menu.isFinishing());
        pressBack(menu);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void iconsOpenTheirPartOfTheBook() throws Exception {
        MenuScene menu = start();
        // icon_2 opens volume 2 and icon_5 part 2 (icon number minus 3). icon_15 is the wallpaper
        // list, so from icon_16 on the part is the icon number minus 4, and icon_19 opens part 15.
        Activity volume2 = tap(menu, R.id.icon_2);
        assertEquals("Volume 2", text(volume2, R.id.title));
        assertEquals("Placeholder text of the book, volume 2.", text(volume2, R.id.text));
        Activity part2 = tap(menu, R.id.icon_5);
        assertEquals("Part 2", text(part2, R.id.title));
        assertEquals("Placeholder text of the book, part 2.", text(part2, R.id.text));
        Activity part15 = tap(menu, R.id.icon_19);
        assertEquals("Part 15", text(part15, R.id.title));
        assertEquals("Placeholder text of the book, part 15.", text(part15, R.id.text));
    }

    @Test
    public void volumeLeftByIcon2DoesNotChooseThePartOfIcon4() throws Exception {
        MenuScene menu = start();
        // Leaves volumeIndex at 1. BookReadingActivity must pick parts by sectionIndex alone, so
        // icon_4 still shows part 1 and not volume 2.
        tap(menu, R.id.icon_2);
        Activity part1 = tap(menu, R.id.icon_4);
        assertEquals("Placeholder text of the book, part 1.", text(part1, R.id.text));
    }

    @Test
    public void icon3OpensTheSurah() throws Exception {
        Activity surah = tap(start(), R.id.icon_3);
        // The type is checked because the surah reuses the reading layout's title and text ids.
        assertTrue(surah instanceof QuranPakSurah);
        assertEquals("Surah", text(surah, R.id.title));
        assertEquals("Placeholder text of the surah.", text(surah, R.id.text));
    }

    @Test
    public void icon15ListsTheWallpapersAndATapSetsOne() throws Exception {
        Activity list = tap(start(), R.id.icon_15);
        assertEquals("Wallpapers", text(list, R.id.title));
        // Clicking the second image must set exactly the second drawable. The check against
        // wallpaper1 shows the index was not shifted.
        list.findViewById(R.id.wallpaper_2).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(list);
        assertTrue(wallpapers.hasResourceWallpaper(R.drawable.wallpaper2));
        assertFalse(wallpapers.hasResourceWallpaper(R.drawable.wallpaper1));
    }
}
