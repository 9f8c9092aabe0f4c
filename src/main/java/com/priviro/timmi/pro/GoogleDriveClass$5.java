/*
 * Runs one of two UI updates chosen by classId. classIds 1 and 2 show the number of Drive
 * audiobooks in DriveActivity and stop its refresh icon animation; any other classId shows the
 * short no-audio-files toast. It touches views, so it must run on the main thread.
 */
package com.priviro.timmi.pro;

public final class GoogleDriveClass$5 implements Runnable {
    public final int $r8$classId;

    public GoogleDriveClass$5(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                MainActivity activity = MainActivity.instance;
                activity.showToast(activity.getResources().getString(R.string.MainKeineAudiofiles), "SHORT");
                return;
            }
            case 1:
                // getCountDrive is read twice, once to choose the plural form and once as the
                // number formatted into it, so both reflect the drive table at this moment.
                DriveActivity.instance.tvAudioBookCount.setText(MainActivity.instance.getResources()
                        .getQuantityString(R.plurals.DriveAudioBooksGefunden, MainActivity.driveDAO.getCountDrive(),
                        Integer.valueOf(MainActivity.driveDAO.getCountDrive())));
                DriveActivity.instance.ivIcnRefreshDrive.clearAnimation();
                return;
            case 2:
                DriveActivity.instance.tvAudioBookCount.setText(MainActivity.instance.getResources()
                        .getQuantityString(R.plurals.DriveAudioBooksGefunden, MainActivity.driveDAO.getCountDrive(),
                        Integer.valueOf(MainActivity.driveDAO.getCountDrive())));
                DriveActivity.instance.ivIcnRefreshDrive.clearAnimation();
                return;
            default: {
                MainActivity activity = MainActivity.instance;
                activity.showToast(activity.getResources().getString(R.string.MainKeineAudiofiles), "SHORT");
                return;
            }
        }
    }
}
