package com.priviro.timmi.pro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The About and Help screen that Settings opens: AboutFragment above AnleitungFragment, in the
 * saved day or night theme.
 */
public class AboutActivity extends AppCompatActivity implements AboutFragment$OnFragmentInteractionListener, AnleitungFragment$OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MainActivity.instance.useNightTheme ? R.style.AppThemeDayNight : R.style.AppFullScreenTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.aboutContainer, new AboutFragment())
                    .add(R.id.anleitungContainer, new AnleitungFragment())
                    .commit();
        }
    }
}
