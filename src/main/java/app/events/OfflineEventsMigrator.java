/*
 * Moves rows from a legacy SQLite database into the core event store and then deletes that
 * database. The constructor only locates and opens the file. migrateEvents reads the config table
 * first to capture device identifiers, then turns each events row into a key map, rebuilds it as a
 * ServerEvent through JSON and adds it to the event store. migrateEvents calls clearDatabase on
 * each exit path after the database has been opened.
 */
package app.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
* Reads the events stored in the legacy offline database, queues them as new events
* and deletes the legacy database afterwards.
*/

public class OfflineEventsMigrator {

    private static final Logger logger = Logger.getLogger("OfflineEventsMigrator");

    /**
     * Kept so that clearDatabase can delete the database file by path.
     */
    private Context context;

    /**
     * Stays null when the file is missing or opening fails; migrateEvents then skips all work.
     */
    private SQLiteDatabase database;
    private String databasePath = "";

    /**
     * Filled from the config table by migrateEvents and copied into every migrated event's
     * identity keys.
     */
    private String androidDeviceId;
    private String advertisingId;
    private String userId;

    public OfflineEventsMigrator(Context context) {
        this.context = context;

        SharedPreferences prefs = context.getSharedPreferences("ApsalarAppPrefs", Context.MODE_PRIVATE);

        try {
            // The database name is a fixed prefix followed by the value stored under the HASH
            // preference.
            File dbFile = context.getDatabasePath("Apsalar.sqlite_" + prefs.getString("HASH", ""));

            if (dbFile.exists()) {
                databasePath = dbFile.getPath();
                database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
            }
        } catch (Throwable t) {
            // Any failure is logged and swallowed, leaving database null.
            logger.error("Error in OfflineEventsMigrator", t);
        }
    }


    /**
     * Does nothing if the database was never opened; otherwise closes the connection and then
     * deletes the file.
     */
    public void clearDatabase() {
        if (database != null) {
            database.close();
            context.deleteDatabase(databasePath);
        }
    }


    public void migrateEvents() {
        if (database == null) {
            logger.debug("No database found; skipping.");

            return;
        }

        Cursor config = database.rawQuery("SELECT * FROM config", null);

        // With no config rows there are no identifiers, so the events are never read and the whole
        // database is discarded.
        if ((config == null) || (config.getCount() == 0)) {
            if (config != null) {
                config.close();
            }
            clearDatabase();
            return;
        }

        // If there are several config rows, the values from the last row win.
        while (config.moveToNext()) {
            String apiKey = config.getString(0);

            this.androidDeviceId = config.getString(5);
            this.advertisingId = config.getString(6);

            String androidIdMD5 = config.getString(7);
            String appDomain = config.getString(10);
            userId = config.getString(12);
            String bundleIdentifier = config.getString(11);
            String mac = config.getString(8);
            String wifiMac = config.getString(9);
        }

        config.close();

        // Load the events...

        HashMap<String, String> map;

        int count = 0;

        Cursor events = database.rawQuery("SELECT * FROM events", null);

        if ((events == null) || (events.getCount() == 0)) {
            if (events != null) {
                events.close();
            }
            clearDatabase();
            return;
        }

        // Rows are converted one at a time; any failure in a row is logged and the loop moves on
        // to the next row.
        while (events.moveToNext()) {
            try {
                map = new HashMap<String, String>();

                // Columns are read by position: 0 id, 1 timestamp, 2 JSON data, 3 type, 4 name, 5
                // value.
                map.put("__TIMESTAMP__", events.getString(1));

                String ename = events.getString(4);

                // Empty names and values are left out of the map.
                if (!StringUtils.isEmpty(ename)) {
                    map.put("n", ename);
                }

                String eval = events.getString(5);

                if (!StringUtils.isEmpty(eval)) {
                    map.put("e", eval);
                }

                JSONObject data = new JSONObject(events.getString(2));

                int type = events.getInt(3);

                // Type 1 replaces any name with the appName from the data, so a session row named
                // "x" ends up with the app's name. Types other than 1, 3 and 5 leave __TYPE__
                // unset.
                if (type == 1) {
                    map.put("__TYPE__", "SESSION_START");
                    map.put("n", data.getString("appName"));
                } else if (type == 3) {
                    map.put("__TYPE__", "EVENT");
                } else if (type == 5) {
                    map.put("__TYPE__", "RESOLVE");
                }

                // getString throws when a key is missing; the outer catch then skips the whole
                // row.
                map.put("s", data.getString("sessionId"));

                map.put("a", data.getString("apiKey"));
                map.put("ab", data.getString("abi"));
                map.put("p", data.getString("platform"));
                map.put("i", data.getString("clsPackage"));
                map.put("av", data.getString("appVersion"));
                map.put("sdk", data.getString("sdkVersion"));
                map.put("ma", data.getString("manufacturer"));
                map.put("br", data.getString("brand"));
                map.put("mo", data.getString("model"));
                map.put("v", data.getString("osVersion"));
                map.put("c", data.getString("connType"));
                map.put("pr", data.getString("product"));
                map.put("de", data.getString("device"));


                // With an advertising id, the key type is AIFA and u carries userId. Otherwise the
                // key type is ANDI and u carries the Android device id.
                if (!StringUtils.isEmpty(this.advertisingId)) {
                    map.put("aifa", this.advertisingId);
                    map.put("k", "AIFA");
                    map.put("u", userId);
                } else {
                    map.put("k", "ANDI");
                    map.put("u", this.androidDeviceId);
                }

                try {
                    // The map is serialized to JSON so that ServerEvent.fromJson can parse it.
                    JSONObject json = new JSONObject(map);
                    ServerEvent event = ServerEvent.fromJson(json.toString());
                    SdkCore.getInstance().getEventStore().addEvent(event);

                    // A row is deleted only after its event was added, and only such rows are
                    // counted.
                    database.delete("events", "id=" + events.getString(0), null);

                    count++;
                } catch(IOException e) {
                    logger.error("Error in JSON serialization", e);
                }
            } catch (Throwable t) {
                logger.debug(t.getMessage());
            }
        }

        events.close();

        // The file is removed even when some rows failed, so any unmigrated rows are deleted with
        // it.
        clearDatabase();

        logger.debug("Migrated " + count + " events!");
    }
}
