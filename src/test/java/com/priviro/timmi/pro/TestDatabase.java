package com.priviro.timmi.pro;

import java.lang.reflect.Field;

/**
 * Drops the app's database singleton, so that each test starts on a fresh file. The old database
 * stays open: background work a test left running may still write to it.
 */
final class TestDatabase {
    private TestDatabase() {
    }

    static void reset() {
        try {
            Field instance = SongDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
