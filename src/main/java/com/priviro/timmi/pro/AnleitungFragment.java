/*
 * Shows the instructions screen. It inflates the layout, decides whether night styling applies,
 * fills or hides the Pro-only parts, and tints the instruction icons to match. onCreateView reads
 * NIGHT_THEME and DAYNIGHT from the PREFS preferences, may change the app-wide AppCompat night
 * mode, and then uses the resulting useNightTheme flag to pick the icon color. mContext is set in
 * onCreate and is needed for the color lookups, so onCreate must run before onCreateView, which
 * the fragment lifecycle ensures. The Pro check and theme lookup depend on MainActivity.instance
 * being set.
 */
package com.priviro.timmi.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;


public class AnleitungFragment extends Fragment {
    /**
     * Holds a color resource id, not a color value. onCreateView replaces it with the grey color,
     * or with the play-button shadow color at night, before tinting the icons.
     */
    public int color = R.color.PlayButtonShadow;
    public Context mContext;
    public View view;
    public boolean useNightTheme;

    public ImageView ivAboutSettings;
    public ImageView ivSleepTimer;
    public ImageView ivBibliothek;
    public ImageView ivArrowUp;
    public ImageView ivAddNotes;
    public ImageView ivAboutNull;
    public ImageView ivAbout25;
    public ImageView ivAbout50;
    public ImageView ivAbout75;
    public ImageView ivAboutFinish;
    public TextView tvLongTapAlbumTitel;
    public TextView tvLongTapAlbum;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener interface; any other context makes attaching throw
        // a RuntimeException.
        if (context instanceof AnleitungFragment$OnFragmentInteractionListener) {
            AnleitungFragment$OnFragmentInteractionListener listener = (AnleitungFragment$OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application context is kept for the later color lookups. getActivity() is non-null
        // here because onCreate follows onAttach.
        mContext = getActivity().getApplicationContext();

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPreferences settings = getActivity().getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // NIGHT_THEME is the base flag, and below API 27 it is the only source for useNightTheme.
        useNightTheme = settings.getBoolean("NIGHT_THEME", false);
        // Nachtmodus + Systemdefault UI-Mode berücksichtigen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Log.d("AnleitungFragment", "Nachtmodus...Version >= O_MR1");
            // DAYNIGHT: 0 = Tag, 1 = Nacht, 2 = Systemeinstellung
            int dayNightSetting = settings.getInt("DAYNIGHT", (useNightTheme ? 2 : 0));
            Log.d("AnleitungFragment", "Nachtmodus...von SharedPreferences eingelesen dayNightSetting: " + dayNightSetting);
            // With no DAYNIGHT key, the default follows the older flag: NIGHT_THEME true gives 2
            // (follow system) and false gives 0 (day). Values outside 0 to 2 change neither the
            // night mode nor the flag. setDefaultNightMode applies to the whole app, not only this
            // fragment.
            if (dayNightSetting == 0) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                useNightTheme = false;
            }
            if (dayNightSetting == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                useNightTheme = true;
            }
            if (dayNightSetting == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                Configuration configuration = null;
                // In follow-system mode the flag comes from the current configuration, using
                // SettingsActivity's configuration when that instance exists. For example,
                // UI_MODE_NIGHT_YES sets useNightTheme to true, while UI_MODE_NIGHT_UNDEFINED
                // leaves the value read from NIGHT_THEME.
                if (SettingsActivity.instance != null) {
                    configuration = SettingsActivity.instance.getResources().getConfiguration();
                } else configuration = getResources().getConfiguration();
                int currentNightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
                Log.d("AnleitungFragment", "Nachtmodus...currentNightMode: " + currentNightMode);
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        useNightTheme = false;
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        useNightTheme = true;
                        break;
                }
            }
            Log.d("AnleitungFragment", "Nachtmodus...von SharedPreferences eingelesen useNightTheme: " + useNightTheme);
            Log.d("AnleitungFragment", "Nachtmodus...von SharedPreferences dayNightSetting: " + dayNightSetting);
        }

        // Views are looked up only after the theme decision. All ten icons and both long-tap texts
        // must exist in fragment_anleitung, or the later calls throw NullPointerException.
        view = inflater.inflate(R.layout.fragment_anleitung, container, false);

        ivAboutSettings = (ImageView) view.findViewById(R.id.iv_about_settings);
        ivSleepTimer = (ImageView) view.findViewById(R.id.iv_about_sleeptimer);
        ivBibliothek = (ImageView) view.findViewById(R.id.iv_about_bibliothek);
        ivArrowUp = (ImageView) view.findViewById(R.id.iv_about_arrowup);
        ivAddNotes = (ImageView) view.findViewById(R.id.iv_anl_add_note);
        ivAboutNull = (ImageView) view.findViewById(R.id.iv_about_null);
        ivAbout25 = (ImageView) view.findViewById(R.id.iv_about_25);
        ivAbout50 = (ImageView) view.findViewById(R.id.iv_about_50);
        ivAbout75 = (ImageView) view.findViewById(R.id.iv_about_75);
        ivAboutFinish = (ImageView) view.findViewById(R.id.iv_about_finish);
        tvLongTapAlbumTitel = (TextView) view.findViewById(R.id.tv_longTapAlbumTitel);
        tvLongTapAlbum = (TextView) view.findViewById(R.id.tv_longTapAlbum);


        // Spezifischer Kram nur für die Pro-Version
        if (MainActivity.instance.isProVersion){
            // Pro builds load the progress drawables for the 25, 50 and 75 marks; the free version
            // hides the long-tap title and text instead.
            Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress3).into(ivAbout25);
            Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress6).into(ivAbout50);
            Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress9).into(ivAbout75);
        } else {
            tvLongTapAlbumTitel.setVisibility(View.GONE);
            tvLongTapAlbum.setVisibility(View.GONE);
        }


        TypedValue typedValue = new TypedValue();
        MainActivity.instance.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue, true);
        int timmyColor = typedValue.data;

        ivAboutSettings.setColorFilter(timmyColor);
        ivSleepTimer.setColorFilter(timmyColor);
        ivBibliothek.setColorFilter(timmyColor);
        ivArrowUp.setColorFilter(timmyColor);
        ivAddNotes.setColorFilter(timmyColor);
        ivAboutNull.setColorFilter(timmyColor);
        ivAbout25.setColorFilter(timmyColor);
        ivAbout50.setColorFilter(timmyColor);
        ivAbout75.setColorFilter(timmyColor);
        ivAboutFinish.setColorFilter(timmyColor);

        Log.d("AnleitungFragment", "initThemes...useNightTheme: " + useNightTheme);
        // Day uses the grey color and night uses the play-button shadow color. For example, with
        // useNightTheme true all ten icons get PlayButtonShadow.
        color = R.color.timmyGreyAndr12;
        if (useNightTheme) {
            color = R.color.PlayButtonShadow;
        }
        // ContextCompat.getColor turns the resource id into an ARGB value through mContext. Each
        // icon is tinted with that value, so they all end up in the same day or night color.
        ivAboutSettings.setColorFilter(ContextCompat.getColor(mContext, color));
        ivSleepTimer.setColorFilter(ContextCompat.getColor(mContext, color));
        ivBibliothek.setColorFilter(ContextCompat.getColor(mContext, color));
        ivArrowUp.setColorFilter(ContextCompat.getColor(mContext, color));
        ivAboutNull.setColorFilter(ContextCompat.getColor(mContext, color));
        ivAddNotes.setColorFilter(ContextCompat.getColor(mContext, color));
        ivAbout25.setColorFilter(ContextCompat.getColor(mContext, color));
        ivAbout50.setColorFilter(ContextCompat.getColor(mContext, color));
        ivAbout75.setColorFilter(ContextCompat.getColor(mContext, color));
        ivAboutFinish.setColorFilter(ContextCompat.getColor(mContext, color));

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
