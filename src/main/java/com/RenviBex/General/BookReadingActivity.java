package com.RenviBex.General;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.RenviBex.Namaz.e.Janaza.Urdu.Offline.R;

public class BookReadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading);
        // MenuScene sets the part it opened in its own fields: section 0 is the book's two volumes,
        // sections 1 to 15 one text each. volumeIndex counts for section 0 alone.
        MenuScene menu = MenuScene.getInstance();
        String title = getIntent().getStringExtra("key");
        String text;
        if (menu.sectionIndex == 0) {
            if (title == null) title = getString(menu.volumeIndex == 0 ? R.string.icon_1 : R.string.icon_2);
            text = getResources().getStringArray(R.array.book_volumes)[menu.volumeIndex];
        } else {
            text = getResources().getStringArray(R.array.book_sections)[menu.sectionIndex - 1];
        }
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.text)).setText(text);
    }
}
