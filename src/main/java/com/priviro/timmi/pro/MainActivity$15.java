/*
 * Background thread that sums the song durations of an album, stores the total in
 * activity.durationTotal and writes it to the album row. Both branches of $r8$classId do the same
 * work.
 */
package com.priviro.timmi.pro;

public final class MainActivity$15 extends Thread {
    public final int $r8$classId;
    public final MainActivity this$0;
    public final Long val$album_id;
    public final String val$album_name;

    public MainActivity$15(MainActivity mainActivity, Long albumId, String albumName, int classId) {
        this.$r8$classId = classId;
        this.this$0 = mainActivity;
        this.val$album_id = albumId;
        this.val$album_name = albumName;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        String albumName = this.val$album_name;
        Long albumId = this.val$album_id;
        MainActivity mainActivity = this.this$0;
        switch (classId) {
            case 0:
                Long durationTotalSongs = MainActivity.songsDAO.getDurationTotalSongs(albumId);
                mainActivity.durationTotal = durationTotalSongs;
                // The row to update is found by name through getAlbumFK, while the sum uses
                // albumId, so the two arguments must name the same album.
                MainActivity.albumDAO.updateAlbumDurationTotal(durationTotalSongs, MainActivity.albumDAO.getAlbumFK(albumName));
                return;
            default:
                Long durationTotalSongs2 = MainActivity.songsDAO.getDurationTotalSongs(albumId);
                mainActivity.durationTotal = durationTotalSongs2;
                MainActivity.albumDAO.updateAlbumDurationTotal(durationTotalSongs2, MainActivity.albumDAO.getAlbumFK(albumName));
                return;
        }
    }
}
