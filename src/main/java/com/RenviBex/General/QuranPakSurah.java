/*
 * Shows the surah screen in the shared reading layout, with its title from the intent's "key"
 * extra and its body from one fixed string resource.
 */
package com.RenviBex.General;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.RenviBex.Namaz.e.Janaza.Urdu.Offline.R;

public class QuranPakSurah extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("key"));
        ((TextView) findViewById(R.id.text)).setText(R.string.surah);
    }
}
