/*
 * Does the work of one library scan and of the small UI steps that follow it, with classId
 * choosing the step. classId 0 runs on the scan thread. It starts a rotate animation and splits
 * the audiobook directory setting into paths. It then loads songs for one album or albums for
 * every path, depending on the handler's level. After that it posts classId 2 to the UI thread to
 * stop the animation. For any level except song_level, it waits for the deleted-album check,
 * resets the app when no albums remain, and posts classId 3 to re-sort and refresh the list.
 * Finally it clears isRunning and ends the scan thread's looper. classId 1 and 2 only clear the
 * animation, and any other classId rebuilds the list order.
 */
package com.priviro.timmi.pro;

import android.os.Looper;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BibliothekEinlesenTaskHandlerRunnable implements Runnable
{
    public final int classId;
    public final BibliothekEinlesenTaskHandler handler;

    public BibliothekEinlesenTaskHandlerRunnable(BibliothekEinlesenTaskHandler handler, int classId) {
        this.classId = classId;
        this.handler = handler;
    }

    public void run() {
        Animation a;
        // Cases 1, 2 and default are posted through runOnUiThread, so only case 0 runs off the
        // main thread.
        switch(this.classId) {
            case 0:
                String dirList = MainActivity.generalSettingsDAO.getAudiobookDir();
                Log.d("MainActivityMain", "loadAlbums...dirList.." + dirList);
                // A missing setting is only logged here; the scan still goes on, and the
                // directory-based levels then pass the literal string "null" as the path.
                if (dirList == null) {
                    Log.d("MainActivityMain", "loadAlbums...dirList... == null");
                }

                Log.d("MainActivityMain", "loadAlbums...Bibliothek BibliothekEinlesenTaskHandler Task gestartet..");
                a = AnimationUtils.loadAnimation(handler.mainActivity, R.anim.rotate);
                a.setFillAfter(true);
                // isRunning is set before the UI step is posted, so isRunning() already reports
                // true while the animation is being started.
                this.handler.isRunning = true;
                handler.mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda22(28, handler, a));
                // This is integer division in place on the shared handler field, turning the
                // constructor's milliseconds into whole seconds (5432 becomes 5). Running the same
                // handler a second time would divide the value again.
                handler.lastSearch = handler.lastSearch / 1000L;
                Log.d("Helper", "getListFromDirectory...dirList: " + dirList);
                List<String> dirs;
                if (dirList == null) {
                    dirs = null;
                } else {
                    dirs = new ArrayList<>();
                    // Empty entries between separators stay as "" paths, while String.split drops
                    // trailing empty entries. For example, "a ;b " gives "a" and "b": only
                    // trailing whitespace is removed, and leading spaces are kept.
                    for (String dir : dirList.split(";")) {
                        // strip trailing whitespace
                        int end = dir.length();
                        while (end > 0) {
                            // Steps back one code point at a time so that a surrogate pair is
                            // never split when whitespace is tested.
                            int codePoint = Character.codePointBefore(dir, end);
                            if (!Character.isWhitespace(codePoint)) {
                                break;
                            }
                            end -= Character.charCount(codePoint);
                        }
                        String trimmed = dir.substring(0, end);
                        Log.d("Helper", "getListFromDirectory...tmp: " + trimmed);
                        dirs.add(trimmed);
                    }
                }
                long startTimeMul;
                String levelString = this.handler.level;
                String selectedAlbum = this.handler.selectedAlbumName;
                Log.d("MainActivityMain", "loadAlbums...Bibliothek...BibliothekEinlesenTaskHandler...searchLevel: " + levelString + " selectedAldumName: " + selectedAlbum);
                long millis;
                int i;
                // level must be non-null, since a Java switch on a null String throws
                // NullPointerException.
                switch(levelString) {
                    case "song_level":
                        startTimeMul = System.currentTimeMillis();
                        // Without an album name there is nothing to load. The branch shows a
                        // toast, stops the animation through classId 1, clears isRunning and
                        // returns before the common steps below.
                        if (selectedAlbum == null) {
                            handler.mainActivity.showToast(handler.mainActivity.getResources().getString(R.string.MainHörbuchNichtGefunden, new Object[]{selectedAlbum}), "SHORT");
                            handler.mainActivity.runOnUiThread(new BibliothekEinlesenTaskHandlerRunnable(this.handler, 1));
                            this.handler.isRunning = false;
                            return;
                        }

                        // song_level passes 0L as the time argument, whereas album_level passes
                        // lastSearch in seconds.
                        handler.mainActivity.loadAudio(0L, selectedAlbum);
                        millis = System.currentTimeMillis();
                        long totalTime = millis - startTimeMul;
                        float seconds = (float)totalTime / 1000.0F;
                        Log.d("MainActivityMain", "loadAlbums...Bibliothek Laufzeit song_level: " + String.valueOf(seconds) + "s");
                        // the album's delete and the Tracks screen's re-scan wait for these
                        handler.mainActivity.canDelete = true;
                        handler.mainActivity.reloadTrackFinished = true;
                        Long genericAlbumFK = MainActivity.albumDAO.getAlbumFK(selectedAlbum);
                        ExecutorService genericExecutor;
                        TaskCompletionSource<ArrayList> genericTask;
                        if (genericAlbumFK != null) {
                            // shutdown() right after execute() still lets the single queued task
                            // finish, and the executor's thread ends after it; the listeners are
                            // attached to the task without waiting for it.
                            genericExecutor = Executors.newSingleThreadExecutor();
                            genericTask = new TaskCompletionSource<>();
                            genericExecutor.execute(new MainActivity$$ExternalSyntheticLambda26(genericAlbumFK.longValue(), genericTask));
                            genericExecutor.shutdown();
                            genericTask.getTask().addOnSuccessListener(new MainActivity$$ExternalSyntheticLambda11(26)).addOnFailureListener(new MainActivity$$ExternalSyntheticLambda11(27));
                        }
                        break;
                    case "album_level":
                        startTimeMul = System.currentTimeMillis();
                        Log.d("MainActivityMain", "loadAlbums...dirList...Dir 1: " + dirs);
                        if (dirs == null) {
                            Log.d("MainActivityMain", "loadAlbums...dirList...== null");
                            // With no configured directories, loadAlbums is called once with
                            // "null" as the path, using the start time in seconds.
                            handler.mainActivity.loadAlbums(this.handler.lastSearch.longValue(), "null");
                        } else {
                            i = 0;

                            int j;
                            // Directories are scanned one after another in their order in the
                            // setting; an empty list makes no loadAlbums call.
                            for(j = dirs.size(); i < j; ++i) {
                                Log.d("MainActivityMain", "loadAlbums...dirList...Dir " + i + ": " + (String)dirs.get(i));
                                handler.mainActivity.loadAlbums(this.handler.lastSearch.longValue(), (String)dirs.get(i));
                            }
                        }

                        millis = System.currentTimeMillis();
                        float laufzeit = (float)(millis - startTimeMul);
                        Log.d("MainActivityMain", "loadAlbums...Bibliothek Laufzeit album_level: " + laufzeit / 1000.0F + "s");
                        Log.d("MainActivityMain", "loadAlbums...Bibliothek BibliothekEinlesenTaskHandler loadAudio..AsyncTask lastSearch*1000: " + this.handler.lastSearch);
                        break;
                    // Any level other than the two names above scans every directory with a time
                    // of 0L.
                    default:
                        if (dirs == null) {
                            Log.d("MainActivityMain", "loadAlbums...dirList...== null");
                            handler.mainActivity.loadAlbums(0L, "null");
                        } else {
                            i = 0;

                            int j;
                            for(j = dirs.size(); i < j; ++i) {
                                Log.d("MainActivityMain", "loadAlbums...dirList...Dir " + i + ": " + (String)dirs.get(i));
                                handler.mainActivity.loadAlbums(0L, (String)dirs.get(i));
                            }
                        }
                }

                // The animation is stopped before the deleted-album check, so that check happens
                // without the spinner.
                handler.mainActivity.runOnUiThread(new BibliothekEinlesenTaskHandlerRunnable(this.handler, 2));
                Log.d("MainActivityMain", "loadAlbums searchString = " + levelString + " -> Liste wird aktualisiert??");
                if (!levelString.equals("song_level")) {
                    Log.d("MainActivityMain", "loadAlbums gefundene Songs in der Datenbank -> " + MainActivity.songsDAO.getSongsCount());
                    ExecutorService altDeletedExecutor = Executors.newSingleThreadExecutor();
                    TaskCompletionSource<ArrayList<Album>> altDeletedTask = new TaskCompletionSource();
                    altDeletedExecutor.execute(new MainActivity$$ExternalSyntheticLambda23(handler.mainActivity, altDeletedTask, 1));
                    altDeletedExecutor.shutdown();
                    altDeletedTask.getTask().addOnSuccessListener(new MainActivity$$ExternalSyntheticLambda11(28)).addOnFailureListener(new MainActivity$$ExternalSyntheticLambda11(29));
                    // the count below is read once the check has removed the albums whose files are gone
                    try {
                        // Tasks.await blocks this scan thread until the check completes, which the
                        // library allows because this is not the main thread.
                        Tasks.await(altDeletedTask.getTask());
                    } catch (ExecutionException | InterruptedException e) {
                        // the failure listener logs it
                    }
                    Log.d("MainActivityMain", "loadAlbums checkForDeletedAlbums...count Albums in DB after deletion: " + MainActivity.albumDAO.getAlbumCount());
                    // When nothing is left in the database after the check, resetTimmy() runs
                    // before the list refresh is posted.
                    if (MainActivity.albumDAO.getAlbumCount() == 0) {
                        Log.d("MainActivityMain", "loadAlbums checkForDeletedAlbums...keine Albums in der DB mehr -> reset");
                        handler.mainActivity.resetTimmy();
                    }

                    // classId 3 falls into the default branch, which re-sorts and redraws the
                    // album list on the UI thread.
                    handler.mainActivity.runOnUiThread(new BibliothekEinlesenTaskHandlerRunnable(this.handler, 3));
                }

                this.handler.isRunning = false;
                // the scan's own thread (BibliothekEinlesenTaskHandler.execute) ends after this run
                Looper.myLooper().quitSafely();
                break;
            case 1:
                handler.mainActivity.ivBiblio.clearAnimation();
                Log.d("MainActivityMain", "execute..clearAnimation");
                break;
            case 2:
                handler.mainActivity.ivBiblio.clearAnimation();
                Log.d("MainActivityMain", "loadAlbums..clearAnimation");
                break;
            default:
                // Pro users get the stored sort order and direction. Otherwise the default sort
                // order is loaded, and insertAdInListe is applied to the list.
                if (handler.mainActivity.isProVersion) {
                    String sortorder = MainActivity.generalSettingsDAO.getSortOrder();
                    String direction = MainActivity.generalSettingsDAO.getSortDirection();
                    handler.mainActivity.executeSortOrder(sortorder, direction, false);
                } else {
                    handler.mainActivity.liste = MainActivity.albumDAO.getAlbumSortOrderDefault();
                    handler.mainActivity.insertAdInListe(handler.mainActivity.liste);
                    Log.d("MainActivityMain", "loadAlbums isProVersion... -> " + (handler.mainActivity.isProVersion ? "Ja" : "nein") + " -> " + "Ad not loaded in Liste");
                }

                // The adapter is notified in both branches, after the list has been replaced or
                // re-sorted.
                handler.mainActivity.notifyDataSetChanged();
                break;
        }

    }
}
