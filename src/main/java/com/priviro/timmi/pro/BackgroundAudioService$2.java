/*
 * A broadcast receiver that reacts to changes in the audio output route for the background audio
 * service. The classId passed to the constructor picks the branch. With classId 0 it handles
 * Bluetooth connection-state broadcasts, but only when the connect-Bluetooth setting is on. A
 * connected state starts work on a one-off executor and reports the outcome through task
 * listeners. A disconnected state pauses a playing player and shows the paused notification. Any
 * other classId pauses through the media session callback and releases the communication route.
 * All state is shared through static fields of BackgroundAudioService and MainActivity.instance.
 */
package com.priviro.timmi.pro;

import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public  final class BackgroundAudioService$2 extends BroadcastReceiver {
    /**
     * Service whose state and methods both branches read and drive; set once in the constructor.
     */
    public  final BackgroundAudioService this$0;
    // 0: Bluetooth connection state receiver, otherwise: headphones unplugged (noisy) receiver
    public final int classId;

    public BackgroundAudioService$2(BackgroundAudioService backgroundAudioService, int i) {
        super();
        this.classId = i;
        this.this$0 = backgroundAudioService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.classId;
        BackgroundAudioService backgroundAudioService = this.this$0;
        switch (i) {
            case 0:
                intent.getAction();
                NotificationManager mNotificationManager = BackgroundAudioService.mNotificationManager;
                ((BluetoothManager) MainActivity.instance.getSystemService("bluetooth")).getAdapter();
                Log.d(backgroundAudioService.TAG, "isBluetoothHeadsetConnected...connectBluetooth deaktiviert?: " + MainActivity.generalSettingsDAO.getConnectBluetooth());
                if (!MainActivity.generalSettingsDAO.getConnectBluetooth()) {
                    Log.d(backgroundAudioService.TAG, "isBluetoothHeadsetConnected...connectBluetooth ist deaktiviert: " + MainActivity.generalSettingsDAO.getConnectBluetooth());
                } else {
                    // Integer.MIN_VALUE is the fallback when the extra is absent, so a missing
                    // extra matches neither 2 nor 0 and the broadcast is ignored.
                    int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.CONNECTION_STATE", Integer.MIN_VALUE);
                    Log.d(backgroundAudioService.TAG, "isBluetoothHeadsetConnected...bluetoothConnectionState: " + intExtra);
                    // 2 = connected
                    if (intExtra == 2) {
                        String str2 = backgroundAudioService.TAG;
                        Log.d(str2, "isBluetoothHeadsetConnected...bluetoothConnectionState -> connected");
                        Log.d(str2, "filterBluetooth...Device is now connected: ");
                        // The task is completed by the job given to the executor; its success
                        // listener receives this receiver and the original intent, and failures go
                        // to AboutActivity$1.
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        executorService.execute(new MainActivity$$ExternalSyntheticLambda22(23, backgroundAudioService, taskCompletionSource));
                        // shutdown() right after execute still lets the queued job run, but the
                        // thread ends afterwards, so each broadcast does not leave an idle thread
                        // behind.
                        executorService.shutdown();
                        taskCompletionSource.getTask().addOnSuccessListener(new DropboxActivity$$ExternalSyntheticLambda3(7, this, intent)).addOnFailureListener(new AboutActivity$1(this));
                    }
                    // 0 = disconnected
                    if (intExtra == 0) {
                        Log.d(backgroundAudioService.TAG, "filterBluetooth...Device has disconnected: ");
                        // exoplayerIsPlaying is read right after testIsPlaying, so the check
                        // depends on that call running first.
                        backgroundAudioService.testIsPlaying();
                        if (BackgroundAudioService.exoplayerIsPlaying) {
                            // Setting playWhenReady to false pauses playback and keeps the current
                            // position.
                            BackgroundAudioService.exoPlayer.setPlayWhenReady(false);
                            backgroundAudioService.setMediaPlaybackState(2);
                            backgroundAudioService.showPausedNotification();
                        }
                    }
                }
                break;
            default:
                Log.d(backgroundAudioService.TAG, "initNoisyReceiver..Broadcast erreicht: ");
                // The static player may be null when the broadcast arrives; in that case nothing
                // happens.
                if (BackgroundAudioService.exoPlayer != null) {
                    backgroundAudioService.testIsPlaying();
                    if (BackgroundAudioService.exoplayerIsPlaying) {
                        if (BackgroundAudioService.exoPlayer != null) {
                            backgroundAudioService.mMediaSessionCallback.onPause();
                            // The activity's own playing flag is cleared next to the session
                            // pause, so the activity and the service agree that playback stopped.
                            MainActivity.instance.mMediaPlayerIsPlaying = false;
                            Log.d(backgroundAudioService.TAG, "initNoisyReceiver..Headphones unpluggend -> Player spielt? " + BackgroundAudioService.exoplayerIsPlaying);
                            backgroundAudioService.audioManager = (AudioManager) MainActivity.instance.getSystemService("audio");
                            // From SDK 34 the communication device is cleared; older releases end
                            // Bluetooth SCO with stopBluetoothSco instead.
                            if (Build.VERSION.SDK_INT >= 34) {
                                backgroundAudioService.audioManager.clearCommunicationDevice();
                            } else {
                                backgroundAudioService.audioManager.stopBluetoothSco();
                            }
                        }
                        // 3 is AudioManager.STREAM_MUSIC, so the activity's volume keys control
                        // media volume again.
                        MainActivity.instance.setVolumeControlStream(3);
                    }
                }
                break;
        }
    }
}
