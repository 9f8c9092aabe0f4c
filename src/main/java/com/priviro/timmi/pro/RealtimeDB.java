/*
 * Mirrors the local song-status library to Firebase Realtime Database under users/<uid> and reads
 * it back, with track titles and file names stored encrypted inside a Base64 wrapper. For an
 * existing login the constructor first queries this user's entries older than 30 days. It then
 * registers a one-time listener whose first snapshot fills songstatusListFBDB, records (child key,
 * album name) pairs in songstatusFBDBParent, decrypts titles and file names in place and hands the
 * list to SongstatusSynchronisation. saveDataInRealtimeDB writes each local row to a child
 * album_<n>, picks n with findEntryInFBDB and records the written object with storeInLocalList, so
 * later rows see it. That first snapshot must have arrived before a save runs, because
 * findEntryInFBDB reads and extends songstatusFBDBParent.
 */
package com.priviro.timmi.pro;

import static com.priviro.timmi.pro.MainActivity.crashlytics;
import static com.priviro.timmi.pro.MainActivity.driveSyncDAO;
import static com.priviro.timmi.pro.MainActivity.instance;
import static com.priviro.timmi.pro.MainActivity.songStatusDAO;
import static com.priviro.timmi.pro.MainActivity.songsDAO;

import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RealtimeDB {
    public final FirebaseUser currentUser;
    private final String TAG = "RealtimeDB";
    /**
     * Entries read from the user's node, each tagged with its child key in parent.
     * saveDataInRealtimeDB replaces or appends entries here after each write, so later lookups in
     * the same save see the new slots.
     */
    public final ArrayList<SongStatusFBDB> songstatusListFBDB;
    /**
     * Points at "/users"; callers add the uid child themselves, while the constructor gives
     * checkReadPermission a separate reference that is already at users/<uid>.
     */
    public final DatabaseReference dbRef;
    public final FirebaseDatabase database;
    /**
     * Pairs of (child key such as "album_3", stored album_name). The list stays null until the
     * first snapshot arrives; findEntryInFBDB both searches it and adds a pair for every new slot
     * it hands out.
     */
    public List<Pair<String, String>> songstatusFBDBParent;
    /**
     * Fallback slot counter. It is set to the loaded entry count at the start of each save and
     * incremented whenever findEntryInFBDB ends with -1, so such rows land in consecutive slots
     * after the loaded ones.
     */
    public int resultCounterFound;

    public RealtimeDB(FirebaseUser currentUser) {
        this.currentUser = currentUser;
        Log.d(TAG, "RealtimeDB startDatabaseAccess..erreicht");
        database = FirebaseDatabase.getInstance();
        dbRef = database.getReference("/users");
        Log.d(TAG, "RealtimeDB startDatabaseAccess..dbRef: " + dbRef.getRoot());

        // Nur bei einem bestehenden Login werden die alten Datensätze entfernt.
        if (!instance.newFirebaseLogin) {
            // Uses the dbRef field, so this call must stay after that assignment.
            deleteOldDataFromFBDB();
        }
        // This local reference shadows the field and already points at users/<uid>, so the
        // listener reads this user's children directly.
        DatabaseReference dbRef = FirebaseDatabase.getInstance().getReference().child("users").child(currentUser.getUid());
        // Liste zum Speichern der Daten aus Firebase
        songstatusListFBDB = new ArrayList<>();
        // The list must exist before the listener is registered, because onDataChange appends to
        // it.
        checkReadPermission(dbRef);

        if (instance.newFirebaseLogin)
            instance.loadLastPlayedAlbum();
    }

    /**
     * Registers a listener on the given node. On the first snapshot it fills both shared lists,
     * decrypts titles and file names in place, passes the list to SongstatusSynchronisation and
     * then unregisters itself.
     */
    void checkReadPermission(DatabaseReference dbRef) {
        // Daten von Firebase auslesen
        dbRef.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Iteriere über alle Kinder von "users > {user} > {InhaltAlbum}"
                int index = 0;
                // Each child becomes one list entry. Its parent field receives the child key, e.g.
                // "album_2", which is the slot name the pairs below are built from.
                for (DataSnapshot childDataSnapshot : dataSnapshot.getChildren()) {
                    // Erstelle eine Instanz der SongStatus-Klasse basierend auf den Daten des Snapshots
                    SongStatusFBDB songStatusFBDB = childDataSnapshot.getValue(SongStatusFBDB.class);
                    songstatusListFBDB.add(songStatusFBDB);
                    String headline = childDataSnapshot.getKey();
                    Log.d(TAG, "RealtimeDB...read...headline: " + headline);
                    songstatusListFBDB.get(index).parent = headline;
                    index++;
                    Log.d(TAG, "RealtimeDB...read songstatusListFBDB.size: " + songstatusListFBDB.size());
                }
                Log.d(TAG, "RealtimeDB..." + dataSnapshot.getKey());

                songstatusFBDBParent = new ArrayList<>();

                for (int i = 0; i < songstatusListFBDB.size(); i++) {
                    Log.d(TAG, "RealtimeDB...read encrypted Album_name: " + songstatusListFBDB.get(i).album_name);
                    Log.d(TAG, "RealtimeDB...read encrypted Album_name getParent: " + songstatusListFBDB.get(i).parent);
                    String Album_name = songstatusListFBDB.get(i).album_name;
                    String trackTitle = songstatusListFBDB.get(i).trackTitle;
                    // The pair is recorded before any decryption, so its slot stays taken even
                    // when the entry's title or file name fails to decrypt and the loop moves on.
                    // album_name is kept as stored, since saving does not encrypt it either.
                    songstatusFBDBParent.add(new Pair<>(songstatusListFBDB.get(i).parent, songstatusListFBDB.get(i).album_name));
                    songstatusListFBDB.get(i).album_name = Album_name;

                    // On failure the entry keeps its encrypted title and its file name is left
                    // undecrypted. The offending text is attached to the Crashlytics report.
                    try {
                        trackTitle = datenEntschluesseln(trackTitle);
                    } catch (Exception e) {
                        e.printStackTrace();
                        crashlytics.setCustomKey("base64 2", trackTitle);
                        crashlytics.recordException(e);
                        Log.e(TAG, "RealtimeDB...read..Fehler 2: " + currentUser.getUid() + "\n" + e.getMessage());
                        continue;
                    }
                    songstatusListFBDB.get(i).trackTitle = trackTitle;
                    long Duration = songstatusListFBDB.get(i).duration;
                    long inserted_when = songstatusListFBDB.get(i).inserted_whenLong;
                    String track = songstatusListFBDB.get(i).track;
                    Log.d(TAG, "RealtimeDB...read..Track: " + songstatusListFBDB.get(i).track);
                    String parent = songstatusListFBDB.get(i).parent;

                    // A file name is optional, and a null one is left as is. A failing decryption
                    // leaves the file name in its encoded form.
                    if (songstatusListFBDB.get(i).filename != null) {
                        String filename = songstatusListFBDB.get(i).filename;
                        try {
                            filename = datenEntschluesseln(filename);
                        } catch (Exception e) {
                            e.printStackTrace();
                            crashlytics.setCustomKey("base64 3", filename);
                            crashlytics.recordException(e);
                            Log.e(TAG, "RealtimeDB...read..Fehler 3: " + currentUser.getUid() + "\n" + e.getMessage());
                            continue;
                        }
                        songstatusListFBDB.get(i).filename = filename;
                    }

                    Log.d(TAG, "RealtimeDB...read result: " + parent + " - " + Album_name + " - " + Duration +
                            " - " + inserted_when + " - " + track + " - " + trackTitle);
                }
                Log.d(TAG, "RealtimeDB...read result songstatusListFBDB: " + songstatusListFBDB.size());
                // Prüfe, ob es Abweichungen in der Datenbank gibt und korrigiere es
                new SongstatusSynchronisation(songstatusListFBDB);
                // Removing the listener after the first snapshot turns this into a one-time read.
                // Otherwise every remote change, including this class's own writes, would append
                // all children to songstatusListFBDB again.
                dbRef.removeEventListener(this);
                Log.d(TAG, "RealtimeDB...read result checkReadPermission...");
            }

            // Only logs. The lists are left untouched, and songstatusFBDBParent is not created.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Fehlerbehandlung, wenn die Daten nicht abgerufen werden konnten
                Log.e(TAG, "Realtime...read DBError getting data" + databaseError.getMessage());
            }
        });
    }

    /**
     * Fragt die Daten aus der Firebase Realtime Database ab, die älter als 30 Tage sind.
     */
    private void deleteOldDataFromFBDB() {
        // The cutoff is now minus 30 days in milliseconds: 30 × 86,400,000 = 2,592,000,000 ms
        // earlier.
        long cutoff = new Date().getTime() - java.util.concurrent.TimeUnit.MILLISECONDS.convert(30, java.util.concurrent.TimeUnit.DAYS);
        Query oldData = dbRef
                .child(currentUser.getUid())
                .orderByChild("g")
                .endAt(cutoff);
        // Orders the user's children by inserted_whenLong, and endAt(cutoff) keeps those at or
        // before the cutoff. The single result snapshot goes to Helper.
        Query oldDataLong = dbRef
                .child(currentUser.getUid())
                .orderByChild("inserted_whenLong") // Filtern nach dem Eintrag 'inserted_whenLong'
                .endAt(cutoff);

        Log.d(TAG, "RealtimeDB...deleteOldDataFromFBDB...cutoff: " + cutoff);
        oldDataLong.addListenerForSingleValueEvent(new Helper());
    }

    /**
     * Entschlüsselt einen Base64-codierten Text im Format salt]iv]cipherText.
     */
    private String datenEntschluesseln(String encryptedString) {
        Log.d(TAG, "RealtimeDB...datenEntschluesseln encryptedString: " + encryptedString);
        // There are two layers. The outer Base64 mirrors saveDataInRealtimeDB, which
        // Base64-encodes the output of Encryption.encrypt, and yields three Base64 fields joined
        // by "]". A malformed outer string makes Base64.decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(encryptedString, Base64.DEFAULT);
        String encryptedText;
        try {
            encryptedText = new String(decoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encryptedText = null;
        }
        // split drops trailing empty strings, so a text like "a]b]" gives two fields and is
        // rejected, as is any text with more or fewer than three fields.
        String[] fields = encryptedText.split("]");
        if (fields.length != 3) {
            throw new IllegalArgumentException("Invalid encypted text format");
        }
        byte[] salt = Base64.decode(fields[0], Base64.NO_WRAP);
        byte[] iv = Base64.decode(fields[1], Base64.NO_WRAP);
        byte[] cipherBytes = Base64.decode(fields[2], Base64.NO_WRAP);
        // The key is derived from this value's own salt by Encryption.deriveKey.
        SecretKeySpec key = Encryption.deriveKey(salt);
        try {
            // A wrong key or damaged ciphertext fails in doFinal, typically with a padding error,
            // and is rethrown as a RuntimeException. The read loop catches it and skips the rest
            // of that entry.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] plaintext = cipher.doFinal(cipherBytes);
            return new String(plaintext, "UTF-8");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves the actual state of the song library as well as to write required
     * data necessary to synchronise the entries on the different devices.
     * The title of the song is looked up based on the song_id
     * and written encrypted to the DB.
     */
    public void saveDataInRealtimeDB() {
        String uid = currentUser.getUid();
        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB: " + uid);
        driveSyncDAO.deleteAllSyncData();
        // Holds one row per local song status; each row is written to its own album_<n> child.
        ArrayList<SongStatusFBDB> songstatusData = songStatusDAO.getAllContentToFBDB();

        // Resets the fallback counter to the number of loaded entries; for example, 4 loaded
        // entries make the first fallback slot 4.
        resultCounterFound = songstatusListFBDB.size();
        // The value is passed before it is incremented, so on pass i findEntryInFBDB receives i −
        // 1. It matters only when the local list is empty, where -1 yields slot 0.
        int resultCounter = -1;
        for (int i = 0; i < songstatusData.size(); i++) {
            // 1.Hole album_name
            String Album_name = songstatusData.get(i).album_name;
            // The song id is looked up by album_name and then serves for both the title and the
            // file name.
            long parent_id = songStatusDAO.getSongIDFromSongStatusName(Album_name);
            // 2.Hole Titel
            String title = null;
            title = songsDAO.getTitleFromSongsID(parent_id);

            // 3.Suche den Eintrag in DB um child (Uuid) und Index dann zuzuordnen.
            int parent = findEntryInFBDB(Album_name, resultCounter);
            resultCounter++;

            Log.d(TAG, "RealtimeDB saveDataInRealtimeDB parent: " + parent + " - " + Album_name);

            // 4.In Firebasedatenbank speichern
            songstatusData.get(i).album_name = Album_name;
            Log.d(TAG, "RealtimeDB saveDataInRealtimeDB...album_name codiert: " + Album_name);
            Log.d(TAG, "RealtimeDB saveDataInRealtimeDB...album_name codiert aus Liste: " + songstatusData.get(i).album_name);
            // Applies the same two layers that datenEntschluesseln undoes: Encryption.encrypt,
            // then Base64 of the UTF-8 bytes. The DEFAULT flags insert line breaks into long
            // output.
            title = Encryption.encrypt(title);
            title = Base64.encodeToString(title.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            songstatusData.get(i).trackTitle = title;
            Long Insert_when = songstatusData.get(i).inserted_whenLong;
            String filename = Encryption.encrypt(songsDAO.getFileNameFromSongsID(parent_id));
            filename = Base64.encodeToString(filename.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

            songstatusData.get(i).filename = filename;
            Log.d(TAG, "RealtimeDB saveDataInRealtimeDB..filename: " + filename);
            // Despite its name, encryptedDate holds the plain short date of now in the device
            // locale. insertedDate is only logged, and actualDateLong takes a fresh millisecond
            // reading of the clock.
            String encryptedDate = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).
                    format(System.currentTimeMillis());
            String insertedDate = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).
                    format(Insert_when);
            Log.d(TAG, "RealtimeDB saveDataInRealtimeDB..insertedDate: " + insertedDate);
            songstatusData.get(i).actualDate = encryptedDate;
            Log.d(TAG, "RealtimeDB saveDataInRealtimeDB..actualDate: " + songstatusData.get(i).actualDate);
            songstatusData.get(i).actualDateLong = System.currentTimeMillis();
            Log.d(TAG, "RealtimeDB saveDataInRealtimeDB..actualDateMillis: " + songstatusData.get(i).actualDateLong);
            try {
                // setValue replaces the whole users/<uid>/album_<n> child with this object. A
                // write that fails on the server is reported through its task, not through the
                // catch below.
                dbRef.child(uid).child("album_" + parent).setValue(songstatusData.get(i));
                // The local list keeps one entry per slot: a matched slot is replaced, a new one appended.
                storeInLocalList("album_" + parent, songstatusData.get(i));
                for (int k = 0; k < songstatusListFBDB.size(); k++) {
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB...Inhalt SongstatusListFBDB: " + songstatusListFBDB.get(k).album_name);
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB...Inhalt SongstatusListFBDB neuer Index parent: " + parent);
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB...Inhalt SongstatusListFBDB SongstatusListFBDB.size: " + songstatusListFBDB.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "RealtimeDB saveDataInRealtimeDB...Fehler beim Speichern: " + e.getMessage());
                crashlytics.recordException(e);
                crashlytics.setCustomKey("album_anme", Album_name);
            }
        }
    }

    /**
     * Setting parent first matters, because later calls match list entries on it. Only the first
     * entry with that key is replaced, and because of the append, findEntryInFBDB sees a non-empty
     * list from the second row on.
     */
    private void storeInLocalList(String parentKey, SongStatusFBDB entry) {
        entry.parent = parentKey;
        for (int k = 0; k < songstatusListFBDB.size(); k++) {
            if (parentKey.equals(songstatusListFBDB.get(k).parent)) {
                songstatusListFBDB.set(k, entry);
                return;
            }
        }
        songstatusListFBDB.add(entry);
    }

    /**
     * Diese Methode überprüft ob in den Firebase-Einträgen ein Eintrag mit dem übergebenen Namen ist.
     *
     * @param album_Name         Name des gesuchten Albums
     * @param resultCounterIndex bisheriger Zähler der gespeicherten Einträge
     * @return Int an welches Segment das Album eingeordnet werden kann
     */
    private int findEntryInFBDB(String album_Name, int resultCounterIndex) {
        int resultCounter = -1;
        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB -----------");
        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB suche Album: " + album_Name);
        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB resultCounter: " + resultCounterIndex);

        ArrayList<Integer> parentInt;
        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB songstatusListFBDB.size(): " + songstatusListFBDB.size());
        // When entries exist, the pairs are scanned for a matching album name. The extra pass at i
        // == size runs only when none matched, and it picks a new slot.
        if (songstatusListFBDB.size() != 0) {
            parentInt = new ArrayList<>();
            for (int i = 0; i <= songstatusFBDBParent.size(); i++) {
                if (i < songstatusFBDBParent.size()) {
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB ParentPair contains: " + songstatusFBDBParent.get(i).first);
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB ParentPair second: " + songstatusFBDBParent.get(i).second);
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB ParentPair abum_name: " + album_Name);
                    // The slot number is the text after the first underscore, e.g. "album_3" gives
                    // 3. parentInt collects every number seen, so after a full scan it holds all
                    // used slots.
                    int Anzahl = songstatusFBDBParent.get(i).first.indexOf("_") + 1;
                    String existingParent = songstatusFBDBParent.get(i).first.substring(Anzahl);
                    parentInt.add(Integer.parseInt(existingParent));
                    if (songstatusFBDBParent.get(i).second.equals(album_Name)) {
                        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB ParentPair existingParent: " + existingParent);
                        resultCounter = Integer.parseInt(existingParent);
                        break;
                    }
                } else {
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB ParentPair nicht gefundenes album_name: " + album_Name);
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB ParentPair nicht gefundenes n: " + songstatusFBDBParent.size());

                    int[] fullList = new int[songstatusFBDBParent.size()];
                    for (int j =0;j <songstatusFBDBParent.size(); j++){
                        String first = songstatusFBDBParent.get(j).first;
                        String second = songstatusFBDBParent.get(j).second;
                        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number index 1: " + fullList[j]);
                        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number first: " + first + " - second: " + second);
                    }
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number index 2: " + fullList[0]);

                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number erste Index in Liste: " + parentInt.get(0));
                    // This checks the first collected number, not the smallest. If it is not 0, a
                    // sentinel -1 is prepended so the gap scan below can report slot 0 as free.
                    if (parentInt.get(0) != 0){
                        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number erste Index in Liste IST NICHT 0");
                        parentInt.add(0, -1);// Damit der Index 0 endlich erkannt wird.
                    }

                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number parentInt.Size: " + parentInt.size());

                    for (int j = 0; j < parentInt.size(); j++) {
                        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number IndexListe i: " + j + ": " + parentInt.get(j));
                    }
                    Collections.sort(parentInt);
                    int[] arr = new int[parentInt.size()];
                    for (int j = 0; j < parentInt.size(); j++) {
                        arr[j] = parentInt.get(j);
                    }
                    int a = arr[0];
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number Diff 1: " + a);

                    // Lücken in der sortierten Indexfolge sammeln
                    ArrayList<Integer> resultList = new ArrayList<>();
                    // Gap scan over the sorted numbers: a tracks the offset arr[j] − j, and when
                    // the offset grows, each skipped value a + j is free. For [0,1,3], j = 2 gives
                    // 3 − 2 = 1 ≠ 0, so 2 is collected; for [-1,2,3], j = 1 collects 0 and 1.
                    for (int j = 0; j < arr.length; j++) {
                        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number Diff arr: " + arr[j]);
                        if (arr[j] - j != a) {
                            for (; a < arr[j] - j; a++) {
                                Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number Diff: " + (a + j) + " ");
                                resultList.add(a + j);
                            }
                        }
                    }
                    Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number resultList.size: " + resultList.size());

                    // With no gap the slots run from 0 to n−1, so the pair count n is the next
                    // number; slots 0, 1 and 2 give album_3.
                    if (resultList.size() == 0) {
                        int lastIndex = songstatusFBDBParent.size();
                        songstatusFBDBParent.add(lastIndex, new Pair<>("album_" + lastIndex, album_Name));
                        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number resultList.size == null lastIndex: " + lastIndex);
                        resultCounter = lastIndex;
                    }
                    else {
                        // The smallest gap g has 0..g−1 all taken, so the list holds at least g
                        // pairs and inserting at position g stays in range. An exception here
                        // leaves -1 for the fallback below.
                        try {
                            Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB missing Number Result: " + resultList.get(0));
                            int lastIndex = resultList.get(0);
                            songstatusFBDBParent.add(lastIndex, new Pair<>("album_" + lastIndex, album_Name));
                            resultCounter = resultList.get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            resultCounter = -1;
                        }
                    }
                    break;
                }
            }
        } else {
            // Reached with an empty local list, as on the first row of a save when nothing was
            // loaded. There resultCounterIndex -1 gives slot 0, which matches the "album_0" pair;
            // songstatusFBDBParent must already exist.
            Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB == 0");
            resultCounter = resultCounterIndex;
            resultCounter++;
            songstatusFBDBParent.add(0, new Pair<>("album_0", album_Name));
        }
        Log.d(TAG, "RealtimeDB saveDataInRealtimeDB findEntryInFBDB Return Index: " + resultCounter);
        // Fallback to the running counter: resultCounterFound 4 gives album_4 and moves the
        // counter to 5.
        if (resultCounter == -1) {
            resultCounter = resultCounterFound;
            resultCounterFound++;
            songstatusFBDBParent.add(resultCounter, new Pair<>("album_" + resultCounter, album_Name));
        }
        return resultCounter;
    }

}
