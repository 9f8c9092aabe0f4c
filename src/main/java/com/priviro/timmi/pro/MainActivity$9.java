/*
 * One search listener serves three screens, and classId picks which activity this$0 is cast to, so
 * a mismatched id fails with ClassCastException. On submit it writes the query back into that
 * screen's search view without resubmitting and drops focus; MainActivity also saves its
 * horizontal scroll position. On each text change MainActivity filters its adapter, while the
 * Drive and Dropbox screens either reload everything from their DAO with a count label or filter,
 * depending on the query's length. Both callbacks return false, so SearchView still performs its
 * default handling.
 */
package com.priviro.timmi.pro;

import android.content.res.Resources;
import android.util.Log;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

public final class MainActivity$9 implements SearchView.OnQueryTextListener {
    // Selects the owning screen: 0 = MainActivity, 1 = DriveActivity, otherwise DropboxActivity
    public final int classId;
    public final AppCompatActivity this$0;

    public MainActivity$9(AppCompatActivity this$0, int classId) {
        this.classId = classId;
        this.this$0 = this$0;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (classId == 0) {
            MainActivity mainActivity = (MainActivity) this.this$0;
            mainActivity.scrollSortListX = mainActivity.scrollViewSortList.getScrollX();
            // The horizontal scroll offset is persisted as the swipe position so the sort list can
            // be put back where the user left it.
            MainActivity.generalSettingsDAO.updateSwipePosition(mainActivity.scrollSortListX);
            // Passing false sets the text without submitting, so this does not call
            // onQueryTextSubmit again.
            mainActivity.searchViewSortList.setQuery(query, false);
            mainActivity.searchViewSortList.clearFocus();
            Log.d("MainActivityMain", "filteredResult...onQueryTextSubmit...query: " + query);
            Log.d("MainActivityMain", "filteredResult...onQueryTextSubmit + ScrollX: " + mainActivity.scrollViewSortList.getScrollX());
            Log.d("MainActivityMain", "filteredResult...onQueryTextSubmit..TextFieldWidth: " + mainActivity.tvSortListSearch.getWidth());
        } else if (classId == 1) {
            DriveActivity driveActivity = (DriveActivity) this.this$0;
            Log.d(driveActivity.TAG, "filteredResult...onQueryTextSubmit...query: " + query);
            driveActivity.searchViewDrive.setQuery(query, false);
            driveActivity.searchViewDrive.clearFocus();
        } else {
            DropboxActivity dropboxActivity = (DropboxActivity) this.this$0;
            Log.d(dropboxActivity.TAG, "filteredResult...onQueryTextSubmit...query: " + query);
            dropboxActivity.searchViewDropbox.setQuery(query, false);
            dropboxActivity.searchViewDropbox.clearFocus();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (classId == 0) {
            MainActivity mainActivity = (MainActivity) this.this$0;
            Log.d("MainActivityMain", "filteredResult...onQueryTextChange: newText: " + newText);
            // Only a query of exactly one character reloads the full liste, for example the first
            // letter typed. An empty query skips the reload, but the filter below still runs for
            // every length.
            if (newText.length() == 1) {
                Log.d("MainActivityMain", "filteredResult...onQueryTextChange: newText Länge: " + newText.length());
                mainActivity.mAdapter.setData(mainActivity.liste);
                mainActivity.mAdapter.notifyDataSetChanged();
            }
            Log.d("MainActivityMain", "filteredResult...onQueryTextChange: newText Länge: " + newText.length());
            Log.d("MainActivityMain", "filteredResult...onQueryTextChange getLeft: " + mainActivity.scrollViewSortList.getLeft());
            Log.d("MainActivityMain", "filteredResult...onQueryTextChange getX: " + mainActivity.scrollViewSortList.getX());
            Log.d("MainActivityMain", "filteredResult...onQueryTextChange getScaleX: " + mainActivity.scrollViewSortList.getScaleX());
            Log.d("MainActivityMain", "filteredResult...onQueryTextChange getScrollX: " + mainActivity.scrollViewSortList.getScrollX());
            Log.d("MainActivityMain", "filteredResult...onQueryTextSubmit..TextFieldWidth: " + mainActivity.tvSortListSearch.getWidth());
            // The adapter's filter narrows whatever data it currently holds, which is why the
            // one-character case refreshes it from liste first.
            mainActivity.mAdapter.getFilter().filter(newText);
        } else if (classId == 1) {
            DriveActivity driveActivity = (DriveActivity) this.this$0;
            // Here an empty or one-character query reloads every Drive album from driveDAO instead
            // of filtering. Only two or more characters reach the adapter filter.
            if (newText.length() <= 1) {
                Log.d(driveActivity.TAG, "filteredResult...onQueryTextChange: newText Länge: " + newText.length());
                driveActivity.mDriveAdapter.setData(MainActivity.driveDAO.getAllDriveAlbums());
                driveActivity.mDriveAdapter.notifyDataSetChanged();
                Resources resources = MainActivity.instance.getResources();
                int countDrive = MainActivity.driveDAO.getCountDrive();
                // The count picks the plural form and is also the value formatted into the text,
                // so 1 and 12 give different wording.
                driveActivity.tvAudioBookCount.setText(resources.getQuantityString(R.plurals.DriveAudioBooksGefunden, countDrive, Integer.valueOf(MainActivity.driveDAO.getCountDrive())));
            } else {
                Log.d(driveActivity.TAG, "filteredResult...onQueryTextChange: newText Länge: " + newText.length());
                driveActivity.mDriveAdapter.getFilter().filter(newText);
            }
        } else {
            DropboxActivity dropboxActivity = (DropboxActivity) this.this$0;
            // Dropbox follows the same rule as Drive: zero or one character reloads all albums and
            // updates the count label, longer text filters.
            if (newText.length() <= 1) {
                Log.d(dropboxActivity.TAG, "filteredResult...onQueryTextChange: newText Länge: " + newText.length());
                dropboxActivity.mDropboxAdapter.setData(MainActivity.dropboxDAO.getAllDropboxlbums());
                dropboxActivity.mDropboxAdapter.notifyDataSetChanged();
                Resources resources2 = MainActivity.instance.getResources();
                int countDropbox = MainActivity.dropboxDAO.getCountDropbox();
                dropboxActivity.tvAudioBookCount.setText(resources2.getQuantityString(R.plurals.DriveAudioBooksGefunden, countDropbox, Integer.valueOf(MainActivity.dropboxDAO.getCountDropbox())));
            } else {
                Log.d(dropboxActivity.TAG, "filteredResult...onQueryTextChange: newText Länge: " + newText.length());
                dropboxActivity.mDropboxAdapter.getFilter().filter(newText);
            }
        }
        // Returning false leaves SearchView to run its own default handling, as onQueryTextSubmit
        // also does.
        return false;
    }
}
