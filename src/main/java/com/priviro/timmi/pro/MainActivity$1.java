/*
 * Serves several activity-result launchers with one callback type, the branch being picked by the
 * $r8$classId passed to the constructor. The Object overload hands ids 0 to 2 to the
 * ActivityResult overload, treats id 3 as an image-cropper result and any other id as a Firebase
 * UI sign-in result. Id 0 finishes an album deletion from the savePositionForDelete and
 * saveAlbumIDForDelete that MainActivity stored before the request. Id 1 hands Google sign-in data
 * to GoogleDriveClass, id 2 forwards a picked image URI to the crop launcher, and id 3 stores the
 * cropped image as the current album's rounded cover.
 */
package com.priviro.timmi.pro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.canhub.cropper.CropImageView;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MainActivity$1 implements ActivityResultCallback {
    /**
     * Fixed at construction; it decides which type the incoming result is cast to, so each
     * launcher must be built with the id matching its contract or the cast in
     * onActivityResult(Object) fails.
     */
    public final int $r8$classId;
    public final MainActivity this$0;

    public MainActivity$1(MainActivity mainActivity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = mainActivity;
    }

    /**
     * Branches on $r8$classId: 0 is the album deletion, 1 the Google sign-in, and every other id
     * the gallery pick (in practice only 2, since the Object overload forwards just ids 0 to 2).
     */
    public final void onActivityResult(ActivityResult activityResult) {
        int classId = this.$r8$classId;
        MainActivity mainActivity = this.this$0;
        switch (classId) {
            case 0:
                Log.d("MainActivityMain", "onActivityResult...deleteAlbum...DELETE_PERMISSION_CODE data: " + activityResult.getData());
                int resultCode = activityResult.getResultCode();
                Log.d("MainActivityMain", "onActivityResult...deleteAlbum...DELETE_PERMISSION_CODE getResultCode: " + resultCode);
                Log.d("MainActivityMain", "onActivityResult...DELETE_PERMISSION_CODE granted");
                // -1 is Activity.RESULT_OK; on any other code the method returns without resetting
                // savePositionForDelete.
                if (resultCode == -1) {
                    Log.d("MainActivityMain", "onActivityResult...deleteAlbum...DELETE_PERMISSION_CODE granted");
                    int savePosition = mainActivity.savePositionForDelete;
                    // A negative position means no deletion is pending, for example after an
                    // earlier result reset it to -1.
                    if (savePosition >= 0) {
                        try {
                            // The same index is removed from the adapter and from liste so both
                            // stay aligned, then the album ID is deleted from the album,
                            // album-images and notes tables.
                            mainActivity.mAdapter.removeItem(savePosition);
                            mainActivity.liste.remove(mainActivity.savePositionForDelete);
                            MainActivity.albumDAO.deleteAlbumFromAlbumTable(mainActivity.saveAlbumIDForDelete);
                            MainActivity.albumImages2DAO.delteAlbumFromAlbumImagesTable(mainActivity.saveAlbumIDForDelete);
                            MainActivity.noteDAO.deleteAlbumFromNotes(mainActivity.saveAlbumIDForDelete);
                            // Pro builds rebuild the list with the stored sort order and
                            // direction; others replace liste with the default-sorted albums and
                            // insert ad entries again.
                            if (mainActivity.isProVersion) {
                                mainActivity.executeSortOrder(MainActivity.generalSettingsDAO.getSortOrder(), MainActivity.generalSettingsDAO.getSortDirection(), false);
                            } else {
                                mainActivity.liste = MainActivity.albumDAO.getAlbumSortOrderDefault();
                                mainActivity.insertAdInListe(mainActivity.liste);
                                Log.d("MainActivityMain", "onActivityResult...deleteAlbum...Liste neu geladen");
                            }
                            Log.d("MainActivityMain", "onActivityResult...deleteAlbum removeItem Position: " + mainActivity.savePositionForDelete);
                            mainActivity.mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Cleared so a later result without a new selection deletes nothing.
                    mainActivity.savePositionForDelete = -1;
                    return;
                }
                return;
            case 1:
                Log.d("MainActivityMain", "onActivityResult...REQUEST_CODE_SIGN_IN data: " + activityResult);
                Log.d("MainActivityMain", "onActivityResult...REQUEST_CODE_SIGN_IN Activity.RESULT_OK: -1");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Log.d("MainActivityMain", "onActivityResult...REQUEST_CODE_SIGN_IN handleSignInResult");
                    // Only RESULT_OK is forwarded; a cancelled sign-in is ignored.
                    GoogleDriveClass.handleSignInResult(activityResult.getData());
                    return;
                }
                return;
            default:
                Log.d("MainActivityMain", "onActivityResult...handle open gallery result: " + activityResult.getResultCode());
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Log.d("MainActivityMain", "onActivityResult...handle open gallery");
                    // The cropper is started only when a URI came back and the crop launcher has
                    // been registered; getCropOptions is called a second time only to log the
                    // compress format.
                    Uri data = activityResult.getData().getData();
                    if (data != null) {
                        ActivityResultLauncher activityResultLauncher = mainActivity.cropImageActivityResultLauncher;
                        if (activityResultLauncher != null) {
                            activityResultLauncher.launch(mainActivity.getCropOptions(data));
                        }
                        Log.d("MainActivityMain", "onActivityResult...handle open gallery options: " + mainActivity.getCropOptions(data).getCropImageOptions().outputCompressFormat);
                    }
                    Log.d("MainActivityMain", "onActivityResult...handle open gallery for URI: " + data);
                    return;
                }
                Log.e("MainActivityMain", "onActivityResult...can't handle open gallery");
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int classId = this.$r8$classId;
        MainActivity mainActivity = this.this$0;
        switch (classId) {
            case 0:
            case 1:
            case 2:
                // Ids 0 to 2 deliver ActivityResult values, which the other overload handles.
                onActivityResult((ActivityResult) obj);
                return;
            case 3:
                CropImageView.CropResult cropResult = (CropImageView.CropResult) obj;
                Log.d("MainActivityMain", "onActivityResult...CropImageContract data isSuccessful: " + (cropResult.getError() == null));
                Exception error = cropResult.getError();
                // A null error marks a successful crop; otherwise the error is only logged below.
                if (error == null) {
                    Uri uri = cropResult.getUriContent();
                    Log.d("MainActivityMain", "onActivityResult...CropImageContract data: " + uri);
                    mainActivity.getClass();
                    // try-with-resources closes the stream; bytes are copied in 1024-byte chunks
                    // until read returns -1, e.g. 2500 bytes arrive as 1024, 1024 and 452.
                    try (InputStream inputStream = mainActivity.getContentResolver().openInputStream(uri)) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            } else {
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                        }
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        Log.d("MainActivityMain", "createRoundedImage...imageByte: " + byteArray.length);
                        // The bytes are decoded, rounded and re-encoded, then saved against
                        // aktuelleAlbumID; the rounded bitmap is also kept in aktuellesAlbumImage
                        // and shown in ivAlbumArt.
                        Bitmap roundBitmap = CartListAdapter.getRoundBitmap(MainActivity.byteToBitmap(byteArray));
                        byte[] roundImageBytes = CartListAdapter.bitmapToByte(roundBitmap);
                        MainActivity.albumDAO.updateAlbumImage(mainActivity.aktuelleAlbumID, roundImageBytes);
                        mainActivity.aktuellesAlbumImage = roundBitmap;
                        // Pro builds post a lambda to the UI thread; others reload liste with
                        // getAlbum and insert ad entries again.
                        if (mainActivity.isProVersion) {
                            mainActivity.runOnUiThread(new MainActivity$$ExternalSyntheticLambda8(mainActivity, 1));
                        } else {
                            mainActivity.liste = MainActivity.albumDAO.getAlbum();
                            mainActivity.insertAdInListe(mainActivity.liste);
                            Log.d("MainActivityMain", "isProVersion...Ad not loaded in Liste");
                        }
                        mainActivity.ivAlbumArt.setImageBitmap(roundBitmap);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("MainActivityMain", "albumArt..createRoundedImage Fehler: " + e.getLocalizedMessage());
                        return;
                    }
                }
                Log.e("MainActivityMain", "onActivityResult...Fehler CropImage: " + error);
                return;
            default:
                // Every id other than 0 to 3 is treated as a Firebase UI sign-in result.
                FirebaseAuthUIAuthenticationResult authResult = (FirebaseAuthUIAuthenticationResult) obj;
                byte[] salt = MainActivity.SALT;
                mainActivity.getClass();
                IdpResponse idpResponse = authResult.idpResponse;
                // Any code other than -1 clears the user and turns Firebase sync off; a null
                // IdpResponse is logged as a cancellation, otherwise its exception is logged.
                if (authResult.resultCode.intValue() != -1) {
                    if (idpResponse == null) {
                        Log.e("MainActivityMain", "onSignInResult...firebaseRealtimeDatabase Login vom Benutzer abgebrochen");
                    } else {
                        Log.e("MainActivityMain", "onSignInResult...firebaseRealtimeDatabase Fehler beim Login: " + idpResponse.mException);
                    }
                    mainActivity.firebaseUser = null;
                    MainActivity.generalSettingsDAO.setFirebaseSync(false);
                    return;
                } else if (mainActivity.isFinishing()) {
                    return;
                } else {
                    // On success the current Firebase user is kept and a new RealtimeDB is bound
                    // to it.
                    mainActivity.firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    Log.d("MainActivityMain", "RealtimeDB onSignInResult...firebaseRealtimeDatabase user: " + mainActivity.firebaseUser.getDisplayName());
                    mainActivity.realtimeDB = new RealtimeDB(mainActivity.firebaseUser);
                    return;
                }
        }
    }
}
