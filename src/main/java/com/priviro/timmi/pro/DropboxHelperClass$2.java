/*
 * Orders Dropbox entries by name using case-sensitive String.compareTo and logs each comparison.
 * DropboxHelperClass$$ExternalSyntheticLambda1 uses it to sort a folder's entries.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.dropbox.core.v2.files.Metadata;

import java.util.Comparator;

public final class DropboxHelperClass$2 implements Comparator<Metadata> {

    @Override
    public final int compare(Metadata s1, Metadata s2) {
        Log.d("DropboxHelperClass", "dropboxGetStreamingInformation...listFolderResult...compare: " + s1.getName() + " - " + s2.getName());
        return s1.getName().compareTo(s2.getName());
    }
}
