/*
 * Posted to the UI thread. Types 0 and 1 both refresh one row of MainActivity's adapter; any other
 * type removes the entry at that index from the list passed as owner, then reports the removed row
 * to the Dropbox adapter.
 */
package com.priviro.timmi.pro;

import java.util.List;

public final class DriveServiceHelper$1 implements Runnable {
    public final int classId;
    public final Object this$0;
    public final int val$postion;

    public DriveServiceHelper$1(int position, int classId, Object owner) {
        this.classId = classId;
        this$0 = owner;
        val$postion = position;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0 -> MainActivity.instance.mAdapter.notifyItemChanged(val$postion);
            case 1 -> MainActivity.instance.mAdapter.notifyItemChanged(val$postion);
            default -> {
                ((List) this$0).remove(val$postion);
                DropboxActivity.instance.mDropboxAdapter.notifyItemRemoved(val$postion);
            }
        }
    }
}
