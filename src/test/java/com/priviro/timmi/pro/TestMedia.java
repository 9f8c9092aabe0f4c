package com.priviro.timmi.pro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Real audio files on the device's storage, its media index, and waiting for background work. */
final class TestMedia {
    private TestMedia() {
    }

    /** The media index (stubs/) and the read permission, as the device gives them. */
    static void offerDeviceMedia() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** An MP3 of silence (MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono) behind an ID3v2.4 tag. */
    static File mp3(String folder, String name, String title, String artist, int track, int seconds) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        frame(frames, "TIT2", title);
        frame(frames, "TPE1", artist);
        frame(frames, "TRCK", String.valueOf(track));
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {'I', 'D', '3', 4, 0, 0});
            out.write(syncsafe(frames.size()));
            frames.writeTo(out);
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0xC0;
            for (int i = 0; i < (seconds * 44100 + 1151) / 1152; i++) {
                out.write(frame);
            }
        }
        return file;
    }

    /** A WAV file of silence (16-bit PCM, 8 kHz, mono), which the player plays without a decoder. */
    static File wav(String folder, String name, int seconds) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        int data = seconds * 8000 * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[data]);
        }
        return file;
    }

    private static void frame(ByteArrayOutputStream out, String id, String text) throws IOException {
        byte[] value = text.getBytes(StandardCharsets.UTF_8);
        out.write(id.getBytes(StandardCharsets.US_ASCII));
        out.write(syncsafe(value.length + 1));
        out.write(new byte[] {0, 0, 3});
        out.write(value);
    }

    private static byte[] syncsafe(int size) {
        return new byte[] {(byte) (size >> 21 & 0x7F), (byte) (size >> 14 & 0x7F), (byte) (size >> 7 & 0x7F), (byte) (size & 0x7F)};
    }

    /** The audiobook folder set and scanned from the main screen's library button, as a user does. */
    static MainActivity scan(MainActivity main) throws InterruptedException {
        MainActivity.generalSettingsDAO.updateAudiobookDir("Audiobooks");
        main.findViewById(R.id.iv_biblio).performClick();
        await(() -> !main.betT.isRunning() && MainActivity.albumDAO.getAlbumCount() > 0
                && main.mAdapter.getItemCount() == MainActivity.albumDAO.getAlbumCount());
        return main;
    }

    /** The album picked in the main list, then the play button once the controller is connected. */
    static void play(MainActivity main, String album) throws InterruptedException {
        main.cardListEventListener(0, null, album, false);
        await(() -> main.mMediaControllerCompat != null);
        main.findViewById(R.id.iv_btn_play).performClick();
    }

    /** The holder at position once the list is laid out on a large screen. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the main looper until done holds (background threads post to it), at most 20 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("background work did not finish");
        }
    }
}
