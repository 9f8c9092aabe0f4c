package com.priviro.timmi.pro;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.preference.PreferenceManager;

import com.dropbox.core.DbxRequestConfig;

import java.util.Locale;

/** The app's helpers for the chosen language, the network state and the Dropbox client config. */
public final class LclHelpr {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    private LclHelpr() {
    }

    /** Stores the language (SettingsActivity reads it back) and applies it to the context's resources. */
    public static Context setLocale(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        Locale.setDefault(new Locale(language));
        return onAttach(context, language);
    }

    /** A context whose resources speak the given language. */
    public static Context onAttach(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }

    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static DbxRequestConfig getRequestConfig() {
        return DbxRequestConfig.newBuilder("timmi-pro").build();
    }
}
