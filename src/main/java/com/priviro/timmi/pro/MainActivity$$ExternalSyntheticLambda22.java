/*
 * Runs one of several deferred jobs, chosen by the id fixed at construction, and casts its two
 * captured objects to the types that job needs. The Bluetooth check, the Drive token fetch and the
 * Dropbox token revoke finish a TaskCompletionSource, so whoever waits on its Task receives a
 * Boolean, a token string or a completion or failure. The other jobs start animations, launch
 * sign-in or show a dialog, work that Android allows only on the main thread.
 */
package com.priviro.timmi.pro;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.dropbox.core.DbxException;
import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.v2.DbxClientV2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

/**
 * Runnable whose two captured objects are typed by $r8$classId: 23 asks whether a Bluetooth
 * headset is connected, 24 fetches the Drive access token, 25 starts the Drive refresh animation,
 * 26 revokes the Dropbox token, 27 opens the sign-in screen, 28 starts the library-scan animation,
 * and any other id shows a dialog.
 */
public final class MainActivity$$ExternalSyntheticLambda22 implements Runnable {
    /**
     * Selects the branch of run(); f$0 and f$1 must have the runtime types that branch casts to,
     * or run() throws ClassCastException.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public MainActivity$$ExternalSyntheticLambda22(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 23: {
                BackgroundAudioService service = (BackgroundAudioService) this.f$0;
                TaskCompletionSource source = (TaskCompletionSource) this.f$1;
                BluetoothAdapter adapter = ((BluetoothManager) service.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
                // Connected when either the A2DP or the HEADSET profile reports STATE_CONNECTED; a
                // device without Bluetooth has a null adapter and yields false instead of failing.
                boolean connected = adapter != null
                        && (adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED
                        || adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED);
                Log.d(service.TAG, "filterBluetooth...isBluetoothHeadsetConnected: " + connected);
                // trySetResult does nothing if the source is already complete, so a second
                // completion is not an error.
                source.trySetResult(connected);
                return;
            }
            case 24: {
                GoogleAccountCredential credential = (GoogleAccountCredential) this.f$0;
                TaskCompletionSource source = (TaskCompletionSource) this.f$1;
                try {
                    // getToken blocks for a network round trip, so running this case on the main
                    // thread would stall it; any exception, not only auth errors, fails the task
                    // with that exception.
                    source.trySetResult(credential.getToken());
                } catch (Exception e) {
                    source.trySetException(e);
                }
                return;
            }
            case 25:
                ((ImageView) this.f$0).startAnimation((Animation) this.f$1);
                return;
            case 26: {
                DbxClientV2 client = (DbxClientV2) this.f$0;
                TaskCompletionSource source = (TaskCompletionSource) this.f$1;
                // the revoke is a network call, so it leaves the thread that posted this
                new Thread(() -> {
                    try {
                        // With no client there is nothing to revoke, but the stored auth result is
                        // still cleared and the task still succeeds.
                        if (client != null) {
                            client.auth().tokenRevoke();
                        }
                        AuthActivity.result = null;
                        source.trySetResult(null);
                    } catch (DbxException e) {
                        source.trySetException(e);
                    }
                }).start();
                return;
            }
            case 27: {
                MainActivity mainActivity = (MainActivity) this.f$0;
                mainActivity.signInLauncher.launch((Intent) this.f$1);
                return;
            }
            case 28: {
                BibliothekEinlesenTaskHandler handler = (BibliothekEinlesenTaskHandler) this.f$0;
                // Reaches the library icon through the handler's own MainActivity reference.
                handler.mainActivity.ivBiblio.startAnimation((Animation) this.f$1);
                return;
            }
            default: {
                Activity activity = (Activity) this.f$0;
                AlertDialog dialog = ((AlertDialog.Builder) this.f$1).create();
                // Touches outside the dialog don't dismiss it, so only its buttons close it.
                dialog.setCanceledOnTouchOutside(false);
                // Showing a dialog on a finishing activity can throw, so in that case the dialog
                // is created but never shown.
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            }
        }
    }
}
