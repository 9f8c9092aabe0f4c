/*
 * Orders Songs objects by the number found in one of their text fields: title for sortType 1,
 * track for 2 and file name for 3. For each object, it keeps only the digits of the chosen field,
 * joins them and parses them as an int. Two songs are then ordered by Integer.compare of those
 * values. Empty, null or unparsable values count as 0. A sortType outside 1 to 3 makes every pair
 * compare equal.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import java.util.Comparator;

/**
 * Raw Comparator, so both arguments must be Songs; anything else throws ClassCastException.
 */
public final class NaturalOrderComparatorsSongsClass implements Comparator {
    public final int sortType;

    public NaturalOrderComparatorsSongsClass(int sortType) {
        this.sortType = sortType;
    }

    public final int compare(Object s1, Object s2) {
        String s1String = "";
        String s2String = "";
        int s1Int = 0;
        int s2Int = 0;
        if (this.sortType == 1) {
            Log.d("NaturalOrderComparatorsSongsClass", "NaturalOrderComparatorsSongsClass...sort by title");
            Log.d("NaturalOrderComparatorsSongsClass", "NaturalOrderComparatorsSongsClass...s1.getTitle(): " + (((Songs)s1).title == null ? "" : ((Songs)s1).title).replace(".", ""));
            Log.d("NaturalOrderComparatorsSongsClass", "NaturalOrderComparatorsSongsClass...s2.getTitle(): " + (((Songs)s2).title == null ? "" : ((Songs)s2).title).replace(".", ""));
            String title = ((Songs)s1).title;
            if (title == null) {
                title = "";
            }

            String title2 = ((Songs)s2).title;
            if (title2 == null) {
                title2 = "";
            }

            // The first pass keeps digits and dots, and the second removes the dots. For example,
            // "Teil 1.12" becomes "112", and "CD2 Track 05" becomes "205", because all digit
            // groups are joined together.
            s1String = title.replaceAll("[^\\d.]", "");
            s1String = s1String.replace(".", "");
            s2String = title2.replaceAll("[^\\d.]", "");
            s2String = s2String.replace(".", "");
        }

        if (this.sortType == 2) {
            Log.d("NaturalOrderComparatorsSongsClass", "NaturalOrderComparatorsSongsClass...sort by trackname");
            String trackName = ((Songs)s1).track;
            if (trackName == null) {
                trackName = "";
            }

            String trackName1 = ((Songs)s2).track;
            if (trackName1 == null) {
                trackName1 = "";
            }

            // Same extraction as for the title, applied to the track field.
            s1String = trackName.replaceAll("[^\\d.]", "");
            s1String = s1String.replace(".", "");
            s2String = trackName1.replaceAll("[^\\d.]", "");
            s2String = s2String.replace(".", "");
        }

        if (this.sortType == 3) {
            Log.d("NaturalOrderComparatorsSongsClass", "NaturalOrderComparatorsSongsClass...sort by filename");
            String fileName = ((Songs)s1).fileName;
            if (fileName == null) {
                fileName = "";
            }

            String fileName1 = ((Songs)s2).fileName;
            if (fileName1 == null) {
                fileName1 = "";
            }

            // For file names the extension is dropped with the other non-digits, so "07.mp3"
            // becomes "073".
            s1String = fileName.replaceAll("[^\\d.]", "");
            s1String = s1String.replace(".", "");
            s2String = fileName1.replaceAll("[^\\d.]", "");
            s2String = s2String.replace(".", "");
        }

        // An empty string is skipped rather than parsed, so a field with no digits keeps the value
        // 0.
        if (!"".equals(s1String)) {
            try {
                s1Int = Integer.parseInt(s1String);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                s1Int = 0;
            }
        }

        if (!"".equals(s2String)) {
            try {
                s2Int = Integer.parseInt(s2String);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                s2Int = 0;
            }
        }

        Log.d("NaturalOrderComparatorsSongsClass", "NaturalOrderComparatorsSongsClass...final s1String: " + s1String);
        Log.d("NaturalOrderComparatorsSongsClass", "NaturalOrderComparatorsSongsClass...final s2String: " + s2String);
        // Ties return 0, including every pair whose fields hold no digits, so their relative order
        // is left to the sort algorithm.
        return Integer.compare(s1Int, s2Int);
    }
}
