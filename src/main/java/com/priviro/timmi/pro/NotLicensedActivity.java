/*
 * Shows the license error screen opened by MyLicenseCheckerCallback. It applies the day or night
 * theme from the PREFS preferences and displays the "message" extra from the starting intent. In
 * night mode it also tints the root layout. quitApp() closes this screen.
 */
package com.priviro.timmi.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class NotLicensedActivity extends AppCompatActivity {
    public int colorNightDark;
    public TextView tvLicsenseError;
    public boolean useNightTheme;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        SharedPreferences prefs = this.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        useNightTheme = prefs.getBoolean("NIGHT_THEME", false);

        // The theme is set before super.onCreate() and setContentView(), so the layout is inflated
        // with it.
        if(!useNightTheme){
            this.setTheme(R.style.AppFullScreenTheme);
        }else{
            this.setTheme(R.style.AppThemeDayNight);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_not_licensed);

        tvLicsenseError = (TextView)findViewById(R.id.tv_licsenseError);
        // getExtras() is read without a null check, so the starting intent must carry extras; both
        // callers in MyLicenseCheckerCallback put "message".
        String storedMassage = getIntent().getExtras().getString("message");

        tvLicsenseError.setText(storedMassage);

        colorNightDark= R.color.timmyNightPrimaryDark;
        if(useNightTheme){
            Log.d("Main-NoLicdActivity", "use Night Theme: " + useNightTheme);
            ConstraintLayout cl = findViewById(R.id.constrainLayoutLicense);
            // The colour is resolved through MainActivity's static instance, so that instance and
            // its mContext must be set when this screen opens in night mode.
            cl.setBackgroundColor(ContextCompat.getColor(MainActivity.instance.mContext, colorNightDark));
        }
    }

    // wird von button onClick aufgerufen
    public void quitApp(View view) {
        // finish() ends only this activity.
        finish();
    }
}
