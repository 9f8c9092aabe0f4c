/*
 * Long-press handler for MainActivity, with the case number choosing the action: opening the
 * tracks screen for pro users, enlarging the album art and starting to change it, toggling the
 * permanent sleep mode, or seeking forward or backward after rebuilding the playlist. The album
 * art case sets the activity's longClick field, which the album art touch listener reads when the
 * finger lifts, so the two listeners cooperate through that shared flag.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import io.grpc.NameResolver;

public final class MainActivity$$ExternalSyntheticLambda14 implements View.OnLongClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MainActivity f$0;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda14(MainActivity mainActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = mainActivity;
    }

    /**
     * Returning false lets the normal click fire after the long press; the seek cases return true
     * to consume it, so a long press there never also counts as a tap.
     */
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int caseId = this.$r8$classId;
        MainActivity mainActivity = this.f$0;
        switch (caseId) {
            case 0:
                // Non-pro users get no feedback at all; the album name shown in tv_Album is passed
                // as the "album_name" extra for TracksActivity.
                if (mainActivity.isProVersion) {
                    mainActivity.vibrate();
                    Intent intent = new Intent(mainActivity, TracksActivity.class);
                    intent.putExtra("album_name", mainActivity.tv_Album.getText().toString());
                    mainActivity.startActivity(intent);
                }
                return false;
            case 1:
                if (mainActivity.isProVersion) {
                    mainActivity.vibrate();
                    // Unlike case 0, the intent is built from the static MainActivity.instance,
                    // gets an extra flag and is started through mContext.
                    Intent intent = new Intent(MainActivity.instance, TracksActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("album_name", mainActivity.tv_Album.getText().toString());
                    mainActivity.mContext.startActivity(intent);
                }
                return false;
            case 2:
                // Without a loaded album only a toast is shown and longClick keeps its previous
                // value.
                if (mainActivity.aktuellesAlbum == null) {
                    Log.d("MainActivityMain", "albumArt...kein Album geladen -> return");
                    MainActivity.instance.showToast(mainActivity.getResources().getString(R.string.SettingsChangeAlbumNoAlbum), "short");
                } else {
                    mainActivity.longClick = true;
                    Log.d("MainActivityMain", "albumArt...LongClick is now true");
                    mainActivity.vibrate();
                    // Without network the flag is cleared again and no art change is started.
                    if (!LclHelpr.isConnectedToNetwork(mainActivity.mContext)) {
                        mainActivity.showToast(mainActivity.getResources().getString(R.string.MainInternetConnectionNecessary), "short");
                        Log.d("MainActivityMain", "albumArt...internet Connection not available -> setOnTouchListener");
                        mainActivity.longClick = false;
                    } else {
                        if (mainActivity.aktuellesAlbum != null) {
                            ConstraintLayout constraintLayout = mainActivity.constrainLayoutMain;
                            // The transition animates the resize over 200 ms with no delay; it
                            // must begin before the layout params change so that change is
                            // captured. Zero width and height in a ConstraintLayout size the view
                            // by its constraints.
                            TransitionSet transitionSet = new TransitionSet();
                            transitionSet.addTransition(new ChangeBounds());
                            transitionSet.addTransition(new ChangeImageTransform());
                            transitionSet.setDuration(200L);
                            transitionSet.setStartDelay(0L);
                            TransitionManager.beginDelayedTransition(constraintLayout, transitionSet);
                            ViewGroup.LayoutParams layoutParams = mainActivity.ivAlbumArt.getLayoutParams();
                            layoutParams.height = 0;
                            layoutParams.width = 0;
                            mainActivity.ivAlbumArt.setLayoutParams(layoutParams);
                            mainActivity.ivAlbumArt.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        mainActivity.changeAlbumArt();
                    }
                }
                return false;
            case 3:
                // timerIsLongTab is set on every long press of this control, before the toggle.
                mainActivity.timerIsLongTab = true;
                if (MainActivity.generalSettingsDAO.getPermSleepingMode()) {
                    MainActivity.generalSettingsDAO.setPermSleepingMode(false);
                    mainActivity.vibrate();
                    // Visibility 4 hides the label but keeps its space, so the layout does not
                    // shift; 0 shows it again.
                    mainActivity.tvPermSleep.setVisibility(4);
                    mainActivity.showToast(mainActivity.getResources().getString(R.string.MainTimmyPermTimerDeaktiviert), "short");
                } else {
                    MainActivity.generalSettingsDAO.setPermSleepingMode(true);
                    mainActivity.vibrate();
                    mainActivity.tvPermSleep.setVisibility(0);
                    mainActivity.showToast(mainActivity.getResources().getString(R.string.MainTimmyPermTimerAktiviert), "short");
                }
                return false;
            case 4: {
                // With no current album nothing happens, yet true is still returned so the press
                // is consumed.
                Long albumId = mainActivity.aktuelleAlbumID;
                if (albumId != null) {
                    MainActivity.playListCreate(MainActivity.settingsDAO.getPlaylistSortMode(albumId), mainActivity.aktuelleAlbumID);
                    StringBuilder logMessage = new StringBuilder("Klick LongForward ... get autozurück Wert: ");
                    logMessage.append(MainActivity.generalSettingsDAO.getFastForward());
                    Log.d("MainActivityMain", logMessage.toString());
                    ExoPlayer exoPlayer = BackgroundAudioService.exoPlayer;
                    if (exoPlayer != null) {
                        // This case reads the playing state directly; case 5 and the default
                        // instead hand that step to a MainActivity runnable on the UI thread, and
                        // all three store false when there is no player.
                        mainActivity.mMediaPlayerIsPlaying = exoPlayer.isPlaying();
                    } else {
                        mainActivity.mMediaPlayerIsPlaying = false;
                    }
                    // The seek amount comes from getFastForward, the same setting the rewind
                    // branch below uses.
                    BackgroundAudioService.fastForward(MainActivity.generalSettingsDAO.getFastForward());
                }
                return true;
            }
            case 5: {
                Long albumId = mainActivity.aktuelleAlbumID;
                if (albumId != null) {
                    MainActivity.playListCreate(MainActivity.settingsDAO.getPlaylistSortMode(albumId), mainActivity.aktuelleAlbumID);
                    StringBuilder logMessage = new StringBuilder("Klick LongForward ... get autozurück Wert: ");
                    logMessage.append(MainActivity.generalSettingsDAO.getFastForward());
                    Log.d("MainActivityMain", logMessage.toString());
                    if (BackgroundAudioService.exoPlayer != null) {
                        mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(mainActivity, 15));
                    } else {
                        mainActivity.mMediaPlayerIsPlaying = false;
                    }
                    BackgroundAudioService.fastForward(MainActivity.generalSettingsDAO.getFastForward());
                }
                return true;
            }
            default: {
                Long albumId = mainActivity.aktuelleAlbumID;
                if (albumId != null) {
                    MainActivity.playListCreate(MainActivity.settingsDAO.getPlaylistSortMode(albumId), mainActivity.aktuelleAlbumID);
                    StringBuilder logMessage = new StringBuilder("Klick Long Rewind ... get autozurück Wert: ");
                    logMessage.append(MainActivity.generalSettingsDAO.getFastForward());
                    Log.d("MainActivityMain", logMessage.toString());
                    if (BackgroundAudioService.exoPlayer != null) {
                        mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(mainActivity, 12));
                    } else {
                        mainActivity.mMediaPlayerIsPlaying = false;
                    }
                    // Rewind reuses the fast-forward amount; no separate rewind setting is read
                    // here.
                    BackgroundAudioService.rewind(MainActivity.generalSettingsDAO.getFastForward());
                }
                return true;
            }
        }
    }
}
