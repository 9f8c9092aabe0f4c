/*
 * Shows a page whose address comes from the launching intent in a WebView, and saves images the
 * user taps or long-presses into the public downloads folder. attachBaseContext applies the
 * device's default language through LclHelpr before anything else runs. onCreate picks the theme,
 * sets up the WebView, loads the address and registers a touch listener and a long-click listener.
 * Both listeners call hitResult, which asks the WebView what lies under the touch and enqueues a
 * DownloadManager request for an image. applyOverrideConfiguration clears the night-mode bits on
 * older API levels before handing the configuration on.
 */
package com.priviro.timmi.pro;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import io.grpc.NameResolver;

import java.util.Calendar;
import java.util.Locale;

public class WebActivity extends AppCompatActivity {
    final static String TAG = "MainActivity-WebView";
    public WebView webview;
    public boolean useNightTheme;
    /**
     * Assigned in onCreate once the layout is set, so it refers to the most recently created
     * activity.
     */
    public static WebActivity instance;
    /**
     * Time of the last ACTION_DOWN in milliseconds, used by the touch listener to measure how long
     * a press lasted.
     */
    public long startClickTime;
    /**
     * Id returned by DownloadManager.enqueue for the last image download; it stays -1 until an
     * image is enqueued.
     */
    public long fileID = -1;
    /**
     * Taken from the launching intent's EXTRA_DOWNLOAD_ID, -1 when that extra is absent, and only
     * logged.
     */
    public long downloadID;
    public String url;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The device's language code, e.g. "de", is applied both to newBase and to the context
        // passed to super, so resources resolve in that language.
        String lang = Locale.getDefault().getLanguage();
        LclHelpr.setLocale(newBase, lang);
        Log.d(TAG, "LclHelpr...attachBaseContext..getLanguage: " + lang);
        super.attachBaseContext(LclHelpr.onAttach(newBase, lang));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // From API 28 the night mode follows the system; on API 27 and below the theme comes from
        // the stored "NIGHT_THEME" flag instead, so every level takes exactly one branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // Der Nachtmodus ist nur für Android <==_MR1 manuell definierbar
            SharedPreferences sharedPreferences = getSharedPreferences("PREFS", 0);
            // Defaults to false when the flag was never stored, which selects the full-screen
            // theme.
            useNightTheme = sharedPreferences.getBoolean("NIGHT_THEME", false);
            Log.d(TAG, "Nachtmodus für Android <= =_MR1 default aktiviert");
            // setTheme runs before super.onCreate and setContentView so that the chosen theme
            // applies to the inflated layout.
            if (useNightTheme) {
                setTheme(R.style.AppThemeDayNight);
            } else {
                setTheme(R.style.AppFullScreenTheme);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        instance = this;
        webview = (WebView) this.findViewById(R.id.webView);

        // With the later calls, the net settings are JavaScript and DOM storage on, and content
        // and file access off.
        WebSettings webset = webview.getSettings();
        webset.setJavaScriptEnabled(false);
        webset.setAllowContentAccess(false);
        webset.setAllowFileAccess(false);
        webview.setBackgroundColor(Color.TRANSPARENT);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Read from the "url" extra; it is null when the launching intent has no such extra.
        url = intent.getStringExtra("url");

        Log.d(TAG, "albumArt...url from intent: " + url);
        Log.d(TAG, "albumArt...action from intent: " + action);
        Log.d(TAG, "albumArt...type from intent: " + type);

        webview.loadUrl(url);

        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN stores the time and ACTION_UP compares against it; e.g. down at 1000
                // ms and up at 1150 ms gives 150 ms, which is under 200, so the tap runs
                // hitResult.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        // a short tap counts as a click
                        if (clickDuration < 200) {
                            v.performClick();
                            Log.d(TAG, "albumArt -> setTouchClickListener...");
                            hitResult();
                        }
                        break;
                }
                // Returning false leaves the event to the WebView, so scrolling, links and
                // long-press detection keep working.
                return false;
            }
        });

        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press runs the same image check; returning false lets the WebView's own
                // long-click handling continue.
                hitResult();
                return false;
            }
        });
    }

    // Downloads the image under the last touch point, if any, into the public downloads folder
    private void hitResult() {
        WebView.HitTestResult result = webview.getHitTestResult();
        Log.d(TAG, "albumArt -> setOnLongClickListener...HitResult: " + result.toString());
        // Only plain images and images inside links qualify; for these types getExtra holds the
        // image's source address.
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            Log.d(TAG, "albumArt: ResultType: " + result.getType());
            String imageUrl = result.getExtra();
            Log.d(TAG, "albumArt ..imageUrl: " + imageUrl);
            if (URLUtil.isValidUrl(imageUrl)) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
                String extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl);
                URLUtil.guessFileName(imageUrl, null, extension);
                Log.d(TAG, "albumArt...nameOfFile: " + "TimmyAudioBookCover.jpg");
                request.setDescription("Timmy AudioBook Cover");
                request.setTitle("jpg");
                // Every download goes to the same fixed file name in the public Downloads
                // directory.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "TimmyAudioBookCover.jpg");
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // enqueue returns at once and the file is fetched in the background, so
                // getUriForDownloadedFile returns null while the download is unfinished.
                fileID = downloadManager.enqueue(request);
                downloadID = getIntent().getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                String imageFiles = String.valueOf(fileID);
                Uri uri = downloadManager.getUriForDownloadedFile(fileID);
                Log.d(TAG, "albumArt....uri: " + uri);
                Log.d(TAG, "albumArt..IDs: " + imageFiles + " downloadID: " + downloadID);
            }
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Below API 25, clearing both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_YES leaves the night
        // field of uiMode at UI_MODE_NIGHT_UNDEFINED.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_NO;
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_YES;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

}
