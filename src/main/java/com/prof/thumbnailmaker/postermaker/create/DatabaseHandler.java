/*
 * Stores saved posters in a SQLite table of id, picture path, type and ratio. insertTemplate adds
 * a row and returns its id. getTemplateListDes and getTemplate read rows through one query helper
 * that sorts by id, descending. Each method opens the database and closes the helper before
 * returning, so no connection stays open between calls.
 */
package com.prof.thumbnailmaker.postermaker.create;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved posters, one row each in TEMPLATES, with the type that lists them ("USER").
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private DatabaseHandler(Context context) {
        super(context, "templates.db", null, 1);
    }

    /**
     * Creates a new helper on each call, built on the application context so that no activity is
     * held; version 1 means onCreate builds the table on the first open.
     */
    public static DatabaseHandler getDbHandler(Context context) {
        return new DatabaseHandler(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TEMPLATES (TEMPLATE_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " THUMB_URI TEXT, TYPE TEXT, RATIO TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the new template's id.
     */
    public int insertTemplate(String thumbUri, String type, String ratio) {
        ContentValues values = new ContentValues();
        values.put("THUMB_URI", thumbUri);
        values.put("TYPE", type);
        values.put("RATIO", ratio);
        // insert returns -1 when the row can't be added, and that -1 is then returned as the id.
        int templateId = (int) getWritableDatabase().insert("TEMPLATES", null, values);
        close();
        return templateId;
    }

    /**
     * The templates of that type, newest first.
     */
    public ArrayList<TemplateInfo> getTemplateListDes(String type) {
        return query("TYPE = ?", type);
    }

    public TemplateInfo getTemplate(int templateId) {
        // TEMPLATE_ID is the primary key, so at most one row matches; with none, get(0) throws
        // IndexOutOfBoundsException.
        return query("TEMPLATE_ID = ?", String.valueOf(templateId)).get(0);
    }

    private ArrayList<TemplateInfo> query(String selection, String arg) {
        ArrayList<TemplateInfo> templates = new ArrayList<>();
        // The column order here fixes the indexes 0, 1 and 2 read below, and TYPE is only filtered
        // on, never read back. AUTOINCREMENT ids only grow, so sorting by id descending puts the
        // newest template first.
        Cursor cursor = getReadableDatabase().query("TEMPLATES", new String[]{"TEMPLATE_ID", "THUMB_URI", "RATIO"},
                selection, new String[]{arg}, null, null, "TEMPLATE_ID DESC");
        while (cursor.moveToNext()) {
            templates.add(new TemplateInfo(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        close();
        return templates;
    }
}
