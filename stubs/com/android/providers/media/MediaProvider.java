// Stand-in for the device's media index (MediaStore's provider, authority "media"), which the host
// system owns. It indexes the audio files below one folder (system property media.root, else the
// external storage) as the media scanner would: _id, _data, title, album (the folder), artist,
// track and duration, read from the files with media3's extractors (title falls back to the file
// name). Each query rescans, keeping the ids of files already known, and answers with SQL
// selection and sort order. The start command and the tests register it; .m4b files stay out,
// as the app expects of the index.
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    private static final String[] AUDIO = {".mp3", ".m4a", ".wav", ".ogg", ".oga", ".opus", ".flac", ".aac"};
    private SQLiteDatabase index;

    @Override
    public boolean onCreate() {
        index = SQLiteDatabase.create(null);
        index.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, title TEXT,"
                + " album TEXT, artist TEXT, track INTEGER, duration INTEGER)");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try (Cursor known = index.query("audio", new String[] {"_id", "_data"}, null, null, null, null, null)) {
            while (known.moveToNext()) {
                if (!new File(known.getString(1)).exists()) {
                    index.delete("audio", "_id = ?", new String[] {known.getString(0)});
                }
            }
        }
        String root = System.getProperty("media.root", Environment.getExternalStorageDirectory().getPath());
        scan(new File(root));
        return index.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
    }

    private void scan(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (isAudio(file.getName()) && !isIndexed(file)) {
                ContentValues row = new ContentValues();
                row.put("_data", file.getAbsolutePath());
                row.put("album", folder.getName());
                row.put("title", file.getName().substring(0, file.getName().lastIndexOf('.')));
                row.put("track", 0);
                row.put("duration", 0L);
                readTags(file, row);
                index.insert("audio", null, row);
            }
        }
    }

    private static boolean isAudio(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : AUDIO) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private boolean isIndexed(File file) {
        try (Cursor cursor = index.query("audio", new String[] {"_id"}, "_data = ?", new String[] {file.getAbsolutePath()}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /** The first extractor that recognises the file reads it until its format and duration are known. */
    private static void readTags(File file, ContentValues row) {
        try (RandomAccessFile data = new RandomAccessFile(file, "r")) {
            for (Extractor extractor : new DefaultExtractorsFactory().createExtractors(Uri.fromFile(file), new HashMap<>())) {
                data.seek(0);
                try {
                    if (!extractor.sniff(new DefaultExtractorInput(data::read, 0, data.length()))) {
                        continue;
                    }
                } catch (EOFException e) {
                    continue;
                }
                Probe probe = new Probe();
                extractor.init(probe);
                data.seek(0);
                ExtractorInput input = new DefaultExtractorInput(data::read, 0, data.length());
                PositionHolder seek = new PositionHolder();
                int result = Extractor.RESULT_CONTINUE;
                while (result != Extractor.RESULT_END_OF_INPUT && (probe.format == null || probe.seekMap == null)) {
                    result = extractor.read(input, seek);
                    if (result == Extractor.RESULT_SEEK) {
                        data.seek(seek.position);
                        input = new DefaultExtractorInput(data::read, seek.position, data.length());
                    }
                }
                extractor.release();
                if (probe.seekMap != null && probe.seekMap.getDurationUs() != C.TIME_UNSET) {
                    row.put("duration", probe.seekMap.getDurationUs() / 1000L);
                }
                if (probe.format != null && probe.format.metadata != null) {
                    MediaMetadata tags = new MediaMetadata.Builder().populateFromMetadata(probe.format.metadata).build();
                    if (tags.title != null) {
                        row.put("title", tags.title.toString());
                    }
                    if (tags.artist != null) {
                        row.put("artist", tags.artist.toString());
                    }
                    if (tags.trackNumber != null) {
                        row.put("track", tags.trackNumber);
                    }
                }
                return;
            }
        } catch (IOException e) {
            // an unreadable file keeps its name as title and no duration, as on the device
        }
    }

    /** Takes what the extractor reports and skips the samples. */
    private static final class Probe implements ExtractorOutput, TrackOutput {
        Format format;
        SeekMap seekMap;
        private final byte[] skip = new byte[4096];

        @Override
        public TrackOutput track(int id, int type) {
            return this;
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void seekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }

        @Override
        public void format(Format format) {
            if (this.format == null) {
                this.format = format;
            }
        }

        @Override
        public int sampleData(androidx.media3.common.DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
            int read = input.read(skip, 0, Math.min(length, skip.length));
            if (read == C.RESULT_END_OF_INPUT && !allowEndOfInput) {
                throw new EOFException();
            }
            return read;
        }

        @Override
        public void sampleData(ParsableByteArray data, int length, int part) {
            data.skipBytes(length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /** Deletes the file behind a media URI (content://media/external/audio/media/<id>) and its row. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] id = {String.valueOf(ContentUris.parseId(uri))};
        try (Cursor cursor = index.query("audio", new String[] {"_data"}, "_id = ?", id, null, null, null)) {
            if (!cursor.moveToFirst() || !new File(cursor.getString(0)).delete()) {
                return 0;
            }
        }
        return index.delete("audio", "_id = ?", id);
    }

    /**
     * MediaStore.createDeleteRequest: answers with the system's confirmation screen as a
     * PendingIntent of its own whose intent carries the URIs (clip data). Whoever plays the user there deletes
     * them through delete() and returns RESULT_OK.
     */
    private int deleteRequests;

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Intent confirm = new Intent("android.provider.action.DELETE_REQUEST");
        confirm.setClipData(extras.getParcelable("clip_data", ClipData.class));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), ++deleteRequests, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
