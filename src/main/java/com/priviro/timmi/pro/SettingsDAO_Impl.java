package com.priviro.timmi.pro;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.play.core.assetpacks.zzbh;
import com.google.android.play.core.assetpacks.zzcf;
import com.google.android.play.core.assetpacks.zzeb;
import com.google.android.play.core.internal.zzco;
import com.google.android.play.core.internal.zzcq;
import com.google.android.play.core.internal.zzcs;
import com.google.api.client.util.Clock;
import com.google.api.client.util.GenericData;
import com.google.auth.oauth2.OAuth2Utils;

import io.grpc.ClientCall;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each constructor fills the Object fields for a different role, so each caller must cast them to
 * the types its own methods expect.
 */
public final class SettingsDAO_Impl implements zzcs {
    public Object __db;
    public Object __insertionAdapterOfSettings;
    public Object __preparedStmtOfUpdatePlaylistSortMode;
    public Object __preparedStmtOfInsertInSettingsDB;
    public Object __preparedStmtOfSetRemainMode;

    /**
     * Any mode other than 3 leaves every field null.
     */
    public SettingsDAO_Impl(int mode) {
        // Only mode 3 is initialised: system clock and a one-hour interval in seconds
        if (mode != 3) {
            return;
        }
        __preparedStmtOfSetRemainMode = Clock.SYSTEM;
        // Stored boxed as a Long, 3600.
        __preparedStmtOfUpdatePlaylistSortMode = TimeUnit.HOURS.toSeconds(1L);
    }

    /**
     * The argument order differs from the field declaration order: the insert statement comes
     * third and the sort-mode statement last.
     */
    public SettingsDAO_Impl(Object db, Object insertionAdapter, Object insertStatement, Object remainModeStatement,
            Object sortModeStatement) {
        __db = db;
        __insertionAdapterOfSettings = insertionAdapter;
        __preparedStmtOfInsertInSettingsDB = insertStatement;
        __preparedStmtOfSetRemainMode = remainModeStatement;
        __preparedStmtOfUpdatePlaylistSortMode = sortModeStatement;
    }

    public SettingsDAO_Impl() {
    }

    /**
     * Builds the token from a parsed response map. The three tokens read first are required, and
     * validateString can throw IOException.
     */
    public static SongStatusDAO_Impl buildResponse(GenericData data) throws IOException {
        String accessToken = OAuth2Utils.validateString("access_token", "Error parsing token response.", data);
        String issuedTokenType = OAuth2Utils.validateString("issued_token_type", "Error parsing token response.", data);
        String tokenType = OAuth2Utils.validateString("token_type", "Error parsing token response.", data);

        Long expiresIn;
        // An absent expires_in gives a null expiry, but a key that is present with a null value is
        // an error.
        if (data.containsKey("expires_in")) {
            Object value = data.get("expires_in");
            if (value == null) {
                throw new IOException(String.format(OAuth2Utils.VALUE_NOT_FOUND_MESSAGE,
                        "Error parsing token response.", "expires_in"));
            }
            long seconds;
            // longValueExact rejects a fractional value such as 3600.5, or one beyond long range,
            // with ArithmeticException rather than IOException.
            if (value instanceof BigDecimal) {
                seconds = ((BigDecimal) value).longValueExact();
            } else if (value instanceof Long) {
                seconds = (Long) value;
            } else {
                throw new IOException(String.format(OAuth2Utils.VALUE_WRONG_TYPE_MESSAGE,
                        "Error parsing token response.", "long", "expires_in"));
            }
            expiresIn = seconds;
        } else {
            expiresIn = null;
        }

        String refreshToken = data.containsKey("refresh_token")
                ? OAuth2Utils.validateString("refresh_token", "Error parsing token response.", data) : null;

        // Scopes are sent as one whitespace-separated string
        ArrayList<String> scopes = null;
        if (data.containsKey("scope")) {
            // For example, " read  write " becomes [read, write].
            List<String> scopeList = Arrays.asList(OAuth2Utils.validateString("scope",
                    "Error parsing token response.", data).trim().split("\\s+"));
            if (scopeList != null) {
                // Arrays.asList is fixed-size, so the scopes are copied into a list that can grow.
                scopes = new ArrayList<>(scopeList);
            }
        }
        return new SongStatusDAO_Impl(accessToken, issuedTokenType, tokenType, expiresIn, refreshToken, scopes);
    }

    /**
     * The insert runs inside its own transaction.
     */
    public final void settingsInsert(Settings settings) {
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        ((RoomDatabase) __db).beginTransaction();
        // If insert throws, success is never marked and ending the transaction discards the write.
        try {
            ((EntityInsertionAdapter) __insertionAdapterOfSettings).insert(settings);
            ((RoomDatabase) __db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) __db).internalEndTransaction();
        }
    }

    /**
     * Whichever SQL this shared statement holds must take the id as its third placeholder, as
     * query 0 of SettingsUpdateStatement does.
     */
    public final void insertInSettingsDB(Long aId, int a, float av) {
        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) __preparedStmtOfInsertInSettingsDB).acquire();
        _stmt.bindLong(1, a);
        _stmt.bindDouble(2, av);
        // SQL NULL never equals album_fk, so a null id updates no row.
        if (aId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindLong(3, aId);
        }

        // The outer finally returns the shared statement for reuse even when the update or the
        // transaction fails.
        try {
            ((RoomDatabase) this.__db).beginTransaction();

            try {
                _stmt.executeUpdateDelete();
                ((RoomDatabase) this.__db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) this.__db).internalEndTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.__preparedStmtOfInsertInSettingsDB).release(_stmt);
        }
    }

    public final void updatePlaylistSortMode(int s, Long aId) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.__preparedStmtOfUpdatePlaylistSortMode).acquire();
        _stmt.bindLong(1, (long) s);
        // aId is unboxed here, so it must not be null.
        _stmt.bindLong(2, aId);

        try {
            ((RoomDatabase) this.__db).beginTransaction();

            try {
                _stmt.executeUpdateDelete();
                ((RoomDatabase) this.__db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) this.__db).internalEndTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.__preparedStmtOfUpdatePlaylistSortMode).release(_stmt);
        }

    }

    /**
     * A null id binds NULL, which matches no row, so the count is 0.
     */
    public final int getSettingsCount(Long aId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT COUNT(*) FROM settings WHERE album_fk = ?");
        if (aId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, aId);
        }

        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor _cursor = ClientCall.query((RoomDatabase) this.__db, _statement);

        try {
            int _result;
            // All of these lookups read only the first matching row. Without ORDER BY, that row is
            // unspecified when several rows share one album_fk.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * A result of 0 also stands for "no settings row", so a real id of 0 cannot be told apart.
     */
    public final int getSettingsID(Long aId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT settings_id FROM settings WHERE album_fk = ?");
        if (aId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, aId);
        }

        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        Cursor _cursor = ClientCall.query((RoomDatabase) this.__db, _statement);

        int settingsId;
        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            settingsId = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return settingsId;
    }

    public final int getSystemVolume(Long aId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT systemVolume FROM settings WHERE album_fk = ?");
        if (aId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, aId);
        }

        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor _cursor = ClientCall.query((RoomDatabase) this.__db, _statement);

        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public final float getAlbumVolume(Long aId) {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT albumVolume FROM settings WHERE album_fk = ?");
            if (aId == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindLong(1, aId);
            }

            ((RoomDatabase) __db).assertNotSuspendingTransaction();
            Cursor _cursor = ClientCall.query((RoomDatabase) this.__db, _statement);

            try {
                float _result;
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getFloat(0);
                } else {
                    _result = 0f;
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
    }

    /**
     * This has no WHERE clause because query 1 writes remainMode to every row, so any row gives
     * the same value. SQLite matches "Settings" and "settings" as the same table.
     */
    public final int getRemainMode() {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, "SELECT remainMode FROM Settings");

            ((RoomDatabase) __db).assertNotSuspendingTransaction();
            Cursor _cursor = ClientCall.query((RoomDatabase) this.__db, _statement);

            try {
                int _result;
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }

                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

    public final int getPlaylistSortMode(Long aId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT sortMode FROM settings WHERE album_fk = ?");
        if (aId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, aId);
        }

        ((RoomDatabase) __db).assertNotSuspendingTransaction();
        Cursor _cursor = ClientCall.query((RoomDatabase) this.__db, _statement);

        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This requires the five-argument constructor with zzcs instances, not the Room objects the
     * DAO methods cast to.
     */
    @Override
    public final Object zza() {
        Object base = ((zzcs) this.__db).zza();
        // The insertion adapter and the insert statement are wrapped through zzcq.zzb, while the
        // other three fields are resolved at once through zza().
        zzco insertionProvider = zzcq.zzb((zzcs) this.__insertionAdapterOfSettings);
        zzco insertProvider = zzcq.zzb((zzcs) this.__preparedStmtOfInsertInSettingsDB);
        Object remainMode = ((zzcs) this.__preparedStmtOfSetRemainMode).zza();
        Object sortMode = ((zzcs) this.__preparedStmtOfUpdatePlaylistSortMode).zza();
        return new zzcf((zzbh) base, insertionProvider, insertProvider,
                (com.google.android.play.core.assetpacks.zzco) remainMode, (zzeb) sortMode);
    }
}
