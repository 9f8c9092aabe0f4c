package com.priviro.timmi.pro;

import java.lang.reflect.Field;

/** Closes the app's database singleton, so that each test starts on a fresh file. */
final class TestDatabase {
    private TestDatabase() {
    }

    static void reset() {
        try {
            Field instance = SongDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            SongDatabase database = (SongDatabase) instance.get(null);
            if (database != null) {
                database.close();
            }
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
