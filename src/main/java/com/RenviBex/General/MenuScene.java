/*
 * Builds the app's main menu screen. Before the layout is inflated, it reads a saved theme number
 * from shared preferences and applies the matching style; it then wires the navigation drawer, the
 * icon grid, an adaptive banner ad and the theme-specific backgrounds. Each icon click starts
 * another screen, mostly BookReadingActivity with the icon's caption as the "key" extra, and
 * records which entry was chosen in sectionIndex (and, for the first two icons, in volumeIndex).
 * These fields are reachable through a static instance that onCreate registers and onDestroy
 * clears once the activity finishes. The drawer and options menu lead to share, rate, email, store
 * and privacy-page intents, and leaving the app takes two back presses within three seconds.
 */
package com.RenviBex.General;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.RenviBex.Namaz.e.Janaza.Urdu.Offline.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

public class MenuScene extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    // INDIVIDUAL ICONS/BUTTONS
    ImageView iconView1;
    ImageView iconView2;
    ImageView iconView3;
    ImageView iconView4;
    ImageView iconView5;
    ImageView iconView6;
    ImageView iconView7;
    ImageView iconView8;
    ImageView iconView9;
    ImageView iconView10;
    ImageView iconView11;
    ImageView iconView12;
    ImageView iconView13;
    ImageView iconView14;
    ImageView iconView15;
    ImageView iconView16;
    ImageView iconView17;
    ImageView iconView18;
    ImageView iconView19;
    /**
     * Shared MenuScene that other code reaches through getInstance. onCreate fills it, and
     * onDestroy clears it only when this activity is finishing. While set, the static reference
     * keeps the whole activity and its views reachable.
     */
    private static MenuScene instance;

    /**
     * These three hold the caption and intent from the latest icon click. Every click that uses
     * them overwrites all three, so they never describe more than one selection.
     */
    TextView selectedLabel;
    String selectedKey;
    Intent launchIntent;
    /**
     * Read once per onCreate from the "value" preference, defaulting to 0. Only 0 to 5 select a
     * style, and only 1 to 5 change the backgrounds. Any other number leaves both the style and
     * the layout unchanged.
     */
    int themeIndex;

    // BOOK ICONS AND VOLUMES
    int sectionIndex;
    /**
     * Only icons 1 and 2 write volumeIndex. A later click on icons 4 to 14 or 16 to 19 changes
     * sectionIndex alone, so volumeIndex keeps the last value written, or 0 if none was.
     */
    int volumeIndex;

    // SHARED PREFERENCES
    SharedPreferences preferences;

    // DRAWER LAYOUT AND BANNER AD
    private DrawerLayout drawerLayout;
    /**
     * Created in code rather than taken from the layout, so it exists only after loadBannerAd has
     * run.
     */
    private AdView adView;
    Toolbar toolbar;
    /**
     * Arms the double-press exit. onBackPressed sets it, and a delayed task resets it three
     * seconds later.
     */
    boolean backPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The style must be set before super.onCreate and setContentView; otherwise the inflated
        // views would not pick up the theme's attributes.
        this.loadThemePreference();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_scene);
        // Keeps the display from sleeping while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registers this activity as the shared instance. It replaces any earlier one, including a
        // bare object that getInstance built before onCreate ran.
        setInstance(this);

        // Order matters here. setupDrawer assigns toolbar and drawerLayout, which
        // applyThemeColors, onBackPressed and onKeyDown dereference later, and every step needs
        // the layout set just above.
        this.setupDrawer();
        this.setupIconListeners();
        this.loadBannerAd();
        this.applyThemeColors();
    }

    // ========================================================================
    // HELPER METHODS
    // ========================================================================

    private void loadThemePreference() {
        // Uses the application context, so the same "MyPref" file is visible to every screen. A
        // missing key falls back to 0, which selects the green style.
        preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        themeIndex = preferences.getInt("value", 0);

        // These are independent checks rather than an else chain. Exactly one matches for 0 to 5;
        // for example, a stored 7 matches none and keeps the theme from the manifest.
        if (themeIndex == 0) setTheme(R.style.AppThemeGreen);
        if (themeIndex == 1) setTheme(R.style.AppThemeRed);
        if (themeIndex == 2) setTheme(R.style.AppThemeBlue);
        if (themeIndex == 3) setTheme(R.style.AppThemeYellow);
        if (themeIndex == 4) setTheme(R.style.AppThemeBlack);
        if (themeIndex == 5) setTheme(R.style.AppThemePink);
    }

    private void setupDrawer() {
        // Making this toolbar the support action bar is what lets onCreateOptionsMenu place its
        // items on it.
        toolbar = findViewById(R.id.toolbarSSS);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layoutSSS);
        NavigationView nav_view = findViewById(R.id.nav_viewSSS);
        nav_view.setNavigationItemSelectedListener(this);

        // The toggle turns the toolbar's navigation icon into the drawer switch. The two string
        // resources are its accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar icon match whether the drawer is currently open or closed.
        toggle.syncState();
    }

    private void loadBannerAd() {
        // The completion callback is empty, so loading below goes ahead without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // The layout holds an empty container with this id; the ad view is created in code and
        // added to it.
        LinearLayout ll = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        ll.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size and the ad unit id are both set before loadAd, which needs them in place when
        // the request is made.
        AdSize adViewSize = computeAdSize();
        adView.setAdSize(adViewSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units, truncating any fraction.
     * For example, 1080 px at density 2.75 gives 392.7, which the cast makes 392. That width then
     * picks an anchored adaptive banner for the current orientation.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // ========================================================================
    // SINGLETON INSTANCE
    // ========================================================================

    public static MenuScene getInstance() {
        // Before any onCreate has run, or once the last MenuScene has finished and been destroyed,
        // this constructs a MenuScene directly. That object never goes through onCreate, so its
        // view, drawer and preference fields are null.
        if (instance == null) instance = new MenuScene();
        return instance;
    }

    /**
     * Public and accepts null; onDestroy uses the null case to drop a finishing menu.
     */
    public static void setInstance(MenuScene instance) {
        MenuScene.instance = instance;
    }

    @Override
    protected void onDestroy() {
        // A finished menu no longer stays held by the shared instance. One destroyed to be
        // recreated stays, as the activities it opened still read its fields.
        if (instance == this && isFinishing()) setInstance(null);
        super.onDestroy();
    }

    // ========================================================================
    // ICON LISTENERS SETUP
    // ========================================================================

    public void setupIconListeners() {
        // Each lookup relies on the layout that onCreate inflated first. The ids icon_1 to icon_19
        // must all exist there, because every field below is dereferenced at once.
        iconView1 = findViewById(R.id.icon_1);
        iconView2 = findViewById(R.id.icon_2);
        iconView3 = findViewById(R.id.icon_3);
        iconView4 = findViewById(R.id.icon_4);
        iconView5 = findViewById(R.id.icon_5);
        iconView6 = findViewById(R.id.icon_6);
        iconView7 = findViewById(R.id.icon_7);
        iconView8 = findViewById(R.id.icon_8);
        iconView9 = findViewById(R.id.icon_9);
        iconView10 = findViewById(R.id.icon_10);
        iconView11 = findViewById(R.id.icon_11);
        iconView12 = findViewById(R.id.icon_12);
        iconView13 = findViewById(R.id.icon_13);
        iconView14 = findViewById(R.id.icon_14);
        iconView15 = findViewById(R.id.icon_15);
        iconView16 = findViewById(R.id.icon_16);
        iconView17 = findViewById(R.id.icon_17);
        iconView18 = findViewById(R.id.icon_18);
        iconView19 = findViewById(R.id.icon_19);

        // Icons 1 and 2 send no extra and tell the reader apart only by sectionIndex 0 with
        // volumeIndex 0 or 1. startActivity only queues the launch, so values assigned after it in
        // this same handler are in place before the new screen's onCreate runs on the main thread.
        iconView1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BookReadingActivity.class);
                startActivity(intent);
                sectionIndex = 0;
                volumeIndex = 0;
            }
        });

        // Same as icon 1 except for volumeIndex 1, which distinguishes the two screens that share
        // section 0.
        iconView2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BookReadingActivity.class);
                startActivity(intent);
                sectionIndex = 0;
                volumeIndex = 1;
            }
        });



        // Opens QuranPakSurah instead of the book reader and leaves sectionIndex and volumeIndex
        // unchanged.
        iconView3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                // The caption is read at click time, so whatever text the view shows then is what
                // the next screen receives under "key".
                selectedLabel = findViewById(R.id.icon_3_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), QuranPakSurah.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
            }
        });
        // Icons 4 to 14 map to sectionIndex 1 to 11 (icon n gives n minus 3). Icons 16 to 19
        // continue at 12 to 15 (n minus 4). For example, icon 4 gives 1, and icon 16 gives 12.
        iconView4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_4_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 1;
            }
        });
        iconView5.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_5_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 2;
            }
        });
        iconView6.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_6_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 3;
            }
        });
        iconView7.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_7_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 4;
            }
        });
        iconView8.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_8_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 5;
            }
        });
        iconView9.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_9_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 6;
            }
        });
        // Behaves like the neighbouring icons. The missing SuppressLint annotation only affects
        // lint and has no runtime effect.
        iconView10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_10_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 7;
            }
        });
        iconView11.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_11_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 8;
            }
        });
        iconView12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_12_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 9;
            }
        });
        iconView13.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_13_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 10;
            }
        });
        iconView14.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_14_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 11;
            }
        });
        // Icon 15 is the only icon that opens the wallpaper list. It passes its caption under
        // "wallpaper" rather than "key" and takes no section number, which is why the numbering
        // skips it.
        iconView15.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_15_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), WallpaperlistActivity.class);
                launchIntent.putExtra("wallpaper", selectedKey);
                startActivity(launchIntent);
            }
        });
        // The section numbering resumes at 12 after icon 15, which has no section.
        iconView16.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_16_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 12;
            }
        });
        iconView17.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_17_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 13;
            }
        });
        iconView18.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_18_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 14;
            }
        });
        // Last icon; it takes the highest section number assigned here, 15.
        iconView19.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            public void onClick(View v) {
                selectedLabel = findViewById(R.id.icon_19_text);
                selectedKey = selectedLabel.getText().toString();
                launchIntent = new Intent(getApplicationContext(), BookReadingActivity.class);
                launchIntent.putExtra("key", selectedKey);
                startActivity(launchIntent);
                sectionIndex = 15;
            }
        });
    }

    // ========================================================================
    // THEME COLOR APPLICATION
    // ========================================================================

    private void applyThemeColors() {
        // Theme 0 and any unknown index fall through every check, leaving the layout's own toolbar
        // and backgrounds. Each branch below changes the toolbar and the same two background
        // views, differing only in the colour drawables.
        if (themeIndex == 1) {
            toolbar.setBackgroundResource(R.drawable.toolbarred);
            findViewById(R.id.backgroundview).setEnabled(false);
            findViewById(R.id.backgroundview).setBackgroundResource(R.drawable.bgred);
            findViewById(R.id.backgroundviewbanner).setEnabled(false);
            findViewById(R.id.backgroundviewbanner).setBackgroundResource(R.drawable.bgred);
        }
        if (themeIndex == 2) {
            toolbar.setBackgroundResource(R.drawable.toolbarblue);
            findViewById(R.id.backgroundview).setEnabled(false);
            findViewById(R.id.backgroundview).setBackgroundResource(R.drawable.bgblue);
            findViewById(R.id.backgroundviewbanner).setEnabled(false);
            findViewById(R.id.backgroundviewbanner).setBackgroundResource(R.drawable.bgblue);
        }
        if (themeIndex == 3) {
            toolbar.setBackgroundResource(R.drawable.toolbaryellow);
            findViewById(R.id.backgroundview).setEnabled(false);
            findViewById(R.id.backgroundview).setBackgroundResource(R.drawable.bgyellow);
            findViewById(R.id.backgroundviewbanner).setEnabled(false);
            findViewById(R.id.backgroundviewbanner).setBackgroundResource(R.drawable.bgyellow);

        }
        if (themeIndex == 4) {
            toolbar.setBackgroundResource(R.drawable.toolbarblack);
            findViewById(R.id.backgroundview).setEnabled(false);
            findViewById(R.id.backgroundview).setBackgroundResource(R.drawable.bgblack);
            findViewById(R.id.backgroundviewbanner).setEnabled(false);
            findViewById(R.id.backgroundviewbanner).setBackgroundResource(R.drawable.bgblack);
        }
        if (themeIndex == 5) {
            toolbar.setBackgroundResource(R.drawable.toolbarpink);
            findViewById(R.id.backgroundview).setEnabled(false);
            findViewById(R.id.backgroundview).setBackgroundResource(R.drawable.bgpink);
            findViewById(R.id.backgroundviewbanner).setEnabled(false);
            findViewById(R.id.backgroundviewbanner).setBackgroundResource(R.drawable.bgpink);
        }
    }

    // ========================================================================
    // OPTIONS MENU
    // ========================================================================

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated items appear on the toolbar.
        getMenuInflater().inflate(R.menu.example_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only option_1 gets its own action, and every item is still passed to the superclass.
        if (item.getItemId() == R.id.option_1) shareApp();
        return super.onOptionsItemSelected(item);
    }

    // ========================================================================
    // BACK PRESS HANDLING
    // ========================================================================

    @Override
    public void onBackPressed() {
        // A second press within the three-second window ends every activity in this task through
        // finishAffinity before the default back handling runs.
        if (backPressedOnce) {
            ActivityCompat.finishAffinity(this);// finishes all activities

            super.onBackPressed(); // for exit
            return;
        }

        // If drawer is open, close it
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // On a first press, an open drawer is closed, and the exit is still armed for the next
            // press.
            drawerLayout.closeDrawer(GravityCompat.START);
        }

        // Arming happens on every first press, whether or not the drawer was open.
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // Disarms the exit after 3000 ms. For example, presses at 0 s and 2.5 s leave the app.
        // Presses at 0 s and 3.5 s find the flag already cleared, so the second press only shows
        // the toast and re-arms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 3000);
    }

    /**
     * Catches the back key on its down event, before the default key-up handling reaches
     * onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key closes the drawer if it is open
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // The key event is still passed on below, so the default back handling follows after
            // the drawer closes.
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        return super.onKeyDown(keyCode, event);
    }

    // ========================================================================
    // DRAWER NAVIGATION HANDLING
    // ========================================================================

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Ids with no case here do nothing, but the drawer below still closes.
        switch (item.getItemId()) {
            case R.id.nav_moreApps:
                openMoreApps();
                break;
            case R.id.nav_email:
                sendEmail();
                break;
            case R.id.nav_share:
                shareApp();
                break;
            case R.id.nav_rate:
                rateApp();
                break;
            case R.id.nav_privacyPolicy:
                openPrivacyPolicy();
                break;
        }
        // Closes the drawer after any selection. Returning true marks the item as handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    // ========================================================================
    // DRAWER NAVIGATION FUNCTIONS
    // ========================================================================

    public void openMoreApps() {
        // Opens the developer's store listing in whichever app handles this view intent.
        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds a mailto URI with an empty subject, a one-space body and the support address as
        // the "to" parameter. The chooser lets the user pick the mail app.
        Uri data = Uri.parse("mailto:?subject=" + "&body=" + " " + "&to=" + "support@mail.example");
        intent.setData(data);
        startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The share text appends the app's package name to this store-details prefix, giving a
        // link to this app's listing.
        String shareBody = "https://play.google.com/store/apps/details?id=";
        String shareSub = "My application name";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application" + "\n\n" + shareBody + "com.RenviBex.Namaz.e.Janaza.Urdu.Offline" + "\n\n");
        startActivity(Intent.createChooser(sharingIntent, "choose one"));
    }

    public void rateApp() {
        // Opens this app's own store details page, where the user can leave a rating.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.RenviBex.Namaz.e.Janaza.Urdu.Offline");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void openPrivacyPolicy() {
        // Opens the privacy page in whichever app handles web links.
        Uri uri = Uri.parse("http://apps.example/privacy-policy.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

}
