/*
 * Handles button clicks for the settings dialogs, with $r8$classId choosing the action. Some cases
 * write the value held in SettingsActivity to the general settings table through Room prepared
 * statements and refresh a label. Others change the volume bar's transparency on MainActivity, or
 * route the album-art choice to MainActivity and close the settings screen. The remaining cases
 * only log or dismiss. The activity fields that are read, such as progressZuruck, progressPreview,
 * fastForward, forwardStep and albumArtSelection, must already hold the user's choice when the
 * button is pressed.
 */
package com.priviro.timmi.pro;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda3 implements DialogInterface.OnClickListener {
    /**
     * Cases 1, 6, 7, 9 and the default only log, case 2 only dismisses dialogVB, and the rest
     * persist a value or act on MainActivity.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SettingsActivity f$0;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda3(SettingsActivity settingsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = settingsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                SettingsActivity settingsActivity = this.f$0;
                TextView textView = settingsActivity.tvAutozuruckWert;
                SettingsActivity settingsActivity2 = this.f$0;
                // getQuantityString picks the plural form from progressZuruck and also passes it
                // as the format argument, so 1 selects the singular form and 5 the plural one.
                textView.setText(settingsActivity.getResources().getQuantityString(R.plurals.SettingsAutomZuruckWertPluralsShort, settingsActivity2.progressZuruck, Integer.valueOf(settingsActivity2.progressZuruck)));
                GeneralSettingsDAO_Impl generalSettingsDAO_Impl = MainActivity.generalSettingsDAO;
                int i2 = this.f$0.progressZuruck;
                // Room's guard that throws if this thread is inside a suspending transaction, run
                // before touching the shared statement.
                generalSettingsDAO_Impl.__db.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = generalSettingsDAO_Impl.__preparedStmtOfUpdateAutoZuruckWert;
                // acquire hands out the DAO's shared compiled statement; the outer finally
                // releases it so later calls can reuse it even when the update throws.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                acquire.bindLong(1, i2);
                try {
                    // The update commits only if setTransactionSuccessful runs before
                    // endTransaction; if executeUpdateDelete throws, endTransaction rolls the
                    // change back.
                    generalSettingsDAO_Impl.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        generalSettingsDAO_Impl.__db.setTransactionSuccessful();
                    } finally {
                        generalSettingsDAO_Impl.__db.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
                return;
            case 1:
                Log.d("Settings", "showDayNightDialog..cancel Dialog");
                return;
            case 2:
                // Dismissing here leaves the database and the MainActivity alpha values untouched.
                this.f$0.dialogVB.dismiss();
                return;
            case 3:
                GeneralSettingsDAO_Impl generalSettingsDAO_Impl2 = MainActivity.generalSettingsDAO;
                int i3 = this.f$0.progressPreview;
                generalSettingsDAO_Impl2.__db.assertNotSuspendingTransaction();
                // Same acquire, bind, transaction and release sequence as case 0, but storing
                // progressPreview through the volume-bar visibility statement.
                SharedSQLiteStatement sharedSQLiteStatement2 = generalSettingsDAO_Impl2.__preparedStmtOfUpdateVisibilityVolumeBar;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
                acquire2.bindLong(1, i3);
                try {
                    generalSettingsDAO_Impl2.__db.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        generalSettingsDAO_Impl2.__db.setTransactionSuccessful();
                    } finally {
                        generalSettingsDAO_Impl2.__db.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(acquire2);
                }
                MainActivity mainAct = MainActivity.instance;
                // Float division maps the 0 to 100 progress to an alpha of 0 to 1, so 40 gives
                // 0.4; integer division would give 0 for every value below 100.
                mainAct.volumeSeekBar.setAlpha(this.f$0.progressPreview / 100.0f);
                mainAct.ivBtnVolume.setAlpha(this.f$0.progressPreview / 100.0f);
                Log.d("Settings", "VB...progress in DB geschrieben: " + this.f$0.progressPreview);
                this.f$0.dialogVB.dismiss();
                return;
            case 4:
                TextView textView2 = this.f$0.tvLongClickWert;
                Resources resources = this.f$0.getResources();
                SettingsActivity settingsActivity3 = this.f$0;
                // Same plural lookup as case 0, driven by fastForward, and it is stored through a
                // separate prepared statement.
                String quantityString = resources.getQuantityString(R.plurals.SettingsLangesKlickenWertPlural, settingsActivity3.fastForward, Integer.valueOf(settingsActivity3.fastForward));
                textView2.setText(quantityString);
                GeneralSettingsDAO_Impl generalSettingsDAO_Impl3 = MainActivity.generalSettingsDAO;
                int i4 = this.f$0.fastForward;
                generalSettingsDAO_Impl3.__db.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement3 = generalSettingsDAO_Impl3.__preparedStmtOfUpdateFastForward;
                SupportSQLiteStatement acquire3 = sharedSQLiteStatement3.acquire();
                acquire3.bindLong(1, i4);
                try {
                    generalSettingsDAO_Impl3.__db.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        generalSettingsDAO_Impl3.__db.setTransactionSuccessful();
                    } finally {
                        generalSettingsDAO_Impl3.__db.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement3.release(acquire3);
                }
                return;
            case 5:
                // The saved forwardStep is shown with the same message in both tvForwardStepValue
                // and tvMethoderLockScreen, keeping the lock-screen label in step.
                MainActivity.generalSettingsDAO.updateFastForwardValue(this.f$0.forwardStep);
                TextView textView3 = this.f$0.tvForwardStepValue;
                Resources resources2 = this.f$0.getResources();
                SettingsActivity settingsActivity4 = this.f$0;
                textView3.setText(resources2.getString(R.string.SettingsForwardStepMessage, Integer.valueOf(settingsActivity4.forwardStep)));
                TextView textView4 = this.f$0.tvMethoderLockScreen;
                Resources resources3 = this.f$0.getResources();
                SettingsActivity settingsActivity5 = this.f$0;
                textView4.setText(resources3.getString(R.string.SettingsForwardStepMessage, Integer.valueOf(settingsActivity5.forwardStep)));
                return;
            case 6:
                Log.d("Settings", "Language..cancel Dialog");
                return;
            case 7:
                Log.d("Settings", "LockScreen..cancel Dialog");
                return;
            case 8:
                Log.d("Settings", "showAlbumImageDialog..albumArtSelection: " + this.f$0.albumArtSelection);
                SettingsActivity settingsActivity6 = this.f$0;
                // 0 calls changeAlbumArt, 1 opens an image picker, 2 restores the stored image,
                // and any other value only logs and leaves the settings screen open.
                int i5 = settingsActivity6.albumArtSelection;
                if (i5 != 0) {
                    if (i5 != 1) {
                        if (i5 == 2) {
                            Log.d("Settings", "showAlbumImageDialog..restore Albumart");
                            MainActivity mainActivity = MainActivity.instance;
                            Log.d("MainActivityMain", "showAlbumImageDialog...restoreAlbumArt");
                            // With no album loaded, only a toast is shown, but the settings screen
                            // is still finished below.
                            if (mainActivity.aktuellesAlbum == null) {
                                Log.d("MainActivityMain", "albumArt...kein Album geladen -> return");
                                mainActivity.showToast(mainActivity.getResources().getString(R.string.SettingsChangeAlbumNoAlbum), "short");
                            } else {
                                // fill the stored album images first if there are none yet
                                if (MainActivity.albumImages2DAO.selectImageCount(mainActivity.aktuelleAlbumID) == 0) {
                                    // Fills the album's image rows first, so the following select
                                    // has an image to read when none were stored.
                                    mainActivity.fillEmptyAlbumImages(mainActivity.aktuelleAlbumID);
                                }
                                // The same bytes are decoded for display and written back into the
                                // album table, so the restored image is both persisted and shown.
                                byte[] imageBytes = MainActivity.albumImages2DAO.selectImageFromAlbumImages(mainActivity.aktuelleAlbumID);
                                Bitmap bitmap = MainActivity.byteToBitmap(imageBytes);
                                MainActivity.albumDAO.updateAlbumImage(mainActivity.aktuelleAlbumID, imageBytes);
                                mainActivity.aktuellesAlbumImage = bitmap;
                                mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(mainActivity, 17));
                                mainActivity.ivAlbumArt.setImageBitmap(bitmap);
                            }
                            this.f$0.finish();
                        }
                    } else {
                        Log.d("Settings", "showAlbumImageDialog..restore Albumart");
                        MainActivity mainActivity2 = MainActivity.instance;
                        Log.d("MainActivityMain", "showAlbumImageDialog...useLocalFileAlbumArt");
                        if (mainActivity2.aktuellesAlbum == null) {
                            Log.d("MainActivityMain", "albumArt...kein Album geladen -> return");
                            mainActivity2.showToast(mainActivity2.getResources().getString(R.string.SettingsChangeAlbumNoAlbum), "short");
                        } else if (Build.VERSION.SDK_INT <= 27) {
                            Intent pickIntent = new Intent();
                            pickIntent.setType("image/*");
                            pickIntent.setAction("android.intent.action.PICK");
                            ActivityResultLauncher launcher = mainActivity2.cropImageFromGalleryActivityResultLauncher;
                            if (launcher != null) {
                                launcher.launch(pickIntent);
                            }
                        } else {
                            Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            ActivityResultLauncher launcher = mainActivity2.cropImageFromGalleryActivityResultLauncher;
                            if (launcher != null) {
                                launcher.launch(pickIntent);
                            }
                        }
                        // Finished in every branch of choice 1, including the no-album toast,
                        // which returns the user to MainActivity where the picker result is
                        // handled.
                        this.f$0.finish();
                    }
                } else {
                    MainActivity mainActivity3 = MainActivity.instance;
                    mainActivity3.changeAlbumArt();
                    this.f$0.finish();
                }
                return;
            case 9:
                Log.d("Settings", "showAlbumImageDialog..cancel Dialog");
                return;
            default:
                Log.d("Settings", "showAlbumImageDialog..cancel Dialog");
                return;
        }
    }
}
