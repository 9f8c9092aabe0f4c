package com.priviro.timmi.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import com.sun.net.httpserver.HttpServer;

/** The Tracks screen of an album. */
@RunWith(RobolectricTestRunner.class)
public class TracksTest {
    private MainActivity main;
    private long album;

    @Before
    public void start() throws Exception {
        TestMedia.wav("Audiobooks/Krabat", "10.wav", 20);
        TestMedia.wav("Audiobooks/Krabat", "2.wav", 20);
        TestMedia.wav("Audiobooks/Krabat", "1.wav", 20);
        TestMedia.offerDeviceMedia();
        TestHost.bindAudioService();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestMedia.scan(main);
        album = MainActivity.albumDAO.getAlbumFK("Krabat");
        main.cardListEventListener(0, null, "Krabat", false);
        TestMedia.await(() -> main.mMediaControllerCompat != null);
    }

    @After
    public void closeDatabase() {
        TestDatabase.reset();
    }

    private TracksActivity openTracks() {
        main.tv_Album.performLongClick();
        return TestHost.follow(main, TracksActivity.class);
    }

    @Test
    public void tracksInOrderTapPlaysRenameRestoreAndTag() throws Exception {
        // the files carry no track numbers: the album plays in file-name order
        SongDatabase.getInstance(main).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO settings (album_fk, systemVolume, albumVolume, remainMode, sortMode) VALUES (?, 0, 1.0, 0, 2)", new Object[] {album});
        TracksActivity tracks = openTracks();
        RecyclerView list = tracks.tracksRecyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            names.append(((TextView) TestMedia.row(list, i).itemView.findViewById(R.id.tv_track_titel_name)).getText()).append(' ');
        }
        assertEquals("1 2 10 ", names.toString());

        TestMedia.row(list, 1).itemView.findViewById(R.id.constraintLayoutTrackItem).performClick();
        assertTrue(tracks.isFinishing());
        main.findViewById(R.id.iv_btn_play).performClick();
        TestMedia.await(() -> BackgroundAudioService.exoPlayer.isPlaying());
        assertTrue(BackgroundAudioService.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/2.wav"));
        tracks = openTracks();

        tracks.ivTracksEdit.performClick();
        tracks.edAlbumTitle.setText("Die Mühle");
        tracks.dialogEditTracks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Die Mühle", MainActivity.albumDAO.getAlbumNameNew(album));
        assertEquals("Die Mühle", main.tv_Album.getText().toString());
        assertEquals("Die Mühle", MainActivity.instance.mAdapter.cartList.get(0).album_name_new);
        tracks.ivTracksEdit.performClick();
        tracks.dialogEditTracks.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Krabat", MainActivity.albumDAO.getAlbumNameNew(album));
        assertEquals("Krabat", MainActivity.instance.mAdapter.cartList.get(0).album_name_new);

        tracks.iv_icn_tag3.performClick();
        assertEquals(3, MainActivity.albumDAO.getTagFromAlbum(album));
        tracks.iv_icn_tag3.performClick();
        assertEquals(0, MainActivity.albumDAO.getTagFromAlbum(album));
    }

    @Test
    public void rescanEndsWithTheTracksInPlayOrderShowingNoTimeForUnplayedOnes() throws Exception {
        TracksActivity tracks = openTracks();
        tracks.ivRefBiblio.performClick();
        TestMedia.await(() -> main.reloadTrackFinished && tracks.songsList.size() == 3
                && tracks.songsList.get(0).fileName.equals("1.wav") && tracks.songsList.get(1).fileName.equals("2.wav"));
        for (int i = 0; i < 3; i++) {
            assertEquals("", ((TextView) TestMedia.row(tracks.tracksRecyclerView, i).itemView.findViewById(R.id.tv_track_last_timestamp)).getText().toString());
        }
    }

    private void chooseInCoverDialog(int choice) {
        SettingsActivity settings = TestHost.openSettings(main);
        settings.linearLayoutAlbumArt.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(choice);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void coverPickedAndCroppedIsStoredAndTheOriginalRestored() throws Exception {
        ByteArrayOutputStream scanned = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.PNG, 100, scanned);
        byte[] original = scanned.toByteArray();
        MainActivity.albumDAO.updateAlbumImage(album, original);
        chooseInCoverDialog(1);
        // the device's picker answers with an image, then the crop screen with its cropped copy
        File image = new File(main.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.getComponent().getClassName());
        Intent cropped = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(image), Uri.fromFile(image), null, new float[0], new Rect(), 0, new Rect(), 1));
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        byte[] stored = MainActivity.albumDAO.getImageFromAlbum(album);
        assertTrue(stored != null && !Arrays.equals(original, stored));

        chooseInCoverDialog(2);
        assertTrue(Arrays.equals(original, MainActivity.albumDAO.getImageFromAlbum(album)));
    }

    @Test
    public void coverFromTheWebIsDownloadedAndCropped() throws Exception {
        // the image a tapped picture points at, served on this machine
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/cover.png", exchange -> {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            chooseInCoverDialog(0);
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
            assertTrue(shadowOf(page.webview).getLastLoadedUrl().contains("q=Krabat"));

            String image = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/cover.png";
            shadowOf(page.webview).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
            // a short tap on the picture
            page.webview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            page.webview.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
            // the device's download manager fetches the file and reports it complete
            DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = shadowOf(downloads).getRequest(page.fileID);
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TimmyAudioBookCover.jpg");
                target.getParentFile().mkdirs();
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            page.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, page.fileID)
                    .setPackage(page.getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
            assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.getComponent().getClassName());
            assertTrue(page.isFinishing());
        } finally {
            server.stop(0);
        }
    }
}
