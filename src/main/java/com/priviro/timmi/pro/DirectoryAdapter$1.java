/*
 * Runs one of four unrelated background jobs on its own thread, chosen by the constructor used:
 * reloading the album-level library through MainActivity, draining a SimpleDecoder, running a
 * wrapped Runnable at lowered priority, or sending a one-off HTTP GET ping built from a map of
 * query parameters. Each constructor sets kind and target together, and run() switches on kind and
 * casts target to the matching type, so the two must stay in step.
 */
package com.priviro.timmi.pro;

import android.net.Uri;
import android.os.Process;
import android.util.Log;

import androidx.media3.decoder.SimpleDecoder;

import com.bumptech.glide.load.engine.ActiveResources$1;
import com.google.android.gms.internal.ads_identifier.zzi;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DirectoryAdapter$1 extends Thread {

    private final Object target;
    /**
     * Selects the branch in run(): 0 reload, 1 decoder loop, 2 wrapped runnable, 3 ping; any other
     * value makes run() do nothing.
     */
    private final int kind;

    public DirectoryAdapter$1(SimpleDecoder decoder)
    {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 1;
        this.target = decoder;
    }

    public DirectoryAdapter$1(ActiveResources$1 activeResources$1, Runnable r)
    {
        // The Runnable goes to Thread's constructor so that super.run() in branch 2 executes it.
        super(r);
        this.kind = 2;
        this.target = activeResources$1;
    }

    public DirectoryAdapter$1 (DirectoryAdapter directoryAdapter){
        this.kind = 0;
        this.target = directoryAdapter;
    }

    public DirectoryAdapter$1(HashMap map)
    {
        this.kind = 3;
        this.target = map;
    }

    @Override public final void run()
    {
        switch (this.kind) {
            case 0: {
                Log.d("DirectoryAdapter","openDeleteDialog...reload Biblio gestartet");
                MainActivity.instance.initTask("album_level");
                break;
            }
            case 1: {
                SimpleDecoder decoder = (SimpleDecoder) this.target;
                try {
                    // Keeps calling decode() until it returns false; an interruption is rethrown
                    // unchecked, which ends the thread with an uncaught exception.
                    while (decoder.decode()) {
                        // Do nothing.
                    }
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                break;
            }
            case 2: {
                // Positive values sit below Android's default priority of 0, so this work yields
                // to default-priority threads such as the UI thread.
                Process.setThreadPriority(9);
                super.run();
                break;
            }
            case 3: {
                Map map = (Map) this.target;

                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Every map entry becomes one query parameter; keys and values are cast to String
                // here, before the try, so a wrong type is not handled by the catches below.
                for (String key : (Set<String>) map.keySet()) {
                    builder.appendQueryParameter(key, (String) map.get(key));
                }
                String uri = builder.build().toString();
                try {
                    zzi.zzb(263);
                    HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        // openConnection() does not contact the server; getResponseCode() sends
                        // the request and waits for the status.
                        int responseCode = httpUrlConnection.getResponseCode();
                        // Only statuses 200 to 299 count as success, e.g. 204 passes silently
                        // while 404 is logged; nothing is retried either way.
                        if (responseCode < 200 || responseCode >= 300) {
                            StringBuilder sb = new StringBuilder(uri.length() + 65);
                            sb.append("Received non-success response code ");
                            sb.append(responseCode);
                            sb.append(" from pinging URL: ");
                            sb.append(uri);
                            Log.w("HttpUrlPinger", sb.toString());
                        }
                    } finally {
                        httpUrlConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    String valueOf = String.valueOf(e.getMessage());
                    StringBuilder sb2 = new StringBuilder(uri.length() + 32 + valueOf.length());
                    sb2.append("Error while parsing ping URL: ");
                    sb2.append(uri);
                    sb2.append(". ");
                    sb2.append(valueOf);
                    Log.w("HttpUrlPinger", sb2.toString(), e);
                } catch (IOException | RuntimeException e2) {
                    String valueOf2 = String.valueOf(e2.getMessage());
                    StringBuilder sb3 = new StringBuilder(uri.length() + 27 + valueOf2.length());
                    sb3.append("Error while pinging URL: ");
                    sb3.append(uri);
                    sb3.append(". ");
                    sb3.append(valueOf2);
                    Log.w("HttpUrlPinger", sb3.toString(), e2);
                } finally {
                    // Runs after zzb(263) on every path, including failures.
                    zzi.zza();
                }
                break;
            }
        }
    }

}
