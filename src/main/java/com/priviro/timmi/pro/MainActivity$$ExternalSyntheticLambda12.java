/*
 * Runs one of several MainActivity actions, picked by the case number given at construction, with
 * one int argument. Case 0 renders the track label in the given mode and then stores that mode
 * through the settings DAO's shared prepared statement inside a Room transaction. Cases 1, 2, 5
 * and the default remove the adapter item at that position, and cases 3 and 4 report it changed.
 */
package com.priviro.timmi.pro;


import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MainActivity$$ExternalSyntheticLambda12 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MainActivity f$0;
    public final /* synthetic */ int f$1;

    /**
     * The argument order is activity, value, then case number; swapping the two ints silently runs
     * a different action.
     */
    public /* synthetic */ MainActivity$$ExternalSyntheticLambda12(MainActivity mainActivity, int value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = mainActivity;
        this.f$1 = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.$r8$classId;
        int value = this.f$1;
        MainActivity mainActivity = this.f$0;
        switch (caseId) {
            case 0: {
                byte[] salt = MainActivity.SALT;
                String text = "...";
                // Mode 1 shows the percentage, e.g. track 3 with remainTotalInt 42 gives "Track 3
                // | 42 %"; mode 2 shows totalRemainingTime with no unit. Any other mode leaves the
                // label untouched and only logs the "..." placeholder.
                if (value == 1) {
                    StringBuilder builder = new StringBuilder("Track ");
                    builder.append(mainActivity.track);
                    builder.append(" | ");
                    builder.append(mainActivity.remainTotalInt);
                    builder.append(" %");
                    text = builder.toString();
                    mainActivity.tvTrackNumber.setText(text);
                }
                if (value == 2) {
                    StringBuilder builder = new StringBuilder("Track ");
                    builder.append(mainActivity.track);
                    builder.append(" | ");
                    builder.append(mainActivity.totalRemainingTime);
                    text = builder.toString();
                    mainActivity.tvTrackNumber.setText(text);
                } else {
                    mainActivity.getClass();
                }
                Log.d("MainActivityMain", "setTrackTextFieldMode text:" + text);
                // The mode is stored for every value, including ones that changed no label, so the
                // saved setting matches the last request.
                SettingsDAO_Impl settingsDao = MainActivity.settingsDAO;
                ((RoomDatabase) settingsDao.__db).assertNotSuspendingTransaction();
                // The statement belongs to the DAO and is released in the outer finally, so it
                // goes back even when beginTransaction or the update throws.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) settingsDao.__preparedStmtOfSetRemainMode).acquire();
                statement.bindLong(1, value);
                try {
                    ((RoomDatabase) settingsDao.__db).beginTransaction();
                    try {
                        // endTransaction commits only if setTransactionSuccessful ran first, so a
                        // failing update is rolled back; the return below still runs both finally
                        // blocks.
                        statement.executeUpdateDelete();
                        ((RoomDatabase) settingsDao.__db).setTransactionSuccessful();
                        return;
                    } finally {
                        ((RoomDatabase) settingsDao.__db).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) settingsDao.__preparedStmtOfSetRemainMode).release(statement);
                }
            }
            // Here value is an item position passed straight to the adapter; cases 2 and 5 and the
            // default do the same removal, differing only in log text.
            case 1: {
                byte[] salt = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "checkForDeletedAlbums path...remove Item " + value + " from list");
                mainActivity.mAdapter.removeItem(value);
                return;
            }
            case 2: {
                byte[] salt = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "checkForDeletedAlbums path...remove Item " + value + " from list");
                mainActivity.mAdapter.removeItem(value);
                return;
            }
            // Cases 3 and 4 only refresh the item at position value through the activity, without
            // removing it.
            case 3: {
                byte[] salt = MainActivity.SALT;
                mainActivity.notifyItemChanged(value);
                return;
            }
            case 4: {
                byte[] salt = MainActivity.SALT;
                mainActivity.notifyItemChanged(value);
                return;
            }
            case 5: {
                byte[] salt = MainActivity.SALT;
                mainActivity.getClass();
                Log.d("MainActivityMain", "checkForDeletedAlbums...remove Item " + value + " from list");
                mainActivity.mAdapter.removeItem(value);
                return;
            }
            default:
                mainActivity.mAdapter.removeItem(value);
                return;
        }
    }
}
