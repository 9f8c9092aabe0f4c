/*
 * Shared Room statement whose SQL is chosen by classId, so one class serves three album_images2
 * statements.
 */
package com.priviro.timmi.pro;

import androidx.room.SharedSQLiteStatement;

public final class AlbumImages2DAO_Impl$2 extends SharedSQLiteStatement {
   public final int classId;

   public AlbumImages2DAO_Impl$2(SongDatabase database, int classId) {
      super(database);
      this.classId = classId;
   }

   public String createQuery() {
      String query = "UPDATE album_images2 SET image = ? WHERE album_fk = ?";
      // 0 deletes images whose album_fk is absent from song_status, 1 deletes one album's image,
      // and 2 updates its image. Any other value keeps the update query set above.
      switch(classId) {
         case 0:
            query = "DELETE FROM album_images2 WHERE album_fk not in (SELECT album_fk FROM song_status)";
            break;
         case 1:
            query = "DELETE FROM album_images2 WHERE album_fk = ?";
            break;
         case 2:
            query = "UPDATE album_images2 SET image = ? WHERE album_fk = ?";
      }

      return query;
   }
}
