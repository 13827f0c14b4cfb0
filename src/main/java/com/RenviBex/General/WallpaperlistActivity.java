/*
 * Lists the bundled wallpapers and sets the tapped one as the device wallpaper. onCreate puts each
 * drawable into the image view at the same position and gives that view a click listener. The
 * listener passes its drawable to applyWallpaper, which confirms success in a toast or shows the
 * failure's message.
 */
package com.RenviBex.General;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.RenviBex.Namaz.e.Janaza.Urdu.Offline.R;

import java.io.IOException;

public class WallpaperlistActivity extends AppCompatActivity {
    // The bundled wallpapers, each shown in the layout's view at the same position.
    static final int[] WALLPAPERS = {R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3};
    /**
     * Read together with WALLPAPERS by index in onCreate. A shorter array would throw there, and
     * extra entries would stay empty.
     */
    static final int[] VIEWS = {R.id.wallpaper_1, R.id.wallpaper_2, R.id.wallpaper_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaperlist);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("wallpaper"));
        for (int i = 0; i < WALLPAPERS.length; i++) {
            // Copied to a final local so each listener keeps its own drawable id.
            final int wallpaper = WALLPAPERS[i];
            ImageView image = findViewById(VIEWS[i]);
            image.setImageResource(wallpaper);
            image.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    applyWallpaper(wallpaper);
                }
            });
        }
    }

    private void applyWallpaper(int wallpaper) {
        try {
            WallpaperManager.getInstance(this).setResource(wallpaper);
            Toast.makeText(this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
