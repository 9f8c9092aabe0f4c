/*
 * Applies the saved day or night choice before the activity is created, shows the splash layout,
 * then starts MainActivity and finishes. On Android P and later the choice sets
 * AppCompatDelegate's default night mode. On older versions, setTheme picks one of two themes
 * directly.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
        // With no stored values, NIGHT_THEME is false and DAYNIGHT falls back to 0, so a fresh
        // install starts in day mode.
        boolean nightTheme = prefs.getBoolean("NIGHT_THEME", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.d("SplashScreenActivity", "Nachtmodus...Version >= P");
            // The older boolean supplies the default: false maps to 0 (day) and true to 2 (follow
            // system), so 1 (night) comes only from a stored value. Any other stored value leaves
            // the default night mode unchanged.
            int dayNightSetting = prefs.getInt("DAYNIGHT", !nightTheme ? 0 : 2);
            boolean useNightTheme = nightTheme;
            Log.d("SplashScreenActivity", "Nachtmodus...von SharedPreferences eingelesen dayNightSetting: " + dayNightSetting);

            if (dayNightSetting == 0) {//Day mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                useNightTheme = false;
            }
            if (dayNightSetting == 1) {//night mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                useNightTheme = true;
            }
            if (dayNightSetting == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                // Only the night bits of uiMode are kept, taken from SettingsActivity when it
                // exists. A value other than NO or YES, such as undefined, keeps useNightTheme
                // unchanged.
                int currentNightMode = 0;
                if (SettingsActivity.instance != null) {
                    currentNightMode = SettingsActivity.instance.getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK;
                    Log.d("SplashScreenActivity", "Nachtmodus...currentNightMode: "+currentNightMode);
                } else {
                    currentNightMode = getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK;
                    Log.d("SplashScreenActivity", "Nachtmodus...currentNightMode: "+currentNightMode);

                }
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        // Night mode is not active, we're using the light theme
                        useNightTheme = false;
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        // Night mode is active, we're using dark theme
                        useNightTheme = true;
                        break;
                }
            }
            Log.d("SplashScreenActivity", "Nachtmodus...von SharedPreferences eingelesen useNightTheme: " + useNightTheme);
            Log.d("SplashScreenActivity", "Nachtmodus...von SharedPreferences dayNightSetting: " + dayNightSetting);
        } else {// vor Android P
            // setTheme must come before super.onCreate and setContentView to affect this activity.
            if (!nightTheme) {//TAGMODUS
                setTheme(R.style.AppFullScreenTheme);
            } else {//NACHTMODUS
                setTheme(R.style.AppThemeDayNight);
            }

        }
        // The night mode is set before this call so the delegate applies it as the activity is
        // created.
        super.onCreate(savedInstanceState);
        Log.d("SplashScreenActivity", "Splash Screen started");
        setContentView(R.layout.activity_splash_screen);
        Log.d("SplashScreenActivity", "Splash Screen da?");

      startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // finish removes the splash from the back stack, so Back in MainActivity does not return
        // to it.
        finish();
    }
}
