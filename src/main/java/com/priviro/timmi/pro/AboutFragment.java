/*
 * Shows the About screen. It inflates the layout, fills in the version string, the translations
 * header and text, and an optional signature, and hides the store link views when MainActivity
 * reports the Pro version. All of this is read from the shared MainActivity.instance, so that
 * activity must exist before the fragment is created. Tapping the store link text or image opens
 * this package's store page through a market: URI, and building a context menu for a TextView
 * copies its text to the clipboard. The host context must implement
 * AboutFragment$OnFragmentInteractionListener, or attaching fails.
 */
package com.priviro.timmi.pro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AboutFragment extends Fragment implements View.OnClickListener {
    /**
     * These fields are static, so all instances share them and they hold the views of the most
     * recently created About view. Each onCreateView call reassigns them.
     */
    public static ImageView ivTimmyPro;
    public static TextView tvSignature;
    public static TextView tvVersionNumber;
    public static TextView tvTranslations;
    public static TextView tvTranslationsHeader;
    public static TextView tvTimmyPro;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        boolean useNightTheme = MainActivity.instance.useNightTheme;
        Log.d("MainActitivity-AboutFragment", "Nachtmodus für Android useNightTheme: " + useNightTheme);

        // Up to API 27 (O_MR1), the theme is set on the application context before super.onCreate:
        // the full-screen theme by day and the DayNight theme when night is on. Newer versions
        // skip this step.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            if (!useNightTheme){
                MainActivity.instance.getApplicationContext().setTheme(R.style.AppFullScreenTheme);
            } else {
                MainActivity.instance.getApplicationContext().setTheme(R.style.AppThemeDayNight);
            }
        }

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int param1 = getArguments().getInt("param1");
        }
    }

    /**
     * Puts the TextView's current text on the clipboard while the menu is being built, and gives
     * the single Copy entry the view's id as its item id. The view must be a TextView, or the cast
     * throws ClassCastException.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        int groupId = 0 ;
        MenuItem copy = menu.add(groupId, v.getId(), 0, "Copy");
        menu.setHeaderTitle("Copy text");
        TextView textView = (TextView) v;
        ClipboardManager clipboard = (ClipboardManager) MainActivity.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", textView.getText());
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_about, container, false);
        ivTimmyPro = (ImageView) view.findViewById(R.id.iv_timmy_pro);
        tvVersionNumber = (TextView) view.findViewById(R.id.tv_versionsnummer);
        tvSignature = (TextView) view.findViewById(R.id.textViewSignature);
        tvTranslations = (TextView) view.findViewById(R.id.tv_translations);
        tvTranslationsHeader = (TextView) view.findViewById(R.id.tv_translationsHeader);
        tvTimmyPro = (TextView) view.findViewById(R.id.tv_timmypro);
        // Pro users see neither the store link text nor the store link image.
        if (MainActivity.instance.isProVersion){
            tvTimmyPro.setVisibility(View.GONE);
            ivTimmyPro.setVisibility(View.GONE);
        }
        // The signature stays empty unless MainActivity sets installer, in which case it becomes a
        // fixed short string.
        String signatur = "";
        if (MainActivity.instance.installer) {
            signatur = ". .";
        }
        tvSignature.setText(signatur);

        String versionString = MainActivity.instance.version;
        Log.d("Fragement", "appVersion: " + versionString);
        tvVersionNumber.setText(versionString);
        Log.d("Fragement", "tvVersionNumber: " + tvVersionNumber.getId());
        // Übersetzer auf jeden Fall anzeigen
        tvTranslationsHeader.setText(getResources().getString(R.string.AboutTransHeader));
        // The Polish and English strings are joined with a newline, so they show on two lines.
        String translationText = getResources().getString(R.string.AboutTransPolnisch) + "\n";

        translationText += getResources().getString(R.string.AboutTransEnglish);


        tvTranslations.setText(translationText);


        // Both store link views route to onClick, which tells them apart by view id.
        tvTimmyPro.setOnClickListener(this);

        ivTimmyPro.setOnClickListener(this);

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that doesn't implement the listener throws a RuntimeException, so
        // the host activity must implement it.
        if (context instanceof AboutFragment$OnFragmentInteractionListener) {
            AboutFragment$OnFragmentInteractionListener listener = (AboutFragment$OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Both cases build the same ACTION_VIEW intent for the market: details page of this
        // package. startActivity throws ActivityNotFoundException if no installed app handles that
        // scheme, and other ids are ignored.
        switch (v.getId()) {
            case R.id.tv_timmypro:
                // open uri in google play
                final String appPackageName = "com.priviro.timmi.pro";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + appPackageName));
                startActivity(intent);
                break;
            case R.id.iv_timmy_pro:
                // open uri in google play
                final String appPackageName2 = "com.priviro.timmi.pro";
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("market://details?id=" + appPackageName2));
                startActivity(intent2);
                break;
        }
    }
}
