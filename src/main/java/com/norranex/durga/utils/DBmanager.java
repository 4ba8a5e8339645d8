/*
 * Caches the app's content in a local SQLite database through Android's SQLiteOpenHelper. The
 * tables hold a config row, albums, tracks, servers, album-to-server folders, videos, promo
 * images, aarti entries, display rows, quotes, per-table version numbers and a user record. Write
 * methods build ContentValues and insert or update rows. Read methods query one table or an
 * album–track join, then either map the rows into Album, Song, Video, Aarti, Promo, Quote or User
 * objects or hand back the open Cursor. Albums, tracks, videos and aarti point at the rows table
 * through row_srno, so each display row can fetch its content, and a track's full link is
 * assembled from its album's server mapping.
 */
package com.norranex.durga.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.norranex.durga.fragments.User.User;
import com.norranex.durga.objects.Aarti;
import com.norranex.durga.objects.Album;
import com.norranex.durga.objects.Promo;
import com.norranex.durga.objects.Quote;
import com.norranex.durga.objects.Song;
import com.norranex.durga.objects.Video;
import com.norranex.durga.objects.YTVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * One helper instance manages a single database file; each query and write method obtains the
 * handle through getReadableDatabase or getWritableDatabase rather than keeping it in a field.
 */
public class DBmanager extends SQLiteOpenHelper{
    /**
     * Name of the database file that the helper opens, or creates on first use, in the app's
     * private database directory.
     */
    public static final String DATABASE_NAME = "APP_DB.db";
    /**
     * Version used by the one-argument constructor; when the file on disk carries a lower version,
     * onUpgrade wipes and rebuilds every table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * These names are concatenated into every statement below and must stay identical to the names
     * used in onCreate and onUpgrade.
     */
    private static final String TABLE_APP = "app";
    private static final String TABLE_ALBUM = "album";
    private static final String TABLE_SERVERS = "servers";
    private static final String TABLE_ALB_MAP = "album_serv_map";
    private static final String TABLE_MUSIC = "music_links";
    private static final String TABLE_VIDS = "vids";
    private static final String TABLE_PROMO = "promo";
    private static final String TABLE_AARTI = "aarti";
    private static final String TABLE_ROWS = "rows";
    private static final String TABLE_YT_VIDS = "yt_vids";
    private static final String TABLE_QUOTES = "quotes";
    private static final String TABLE_DB_VERS = "db_vers";
    private static final String TABLE_USER = "user";

    /**
     * Opens at DATABASE_VERSION; the file is not created until the first getReadableDatabase or
     * getWritableDatabase call, and that first call is when onCreate runs.
     */
    public DBmanager (Context activity) {
        super(activity, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Lets the caller choose the schema version: a value above the stored one triggers onUpgrade,
     * which drops all thirteen tables with their data and recreates them empty.
     */
    public DBmanager (Context activity, int dbversion) {
        super(activity, DATABASE_NAME, null, dbversion);
    }

    /**
     * Runs when the database file is first created and again from onUpgrade; it builds every table
     * empty, so content only appears after the add methods fill them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Config table: a title, the content version read by readDBver and the two ad flags read
        // by readAdvtControllers; updateAppTable and readDBver treat it as holding a single row.
        String CREATE_APP_TABLE = "CREATE TABLE " + TABLE_APP + "(app_srno INTEGER PRIMARY KEY, "
                + "title TEXT, db_update_ver INTEGER, " +
                "show_ad INTEGER, show_ad2 INTEGER)";
        db.execSQL(CREATE_APP_TABLE);

        // row_srno ties an album to an entry of the rows table, and genre is matched exactly by
        // getGenreAlbums and getGenreSongs; both are plain columns with no foreign key, so values
        // pointing nowhere are not rejected.
        String CREATE_ALBUM_TABLE = "CREATE TABLE " + TABLE_ALBUM + "(alb_srno INTEGER PRIMARY KEY, "
                + "title TEXT, alb_logo_link TEXT, row_srno INTEGER, genre Text)";
        db.execSQL(CREATE_ALBUM_TABLE);


        // Server base addresses; getSongLink puts serv_add at the front of a track's link.
        String CREATE_SERVERS_TABLE = "CREATE TABLE " + TABLE_SERVERS + "(serv_srno INTEGER PRIMARY KEY, "
                + "serv_add TEXT)";
        db.execSQL(CREATE_SERVERS_TABLE);


        // Maps an album to a server and a folder path; an album with several map rows gives
        // getSongLink several candidate rows, of which it reads only the first.
        String CREATE_ALBUM_SERV_MAP_TABLE = "CREATE TABLE " + TABLE_ALB_MAP + "(map_srno INTEGER PRIMARY KEY, "
                + "alb_srno INTEGER, serv_srno INTEGER, fold_path TEXT)";
        db.execSQL(CREATE_ALBUM_SERV_MAP_TABLE);


        // A track belongs to an album through alb_srno and sits in a display row through its own
        // row_srno, which is independent of the album's row_srno.
        String CREATE_MUSIC_LINKS_TABLE = "CREATE TABLE " + TABLE_MUSIC + "(lnk_srno INTEGER PRIMARY KEY, "
                + "display_name TEXT, file_name TEXT, alb_srno INTEGER, row_srno INTEGER)";
        db.execSQL(CREATE_MUSIC_LINKS_TABLE);


        // Videos carry both a display row and a genre, so getHomeVideos, getRowVideos and
        // getGenreVideos can each find them.
        String CREATE_VIDS_TABLE = "CREATE TABLE " + TABLE_VIDS + "(vid_srno INTEGER PRIMARY KEY, "
                + "vid_link TEXT, vid_descr TEXT, vid_thumb TEXT, row_srno INTEGER, genre Text)";
        db.execSQL(CREATE_VIDS_TABLE);


        // image_seq sets the slider order in getISliderImages; image_action and action_type are
        // stored and returned without being interpreted here.
        String CREATE_PROMO_TABLE = "CREATE TABLE " + TABLE_PROMO + "(image_srno INTEGER PRIMARY KEY, "
                + "image_link TEXT, image_seq INTEGER, image_action TEXT, action_type INTEGER)";
        db.execSQL(CREATE_PROMO_TABLE);


        // Aarti entries, found by display row through getHomeAarti and getRowAartis.
        String CREATE_AARTI_TABLE = "CREATE TABLE " + TABLE_AARTI + "(aarti_srno INTEGER PRIMARY KEY, "
                + "aarti_title TEXT, aarti_text_link TEXT,aarti_link TEXT, aarti_thumb_link TEXT, " +
                "row_srno INTEGER, genre Text)";
        db.execSQL(CREATE_AARTI_TABLE);

        // Display rows: row_srno is the key that the album, track, video and aarti tables refer
        // to, and getRows returns the rows sorted by it.
        String CREATE_ROWS_TABLE = "CREATE TABLE " + TABLE_ROWS + "(row_srno INTEGER PRIMARY KEY, "
                + "row_type INTEGER, row_title TEXT)";
        db.execSQL(CREATE_ROWS_TABLE);

        String CREATE_YT_VIDS_TABLE = "CREATE TABLE " + TABLE_YT_VIDS + "(srno INTEGER PRIMARY KEY, "
                + "vid_id TEXT)";
        db.execSQL(CREATE_YT_VIDS_TABLE);

        // quote_lang is stored as an integer code and returned as is by getQuotes.
        String CREATE_QUOTES_TABLE = "CREATE TABLE " + TABLE_QUOTES + "(quote_srno INTEGER PRIMARY KEY, "
                + "quote_text TEXT, quote_lang INTEGER)";
        db.execSQL(CREATE_QUOTES_TABLE);

        // Holds one version row per content table, keyed by table_no: updateQuoteDBVer writes
        // table_no 1 and updatePromoDBVer writes table_no 2. db_srno is left for SQLite to assign.
        String CREATE_DB_VERS_TABLE = "CREATE TABLE " + TABLE_DB_VERS + "(db_srno INTEGER PRIMARY KEY, "
                + "table_no INTEGER, table_name TEXT, table_db_vers INTEGER)";
        db.execSQL(CREATE_DB_VERS_TABLE);

        // email is the primary key, so inserting a second user with the same email fails in
        // addUserData instead of creating a duplicate row.
        String CREATE_USER_TABLE = "CREATE TABLE " + TABLE_USER + "(email TEXT PRIMARY KEY, "
                + "name TEXT, type INTEGER, active INTEGER)";
        db.execSQL(CREATE_USER_TABLE);

    }

    /**
     * Performs no migration: whatever the old and new versions are, every table is dropped with
     * its rows and onCreate rebuilds the empty schema, so all cached content has to be inserted
     * again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APP);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ALBUM);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ALB_MAP);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MUSIC);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROMO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_AARTI);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROWS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_YT_VIDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUOTES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DB_VERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER);

        // Has to come after all the drops, because each CREATE TABLE in onCreate lacks IF NOT
        // EXISTS and would throw on a table that is still present.
        onCreate(db);
    }

    /**
     * Removes the config table along with its row; readDBver, addAppData and the other app-table
     * calls fail until createAppTable has run again.
     */
    public void dropAppTable(){
        // Drop  table if existed
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APP);

    }

    /**
     * Repeats the app-table statement from onCreate; without IF NOT EXISTS it throws when the
     * table already exists, so dropAppTable must come first.
     */
    public void createAppTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        String CREATE_APP_TABLE = "CREATE TABLE " + TABLE_APP + "(app_srno INTEGER PRIMARY KEY, "
                + "title TEXT, db_update_ver INTEGER, " +
                "show_ad INTEGER, show_ad2 INTEGER)";
        db.execSQL(CREATE_APP_TABLE);
    }

    /**
     * Inserts the config row with an explicit app_srno; if that key already exists, insert returns
     * -1 and the old row stays unchanged.
     */
    public void addAppData(int app_srno, String SPNS_GYAN_title, int db_ver, int ad_show, int ad_show_2) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("app_srno", app_srno);
        values.put("title", SPNS_GYAN_title);
        values.put("db_update_ver", db_ver);
        values.put("show_ad", ad_show);
        values.put("show_ad2", ad_show_2);

        db.insert(TABLE_APP, null, values);
    }

    /**
     * A null where clause updates every row of the app table; on an empty table nothing changes,
     * so addAppData must have inserted the row beforehand.
     */
    public void updateAppTable(String spns_gyan, int db_vers, int ad_show, int ad_show_2){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("title", spns_gyan);
        values.put("db_update_ver", db_vers);
        values.put("show_ad", ad_show);
        values.put("show_ad2", ad_show_2);

        db.update(TABLE_APP,values, null, null);
    }

    /**
     * Caches one album under a caller-chosen key; a duplicate alb_srno makes insert return -1
     * instead of throwing, and the earlier album is kept.
     */
    public void addAlbumData(int alb_srno, String title,
                                   String logoLink, int row_srno, String genre) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("alb_srno", alb_srno);
        values.put("title", title);
        values.put("alb_logo_link", logoLink);
        values.put("row_srno", row_srno);
        values.put("genre", genre);

        db.insert(TABLE_ALBUM, null, values);
    }

    /**
     * Stores a server address exactly as given; getSongLink appends folder and file to it without
     * adding any separator.
     */
    public void addServerData(int serv_srno, String serv_add) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("serv_srno", serv_srno);
        values.put("serv_add", serv_add);

        db.insert(TABLE_SERVERS, null, values);
    }

    /**
     * Links an album to a server and a folder; getSongLink joins on both alb_srno and serv_srno,
     * so a map row whose server is missing still matches but contributes no address.
     */
    public void addServMapData(int map_srno, int alb_srno, int serv_srno, String fold_path ) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("map_srno", map_srno);
        values.put("alb_srno", alb_srno);
        values.put("serv_srno", serv_srno);
        values.put("fold_path", fold_path);

        db.insert(TABLE_ALB_MAP, null, values);
    }

    /**
     * alb_srno selects the album whose server mapping getSongLink uses; row_srno places the track
     * in a display row for getHomeSongs and getRowSongs.
     */
    public void addMusicData(int lnk_srno, String display_name, String file_name, int alb_srno, int row_srno ) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lnk_srno", lnk_srno);
        values.put("display_name", display_name);
        values.put("file_name", file_name);
        values.put("alb_srno", alb_srno);
        values.put("row_srno", row_srno);

        db.insert(TABLE_MUSIC, null, values);
    }

    //VIDEOS
    public void addVidsData(int vid_srno, String vid_link, String vid_descr, String vid_thumb, int row_srno, String genre) {
        // Stores a video under both a display row and a genre so it can be listed by either.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("vid_srno", vid_srno);
        values.put("vid_link", vid_link);
        values.put("vid_descr", vid_descr);
        values.put("vid_thumb", vid_thumb);
        values.put("row_srno", row_srno);
        values.put("genre", genre);

        db.insert(TABLE_VIDS, null, values);
    }

    /**
     * Stores only a key and an id string; getYTVideos later returns every stored pair.
     */
    public void addYTVidsData(int srno, String vid_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("srno", srno);
        values.put("vid_id", vid_id);

        db.insert(TABLE_YT_VIDS, null, values);
    }

    /**
     * Inserts each quote as a separate statement with no enclosing transaction: a duplicate
     * quote_srno makes only that insert return -1 while the loop carries on, and an empty list
     * inserts nothing.
     */
    public void addQuotesData(List<Quote> quotes) {
        SQLiteDatabase db = this.getWritableDatabase();


        // The size is read once before the loop, so the list must not change while it is being
        // inserted.
        int totalRecords = quotes.size();
        for(int i = 0; i < totalRecords; i++) {
            ContentValues values = new ContentValues();
            values.put("quote_srno", quotes.get(i).srno);
            values.put("quote_text", quotes.get(i).quote);
            values.put("quote_lang", quotes.get(i).lang);

            db.insert(TABLE_QUOTES, null, values);

        }
    }

    /**
     * Inserts a single slider image; addPromoData does the same for a whole list.
     */
    public void addISliderData(int image_srno, String image_link, int image_seq, String image_action, int action_type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("image_srno", image_srno);
        values.put("image_link", image_link);
        values.put("image_seq", image_seq);
        values.put("image_action", image_action);
        values.put("action_type", action_type);

        db.insert(TABLE_PROMO, null, values);
    }

    /**
     * Removes the promo table with its rows; createPromoTable must run before any promo insert or
     * read succeeds.
     */
    public void dropPromoTable(){
        // Drop  table if existed
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROMO);

    }

    /**
     * Same statement as in onCreate; without IF NOT EXISTS it throws if dropPromoTable has not run
     * first.
     */
    public void createPromoTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        String CREATE_PROMO_TABLE = "CREATE TABLE " + TABLE_PROMO + "(image_srno INTEGER PRIMARY KEY, "
                + "image_link TEXT, image_seq INTEGER, image_action TEXT, action_type INTEGER)";
        db.execSQL(CREATE_PROMO_TABLE);
    }

    /**
     * One ContentValues is reused for every promo. That works because each pass overwrites all
     * five keys before inserting; a key set for only some promos would carry the previous promo's
     * value into the next insert.
     */
    public void addPromoData(List<Promo> promos){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (int i = 0; i < promos.size(); i++) {
            values.put("image_srno", promos.get(i).image_srno);
            values.put("image_link", promos.get(i).image_link);
            values.put("image_seq", promos.get(i).image_seq);
            values.put("image_action", promos.get(i).image_action);
            values.put("action_type", promos.get(i).action_type);
            db.insert(TABLE_PROMO, null, values);
        }
    }

    /**
     * Upserts the version row for table_no 2: it counts the matching rows, then either updates
     * their version or inserts a row named promo. Example: the first call with 7 inserts (2,
     * promo, 7), and a later call with 8 changes that row to 8.
     */
    public void updatePromoDBVer(int db_vers){
        SQLiteDatabase dbr = this.getReadableDatabase();
        Cursor c = dbr.query(TABLE_DB_VERS,
                new String[]{"count(*)"},
                TABLE_DB_VERS + ".table_no = ?",
                new String[]{"2"}, null, null, null);
        // count(*) always yields one row, so moveToFirst succeeds even when no version row exists;
        // rcount is then 0 and the insert branch runs.
        c.moveToFirst();
        int rcount = c.getInt(0);
        c.close();

        if(rcount > 0 ) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("table_db_vers", db_vers);
            db.update(TABLE_DB_VERS, values, TABLE_DB_VERS + ".table_no = ?",
                    new String[]{"2"});
        }
        else{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("table_no", 2);
            values.put("table_name", "promo");
            values.put("table_db_vers", db_vers);
            db.insert(TABLE_DB_VERS, null, values);
        }

    }

    /**
     * Stores an aarti entry under a display row; genre is written but no query in this class reads
     * the aarti genre back.
     */
    public void addAartiData(int aarti_srno, String aarti_title, String aarti_text_link, String aarti_link, String aarti_thumb_link, int row_srno, String genre){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("aarti_srno", aarti_srno);
        values.put("aarti_title", aarti_title);
        values.put("aarti_text_link", aarti_text_link);
        values.put("aarti_link", aarti_link);
        values.put("aarti_thumb_link", aarti_thumb_link);
        values.put("row_srno", row_srno);
        values.put("genre", genre);
        db.insert(TABLE_AARTI, null, values);

    }

    /**
     * Creates a display row; row_srno doubles as its sort key in getRows.
     */
    public void addRowData(int rowSrno, int type, String rowTitle){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("row_srno", rowSrno);
        values.put("row_type", type);
        values.put("row_title", rowTitle);
        db.insert(TABLE_ROWS, null, values);
    }

    /**
     * Returns db_update_ver from the first app row, or 0 when the table is empty, so a stored 0
     * cannot be told apart from a missing row.
     */
    public int readDBver(){
        SQLiteDatabase db = this.getReadableDatabase();
        int db_ver = 0;
        Cursor c = db.query(TABLE_APP, new String[]{"db_update_ver"}, null, null, null, null, null);
        if(c != null && c.getCount() > 0){
            c.moveToFirst();
            db_ver = c.getInt(0);
            c.close();
            return db_ver;
        }
        else {
            c.close();
            return db_ver;
        }
    }

    /**
     * Returns the version stored for table_no 1, the quotes row, or 0 when updateQuoteDBVer has
     * never run.
     */
    public int readQuoteDBver(){
        SQLiteDatabase db = this.getReadableDatabase();
        int db_ver = 0;
        Cursor c = db.query(TABLE_DB_VERS, new String[]{"table_db_vers"},
                TABLE_DB_VERS + ".table_no = ?", new String[]{"1"}, null, null, null);
        if(c != null && c.getCount() > 0){
            c.moveToFirst();
            db_ver = c.getInt(0);
            c.close();
            return db_ver;
        }
        else {
            c.close();
            return db_ver;
        }
    }

    /**
     * Reads the version row for any table_no; for example, readPromoDBver(2) returns what
     * updatePromoDBVer last wrote, and a table_no with no row yields 0.
     */
    public int readPromoDBver(int table_no){
        SQLiteDatabase db = this.getReadableDatabase();
        int db_ver = 0;
        Cursor c = db.query(TABLE_DB_VERS,  new String[]{TABLE_DB_VERS+".table_db_vers"},
                TABLE_DB_VERS + ".table_no = ?",
                new String[]{Integer.toString(table_no)}, null, null, null);
        if(c != null && c.getCount() > 0){
            c.moveToFirst();
            db_ver = c.getInt(0);
            c.close();
            return db_ver;
        }
        else {
            c.close();
            return db_ver;
        }
    }

    /**
     * Same count-then-update-or-insert pattern as updatePromoDBVer, applied to table_no 1 with the
     * name quotes.
     */
    public void updateQuoteDBVer(int db_vers){
        SQLiteDatabase dbr = this.getReadableDatabase();
        Cursor c = dbr.query(TABLE_DB_VERS,
                new String[]{"count(*)"}, TABLE_DB_VERS + ".table_no = ?",
                new String[]{"1"}, null, null, null);
        c.moveToFirst();
        int rcount = c.getInt(0);
        c.close();
        if(rcount > 0 ) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("table_db_vers", db_vers);
            db.update(TABLE_DB_VERS, values, "table_no = ?", new String[]{"1"});
        }
        else{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("table_no", 1);
            values.put("table_name", "quotes");
            values.put("table_db_vers", db_vers);
            db.insert(TABLE_DB_VERS, null, values);
        }

    }

    /**
     * Returns every quote in the order SQLite reads the table; an empty table yields an empty list
     * rather than null.
     */
    public List<Quote> getQuotes(){
        List<Quote> oneLinerQuotes = new ArrayList<Quote>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_QUOTES, new String[]{TABLE_QUOTES+".quote_srno", TABLE_QUOTES+".quote_text",
                        TABLE_QUOTES+".quote_lang"}, null, null, null, null, null
        );

        if(c != null && c.getCount() > 0){
            int rcount = c.getCount();
            c.moveToFirst();
            // Iterates exactly getCount times after moveToFirst, so each moveToNext lands on the
            // next row and the final one steps past the end without a read; the other
            // list-building loops below follow the same pattern.
            for(int i = 0; i < rcount; i++){
                Quote qt = new Quote();
                qt.srno = c.getInt(0);
                qt.quote = c.getString(1);
                qt.lang = c.getInt(2);
                oneLinerQuotes.add(qt);
                c.moveToNext();
            }
        }
        c.close();
        return oneLinerQuotes;
    }

    //READ APP TABLE
    public boolean appTablePopulated(){
        // Returns true when the app table has at least one row; all columns are selected but only
        // the row count is used.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_APP, null, null, null, null,null, null
        );

        if(c != null && c.getCount() > 0){
            c.close();
            return true;
        }
        c.close();
        return false;
    }

    /**
     * Hands back an open cursor sorted by row_srno and positioned before the first row, and the
     * caller must close it. An empty table gives null instead of an empty cursor, which is the
     * convention for every cursor-returning method here.
     */
    public Cursor getRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(
                TABLE_ROWS,
                new String[]{TABLE_ROWS + ".row_srno", TABLE_ROWS + ".row_type", TABLE_ROWS + ".row_title" },
                null,
                null, null,null, TABLE_ROWS + ".row_srno"
        );

        if(c != null && c.getCount() > 0) {
            return c;
        }
        return null;
    }

    /**
     * The inner join grouped by alb_srno gives one row per album together with its track count,
     * and an album with no track has no joined rows and is left out. Example: album 4 with tracks
     * 10, 11 and 12 yields (4, title, logo, 3).
     */
    public Cursor getAllAlbums(){
        SQLiteDatabase db = this.getReadableDatabase();
        String JOIN_TABLE_QUERY = TABLE_ALBUM+" INNER JOIN "+TABLE_MUSIC+" ON " + TABLE_MUSIC + ".alb_srno = " + TABLE_ALBUM + ".alb_srno" ;
        Cursor c = db.query(JOIN_TABLE_QUERY, new String[]{TABLE_ALBUM + ".alb_srno", TABLE_ALBUM + ".title", TABLE_ALBUM + ".alb_logo_link", "COUNT("+TABLE_MUSIC + ".lnk_srno)" },
                null,
                null, TABLE_ALBUM + ".alb_srno",null, null
        );

        if(c != null && c.getCount() > 0) {
            return c;
        }
        return null;
    }

    /**
     * Returns every video's key, link, description and thumbnail without filtering or ordering, or
     * null when the table is empty.
     */
    public Cursor getAllVideos() {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query(TABLE_VIDS, new String[]{TABLE_VIDS + ".vid_srno", TABLE_VIDS + ".vid_link",
                        TABLE_VIDS + ".vid_descr", TABLE_VIDS + ".vid_thumb" },
                null,
                null, null,null, null
        );
        if(c != null && c.getCount() > 0){
            return c;
        }
        return null;
    }

    /**
     * Maps every aarti row into a list, or returns null when the table is empty; getHomeAarti
     * returns an empty list in that case instead.
     */
    public List<Aarti> getAllAartis(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_AARTI, new String[]{TABLE_AARTI + ".aarti_srno", TABLE_AARTI + ".aarti_title",
                        TABLE_AARTI + ".aarti_text_link", TABLE_AARTI + ".aarti_link", TABLE_AARTI + ".aarti_thumb_link"}, null,
                null, null,null, null
        );
        if(c != null && c.getCount() > 0){
            List<Aarti> list = new ArrayList<>();
            // looping through all rows and adding to list
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++) {
                Aarti aarti = new Aarti();
                aarti.aarti_srno = c.getInt(0);
                aarti.aarti_title = c.getString(1);
                aarti.aarti_text_link = c.getString(2);
                aarti.aarti_link = c.getString(3);
                aarti.aarti_thumb_link = c.getString(4);
                list.add(aarti);
                c.moveToNext();
            }
            return list;
        }
        return null;
    }

    public Cursor getGenres(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_APP, new String[]{TABLE_APP + ".genre_disp1", TABLE_APP + ".genre_disp2",
                        TABLE_APP + ".genre_disp3", TABLE_APP + ".genre_disp4", TABLE_APP + ".genre_disp5"},
                null,
                null, null,null, null
        );

        if(c != null && c.getCount() > 0) {
            return c;
        }
        return null;
    }

    /**
     * Uses the same grouped join as getAllAlbums but keeps only albums whose genre equals the
     * argument exactly; it returns null, not an empty list, when nothing matches.
     */
    public List<Album> getGenreAlbums(String genre){
        SQLiteDatabase db = this.getReadableDatabase();
        String JOIN_TABLE_QUERY = TABLE_ALBUM+" INNER JOIN "+TABLE_MUSIC+" ON " + TABLE_MUSIC + ".alb_srno = " + TABLE_ALBUM + ".alb_srno" ;
        Cursor c = db.query(JOIN_TABLE_QUERY, new String[]{TABLE_ALBUM + ".alb_srno", TABLE_ALBUM + ".title", TABLE_ALBUM + ".alb_logo_link", "COUNT("+TABLE_MUSIC + ".lnk_srno)"},
                TABLE_ALBUM+".genre = ?", new String[]{genre}, TABLE_ALBUM + ".alb_srno",null, null
        );

        if(c != null && c.getCount() > 0){
            List<Album> albums = new ArrayList<>();
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++) {
                Album album = new Album();
                album.alb_srno = c.getInt(0);
                album.name = c.getString(1);
                album.thumb_url = c.getString(2);
                album.numOfSongs = c.getInt(3);
                albums.add(album);
                c.moveToNext();
            }
            return albums;
        }

        return null;
    }

    /**
     * Has no GROUP BY, so COUNT collapses the join into a single row holding the album's key,
     * title and track count. SQLite returns that aggregate row even when no track matches, with a
     * count of 0 and null album columns.
     */
    public Cursor getSingleAlbum(int albm_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        String JOIN_TABLE_QUERY = TABLE_ALBUM+" INNER JOIN "+TABLE_MUSIC+" ON " + TABLE_MUSIC + ".alb_srno = " + TABLE_ALBUM + ".alb_srno" ;
        Cursor c = db.query(JOIN_TABLE_QUERY, new String[]{TABLE_ALBUM + ".alb_srno", TABLE_ALBUM + ".title", "COUNT("+TABLE_MUSIC + ".lnk_srno)"},
                TABLE_ALBUM+".alb_srno = ?", new String[]{Integer.toString(albm_srno)}, null,null, null
        );

        if(c != null && c.getCount() > 0) {
            return c;

        }
        return null;
    }

    /**
     * Grouped album query for one display row, returned as a cursor whose columns are key, title,
     * logo link and track count.
     */
    public Cursor getRowAlbums(int row_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        String JOIN_TABLE_QUERY = TABLE_ALBUM+" INNER JOIN "+TABLE_MUSIC+" ON " + TABLE_MUSIC + ".alb_srno = " + TABLE_ALBUM + ".alb_srno" ;
        Cursor c = db.query(JOIN_TABLE_QUERY, new String[]{TABLE_ALBUM + ".alb_srno", TABLE_ALBUM + ".title", TABLE_ALBUM + ".alb_logo_link", "COUNT("+TABLE_MUSIC + ".lnk_srno)"},
                TABLE_ALBUM+".row_srno = ?", new String[]{Integer.toString(row_srno)}, TABLE_ALBUM + ".alb_srno",null, null);
        if(c != null && c.getCount() > 0) {
            return c;
        }
        return null;
    }

    /**
     * Runs the same query as getRowAlbums but maps it to Album objects; it returns an empty list
     * when the row has no albums, so callers need no null check.
     */
    public List<Album> getHomeAlbums(int row_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        String JOIN_TABLE_QUERY = TABLE_ALBUM+" INNER JOIN "+TABLE_MUSIC+" ON " + TABLE_MUSIC + ".alb_srno = " + TABLE_ALBUM + ".alb_srno" ;
        Cursor c = db.query(JOIN_TABLE_QUERY, new String[]{TABLE_ALBUM + ".alb_srno", TABLE_ALBUM + ".title", TABLE_ALBUM + ".alb_logo_link", "COUNT("+TABLE_MUSIC + ".lnk_srno)"},
                TABLE_ALBUM+".row_srno = ?", new String[]{Integer.toString(row_srno)}, TABLE_ALBUM + ".alb_srno",null, null);
        List<Album> albums = new ArrayList<>();
        if(c != null && c.getCount() > 0) {
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++) {
                Album album = new Album();
                album.alb_srno = c.getInt(0);
                album.name = c.getString(1);
                album.thumb_url = c.getString(2);
                album.numOfSongs = c.getInt(3);
                albums.add(album);
                c.moveToNext();
            }

        }
        return albums;
    }

    //Video part
    public List<Video> getGenreVideos(String genre) {
        // Filters videos by an exact genre match; returns null when none match.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_VIDS, new String[]{TABLE_VIDS + ".vid_srno", TABLE_VIDS + ".vid_link",
                        TABLE_VIDS + ".vid_descr", TABLE_VIDS + ".vid_thumb" },
                TABLE_VIDS+".genre = ?",
                new String[]{genre}, null,null, null
        );
        if(c != null && c.getCount() > 0){
            List<Video> videos = new ArrayList<>();
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                Video vid = new Video();
                vid.vid_srno = c.getInt(0);
                vid.vid_link = c.getString(1);
                vid.vid_descr = c.getString(2);
                vid.vid_thumb = c.getString(3);
                videos.add(vid);
                c.moveToNext();
            }
            return  videos;
        }

        return null;
    }

    /**
     * Reads the whole yt_vids table in table order and returns null when it is empty.
     */
    public List<YTVideo> getYTVideos(String genre) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_YT_VIDS, new String[]{TABLE_YT_VIDS + ".srno", TABLE_YT_VIDS + ".vid_id"  },
                null, null, null,null, null
        );
        if(c != null && c.getCount() > 0){
            List<YTVideo> videos = new ArrayList<>();
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                YTVideo vid = new YTVideo();
                vid.srno = c.getInt(0);
                vid.vid_id = c.getString(1);
                videos.add(vid);
                c.moveToNext();
            }
            return videos;
        }
        return null;
    }

    /**
     * Cursor over the videos whose row_srno matches, or null when there are none.
     */
    public Cursor getRowVideos(int row_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_VIDS, new String[]{TABLE_VIDS + ".vid_srno", TABLE_VIDS + ".vid_link",
                        TABLE_VIDS + ".vid_descr", TABLE_VIDS + ".vid_thumb" },
                TABLE_VIDS+".row_srno = ?",
                new String[]{Integer.toString(row_srno)}, null,null, null
        );
        if(c != null && c.getCount() > 0){
            return c;
        }
        return null;
    }

    public Cursor getFeaturedAlbums() {
        SQLiteDatabase db = this.getReadableDatabase();
        String JOIN_TABLE_QUERY = TABLE_ALBUM+" INNER JOIN "+TABLE_MUSIC+" ON " + TABLE_MUSIC + ".alb_srno = " + TABLE_ALBUM + ".alb_srno" ;
        Cursor c = db.query(JOIN_TABLE_QUERY, new String[]{TABLE_ALBUM + ".alb_srno", TABLE_ALBUM + ".title", TABLE_ALBUM + ".alb_logo_link", "COUNT("+TABLE_MUSIC + ".lnk_srno)"},
                TABLE_ALBUM+".featured = ?", new String[]{"1"}, TABLE_ALBUM + ".alb_srno",null, null);
        if(c != null && c.getCount() > 0) {
            return c;
        }
        return null;
    }

    /**
     * Binds the album key as a string to the placeholder, closes the cursor on both paths, and
     * returns null when the album has no tracks.
     */
    public List<Song> getAlbumSongs(String alb_srno) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_MUSIC, new String[]{TABLE_MUSIC + ".lnk_srno", TABLE_MUSIC + ".display_name",
                        TABLE_MUSIC + ".file_name", TABLE_MUSIC + ".alb_srno" },
                TABLE_MUSIC+".alb_srno = ?",
                new String[]{alb_srno}, null,null, null
        );

        if(c != null && c.getCount() > 0) {
            ArrayList<Song> songs = new ArrayList<>();
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                Song song = new Song();
                song.srno = c.getInt(0);
                song.display_name = c.getString(1);
                song.file_name = c.getString(2);
                song.alb_srno = c.getInt(3);
                songs.add(song);
                c.moveToNext();
            }
            c.close();
            return songs;
        }
        c.close();
        return null;
    }

    /**
     * Filters tracks by their album's genre through the join and sorts them by display name, so
     * tracks from different albums interleave alphabetically.
     */
    public List<Song> getGenreSongs(String genre) {
        SQLiteDatabase db = this.getReadableDatabase();
        String JOIN_TABLE_QUERY = TABLE_ALBUM+" INNER JOIN "+TABLE_MUSIC+" ON " + TABLE_MUSIC + ".alb_srno = " + TABLE_ALBUM + ".alb_srno" ;
        Cursor c = db.query(JOIN_TABLE_QUERY, new String[]{TABLE_MUSIC + ".lnk_srno", TABLE_MUSIC + ".display_name",
                        TABLE_MUSIC + ".file_name", TABLE_MUSIC + ".alb_srno"},
                TABLE_ALBUM+".genre = ?", new String[]{genre},
                null,null, TABLE_MUSIC + ".display_name ASC"
        );
        if(c != null && c.getCount() > 0) {
            ArrayList<Song> songs = new ArrayList<>();
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                Song song = new Song();
                song.srno = c.getInt(0);
                song.display_name = c.getString(1);
                song.file_name = c.getString(2);
                song.alb_srno = c.getInt(3);
                songs.add(song);
                c.moveToNext();
            }
            c.close();
            return songs;
        }

        c.close();

        return null;
    }

    /**
     * Selects tracks by their own row_srno rather than their album's, sorts them by name and
     * returns an empty list when there are none.
     */
    public List<Song> getHomeSongs(int row_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_MUSIC, new String[]{TABLE_MUSIC + ".lnk_srno", TABLE_MUSIC + ".display_name",
                        TABLE_MUSIC + ".file_name", TABLE_MUSIC + ".alb_srno"},
                TABLE_MUSIC+".row_srno = ?",
                new String[]{Integer.toString(row_srno)}, null,null, TABLE_MUSIC + ".display_name ASC"
        );
        ArrayList<Song> songs = new ArrayList<>();
        if(c != null && c.getCount() > 0) {
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                Song song = new Song();
                song.srno = c.getInt(0);
                song.display_name = c.getString(1);
                song.file_name = c.getString(2);
                song.alb_srno = c.getInt(3);
                songs.add(song);
                c.moveToNext();
            }
        }

        c.close();

        return songs;
    }

    /**
     * Every track, unsorted, or null when the music table is empty.
     */
    public ArrayList<Song> getAllSongs() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_MUSIC, new String[]{TABLE_MUSIC + ".lnk_srno", TABLE_MUSIC + ".display_name",
                        TABLE_MUSIC + ".file_name", TABLE_MUSIC + ".alb_srno"},
                null, null, null,null, null
        );
        if(c != null && c.getCount() > 0) {
            ArrayList<Song> songs = new ArrayList<>();
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                Song song = new Song();
                song.srno = c.getInt(0);
                song.display_name = c.getString(1);
                song.file_name = c.getString(2);
                song.alb_srno = c.getInt(3);
                songs.add(song);
                c.moveToNext();
            }
            return songs;
        }
        return null;
    }

    /**
     * Builds a track's full link by plain concatenation. Example: serv_add "A/", fold_path "b/"
     * and file_name "c.mp3" give "A/b/c.mp3". No separator is added, so the stored parts must
     * carry their own slashes.
     */
    public String getSongLink(int lnk_srno) {
        String songLink = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Starts from the album map, optionally attaches its server, then keeps only map rows of
        // the track's album; a track whose album has no map row yields no row, and the method
        // returns null.
        String JOIN_TABLE_QUERY =
                TABLE_ALB_MAP + " LEFT JOIN " + TABLE_SERVERS +
                        " ON " + TABLE_SERVERS + ".serv_srno = " + TABLE_ALB_MAP +".serv_srno JOIN " + TABLE_MUSIC +
                        " ON " + TABLE_ALB_MAP + ".alb_srno = " + TABLE_MUSIC + ".alb_srno" ;
        Cursor c = db.query( JOIN_TABLE_QUERY,
                new String[]{TABLE_SERVERS + ".serv_add",TABLE_ALB_MAP+".fold_path", TABLE_MUSIC+".file_name"},
                TABLE_MUSIC+".lnk_srno = ?",
                new String[]{Integer.toString(lnk_srno)}, null,null, null
        );

        if(c != null && c.getCount() > 0){
            // Only the first row is used; if the LEFT JOIN found no server, getString(0) is null
            // and Java concatenation puts the text null at the start of the link.
            c.moveToFirst();
            // server address + folder path + file name
            songLink = c.getString(0) + c.getString(1) + c.getString(2);
            c.close();
            return songLink;
        }
        c.close();
        return songLink;

    }

    /**
     * Promo rows sorted by image_seq ascending, so the slider order follows image_seq rather than
     * the key.
     */
    public Cursor getISliderImages(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_PROMO,
                new String[]{TABLE_PROMO + ".image_srno", TABLE_PROMO + ".image_link", TABLE_PROMO + ".image_seq",
                        TABLE_PROMO + ".image_action", TABLE_PROMO + ".action_type"},
                null,  null, null, null, TABLE_PROMO + ".image_seq ASC"
        );
        if(c != null && c.getCount() > 0 ){
            return c;
        }
        return null;
    }

    /**
     * Looks up one promo by its key and returns null when it is absent.
     */
    public Promo getPromo(int srno){
        SQLiteDatabase db = this.getReadableDatabase();;
        Cursor c = db.query(TABLE_PROMO,
                new String[]{TABLE_PROMO + ".image_srno", TABLE_PROMO + ".image_link", TABLE_PROMO + ".image_seq",
                        TABLE_PROMO + ".image_action", TABLE_PROMO + ".action_type"},
                TABLE_PROMO+".image_srno = ?", new String[]{Integer.toString(srno)}, null, null, null
        );
        if(c != null && c.getCount() > 0){
            Promo promo = new Promo();
            int rcount = c.getCount();
            c.moveToFirst();
            promo.image_srno = c.getInt(0);
            promo.image_link = c.getString(1);
            promo.image_seq = c.getInt(2);
            promo.image_action = c.getString(3);
            promo.action_type = c.getInt(4);
            return promo;
        }
        return null;
    }

    /**
     * Maps all promos in table order, without sorting by image_seq, and returns null when there
     * are none.
     */
    public List<Promo> getAllPromo(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_PROMO,
                new String[]{TABLE_PROMO + ".image_srno", TABLE_PROMO + ".image_link", TABLE_PROMO + ".image_seq",
                        TABLE_PROMO + ".image_action", TABLE_PROMO + ".action_type"},
                null,  null, null, null, null
        );
        if(c != null && c.getCount() > 0){
            List<Promo> promoList = new ArrayList<Promo>();
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                Promo promo = new Promo();
                promo.image_srno = c.getInt(0);
                promo.image_link = c.getString(1);
                promo.image_seq = c.getInt(2);
                promo.image_action = c.getString(3);
                promo.action_type = c.getInt(4);
                promoList.add(promo);
                c.moveToNext();
            }

            return promoList;
        }
        return null;
    }

    /**
     * Videos in one display row mapped into a list; an empty list comes back when the row has no
     * videos.
     */
    public List<Video> getHomeVideos(int row_srno) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_VIDS, new String[]{TABLE_VIDS + ".vid_srno", TABLE_VIDS + ".vid_link",
                        TABLE_VIDS + ".vid_descr", TABLE_VIDS + ".vid_thumb" },
                TABLE_VIDS+".row_srno = ?",
                new String[]{Integer.toString(row_srno)}, null,null, null
        );
        List<Video> videos = new ArrayList<>();
        if(c != null && c.getCount() > 0){
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                Video vid = new Video();
                vid.vid_srno = c.getInt(0);
                vid.vid_link = c.getString(1);
                vid.vid_descr = c.getString(2);
                vid.vid_thumb = c.getString(3);
                videos.add(vid);
                c.moveToNext();
            }
        }
        return videos;
    }

    /**
     * Aarti entries in one display row; an empty list comes back when none match.
     */
    public List<Aarti> getHomeAarti(int row_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_AARTI, new String[]{TABLE_AARTI + ".aarti_srno", TABLE_AARTI + ".aarti_title",
                        TABLE_AARTI + ".aarti_text_link", TABLE_AARTI + ".aarti_link", TABLE_AARTI + ".aarti_thumb_link"}, TABLE_AARTI+".row_srno = ?",
                new String[]{Integer.toString(row_srno)}, null,null, null);
        List<Aarti> aartis = new ArrayList<>();
        if(c != null && c.getCount() > 0) {
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                Aarti aarti = new Aarti();
                aarti.aarti_srno = c.getInt(0);
                aarti.aarti_title = c.getString(1);
                aarti.aarti_text_link = c.getString(2);
                aarti.aarti_link = c.getString(3);
                aarti.aarti_thumb_link = c.getString(4);
                aartis.add(aarti);
                c.moveToNext();
            }
        }
        return aartis;
    }

    /**
     * Cursor over the same columns as getHomeAarti, or null when the row is empty.
     */
    public Cursor getRowAartis(int row_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_AARTI, new String[]{TABLE_AARTI + ".aarti_srno", TABLE_AARTI + ".aarti_title",
                        TABLE_AARTI + ".aarti_text_link", TABLE_AARTI + ".aarti_link", TABLE_AARTI + ".aarti_thumb_link"},
                TABLE_AARTI+".row_srno = ?",
                new String[]{Integer.toString(row_srno)}, null, null, null);
        if(c != null && c.getCount() > 0) {
            return c;
        }
        return null;
    }

    /**
     * Tracks by their own row_srno in table order, unlike getHomeSongs, which sorts them by name.
     */
    public Cursor getRowSongs(int row_srno) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_MUSIC, new String[]{TABLE_MUSIC + ".lnk_srno", TABLE_MUSIC + ".display_name",
                        TABLE_MUSIC + ".file_name", TABLE_MUSIC + ".alb_srno" }, TABLE_MUSIC+".row_srno = ?",
                new String[]{Integer.toString(row_srno)}, null, null, null
        );
        if(c != null && c.getCount() > 0) {
            return c;
        }
        return null;
    }

    /**
     * Cursor holding at most one track, since lnk_srno is the primary key.
     */
    public Cursor getSingleSong(int lnk_srno) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_MUSIC, new String[]{TABLE_MUSIC + ".lnk_srno", TABLE_MUSIC + ".display_name",
                        TABLE_MUSIC + ".file_name", TABLE_MUSIC + ".alb_srno" }, TABLE_MUSIC+".lnk_srno = ?",
                new String[]{Integer.toString(lnk_srno)}, null, null, null
        );
        if(c != null && c.getCount() > 0) {
            return c;
        }
        return null;
    }

    /**
     * COUNT without GROUP BY always yields one row, so an album with no tracks gets 0 from the
     * query itself rather than from the fallback return.
     */
    public int get_song_count(String alb_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_MUSIC,
                new String[] {"COUNT(lnk_srno) as song_count" },
                "alb_srno = ?", new String[]{alb_srno}, null, null, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            return c.getInt(0);
        }
        return 0;
    }

    /**
     * Logo link of one album, or null when the key is unknown or the stored link is null.
     */
    public String getThumbURL(int alb_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        String thumb_url = null;
        Cursor c = db.query(TABLE_ALBUM, new String[] {TABLE_ALBUM+".alb_logo_link" },
                "alb_srno = ?", new String[]{Integer.toString(alb_srno)}, null, null, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            thumb_url = c.getString(0);
        }
        c.close();
        return thumb_url;
    }

    /**
     * Title of one album, or null when no album has that key.
     */
    public String getAlbumTitle(int alb_srno){
        SQLiteDatabase db = this.getReadableDatabase();
        String album_title = null;
        Cursor c = db.query(TABLE_ALBUM,
                new String[] {"title" },
                "alb_srno = ?",
                new String[]{Integer.toString(alb_srno)},
                null, null, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            album_title = c.getString(0);
        }
        c.close();
        return album_title;
    }

    /**
     * Cursor over the two ad flags of the config row, or null when the app table is empty.
     */
    public Cursor readAdvtControllers(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor  = db.query(TABLE_APP,
                new String[]{TABLE_APP + ".show_ad", TABLE_APP + ".show_ad2"}, null, null, null, null, null);
        if(cursor != null && cursor.getCount() > 0){
            return cursor;
        }
        return null;
    }

    /**
     * Takes the key as a string bound to the placeholder; returns the one matching video, or null.
     */
    public Video getVideo(String srno) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query(TABLE_VIDS, new String[]{TABLE_VIDS + ".vid_srno", TABLE_VIDS + ".vid_link",
                        TABLE_VIDS + ".vid_descr", TABLE_VIDS + ".vid_thumb" },
                "vid_srno = ?",
                new String[]{srno}, null,null, null
        );

        if(c != null && c.getCount() > 0) {
            c.moveToFirst();
            Video vid = new Video();
            vid.vid_srno = c.getInt(0);
            vid.vid_link = c.getString(1);
            vid.vid_descr = c.getString(2);
            vid.vid_thumb = c.getString(3);
            return vid;
         }
        return null;
    }

    /**
     * Returns the first user row, mapped to a User, or null when none is stored.
     */
    public User getUserDetailDB(){
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query(TABLE_USER, new String[]{TABLE_USER + ".email", TABLE_USER + ".name",
                        TABLE_USER + ".type", TABLE_USER + ".active" },
                null,
                null, null,null, null
        );

        if(c != null && c.getCount() > 0) {
            c.moveToFirst();
            User user = new User();
            user.email = c.getString(0);
            user.name = c.getString(1);
            user.type = c.getInt(2);
            user.active = c.getInt(3);
            return user;
        }
        return null;
    }

    /**
     * Stores the user's four fields; because the table is keyed on email, calling it again with
     * the same email leaves the existing row in place and insert returns -1.
     */
    public void addUserData (User user){
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("email", user.email);
        values.put("name", user.name);
        values.put("type", user.type);
        values.put("active", user.active);

        db.insert(TABLE_USER, null, values);
    }

    /**
     * A null where clause deletes every row of the user table, and the number of rows removed is
     * logged.
     */
    public void deleteUserData(User user){
        SQLiteDatabase db = this.getReadableDatabase();
        int rows = db.delete(TABLE_USER,
                null, null);
        Log.d("Rows Deleted:", Integer.toString(rows));
    }

    /**
     * Finds tracks whose display name contains the query anywhere and returns them in table order;
     * no match gives an empty list.
     */
    public ArrayList<Song> searchQuery(String query) {
        ArrayList<Song> query_result = new ArrayList<Song>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(
                TABLE_MUSIC, new String[]{TABLE_MUSIC + ".lnk_srno", TABLE_MUSIC + ".display_name",
                        TABLE_MUSIC + ".file_name", TABLE_MUSIC + ".alb_srno" },
                TABLE_MUSIC+".display_name like ?",
                new String[]{"%"+query+"%"}, null, null,null
        );

        if(c.getCount() > 0){
            int rcount = c.getCount();
            c.moveToFirst();
            for(int i = 0 ; i < rcount; i++){
                Song song = new Song();
                song.srno = c.getInt(0);
                song.display_name = c.getString(1);
                song.file_name = c.getString(2);
                song.alb_srno = c.getInt(3);
                query_result.add(song);
                c.moveToNext();
            }
        }
        c.close();
        return query_result;
    }

    // Downgrades are ignored instead of failing.
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

}
