/*
 * Builds a legacy SQLite database with config and events tables, runs OfflineEventsMigrator, and
 * checks the JSON events that land in SdkCore's event queue. legacyDatabase writes the hash "h1"
 * to shared preferences and names the database file with the same suffix. Each test keeps its own
 * open handle to that database. Through it, the test can still list the event rows left behind
 * after the migrator has deleted the file.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineEventsMigratorTest {
    /**
     * The device and session fields every event row carries in its data column; one test removes
     * the "device" entry to leave a required key out.
     */
    private static final String DATA = "{\"appName\":\"Game\",\"sessionId\":\"s1\",\"apiKey\":\"key\","
            + "\"abi\":\"arm64\",\"platform\":\"Android\",\"clsPackage\":\"app.game\",\"appVersion\":\"1.0\","
            + "\"sdkVersion\":\"7\",\"manufacturer\":\"Maker\",\"brand\":\"Brand\",\"model\":\"X1\","
            + "\"osVersion\":\"15\",\"connType\":\"wifi\",\"product\":\"P\",\"device\":\"D\"}";

    private final Context context = RuntimeEnvironment.getApplication();

    /** Makes the legacy database with one config row; each row is {type, name, value, data}. */
    private SQLiteDatabase legacyDatabase(String advertisingId, Object[]... rows) {
        // commit stores the value synchronously, so the hash is in place before the database is
        // created and the migrator runs.
        context.getSharedPreferences("ApsalarAppPrefs", Context.MODE_PRIVATE).edit().putString("HASH", "h1").commit();
        SQLiteDatabase db = context.openOrCreateDatabase("Apsalar.sqlite_h1", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE config (apiKey, c1, c2, c3, c4, androidId, aifa, androidIdMD5, mac, wifiMac,"
                + " appDomain, bundleIdentifier, userId)");
        // The advertising id is bound as a parameter so a test can pass null and leave the aifa
        // column empty.
        db.execSQL("INSERT INTO config VALUES ('key', 1, 2, 3, 4, 'device-1', ?, 'md5', 'mac', 'wifi', 'domain',"
                + " 'app.game', 'user-1')", new Object[] {advertisingId});
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY, timestamp, data, type INTEGER, name, value)");
        for (Object[] row : rows) {
            // Every row gets the timestamp 1700000000000, which the queued event is expected to
            // carry as __TIMESTAMP__.
            db.execSQL("INSERT INTO events (timestamp, type, name, value, data) VALUES (1700000000000, ?, ?, ?, ?)", row);
        }
        return db;
    }

    /** Migrates, checks that the database is gone, and returns the queued events and the ids of rows left. */
    private List<JSONObject> migrate(SQLiteDatabase db, List<Long> rowsLeft) throws Exception {
        new OfflineEventsMigrator(context).migrateEvents();
        // The file must be gone even when a row stays unmigrated, as in the first test.
        assertFalse(context.getDatabasePath("Apsalar.sqlite_h1").exists());
        // db is still open on the deleted file, so the rows left in it can be listed afterwards.
        try (Cursor cursor = db.rawQuery("SELECT id FROM events", null)) {
            while (cursor.moveToNext()) {
                rowsLeft.add(cursor.getLong(0));
            }
        }
        db.close();
        EventQueue queue = SdkCore.getInstance().getEventStore().queue;
        List<JSONObject> events = new ArrayList<>();
        // Drains the queue: peek reads the head and remove drops it, until peek returns null.
        for (String event; (event = queue.peek()) != null; queue.remove()) {
            events.add(new JSONObject(event));
        }
        return events;
    }

    @Test
    public void migratesRowsKeyedByAdvertisingIdAndSkipsRowsWithAMissingKey() throws Exception {
        // Row 1 (type 1) becomes a SESSION_START. Row 2 (type 3) lacks "device", so it is not
        // queued and stays in the table as id 2.
        SQLiteDatabase db = legacyDatabase("ad-1",
                new Object[] {1, "ignored", null, DATA},
                new Object[] {3, "level", null, DATA.replace(",\"device\":\"D\"", "")});
        List<Long> rowsLeft = new ArrayList<>();
        List<JSONObject> events = migrate(db, rowsLeft);

        assertEquals(1, events.size());
        JSONObject event = events.get(0);
        assertEquals("SESSION_START", event.getString("__TYPE__"));
        assertEquals(1700000000000L, event.getLong("__TIMESTAMP__"));
        assertEquals("Game", event.getString("n"));
        assertEquals("s1", event.getString("s"));
        assertEquals("X1", event.getString("mo"));
        assertEquals("D", event.getString("de"));
        // With an advertising id the key is "AIFA", aifa holds that id, and u takes the config's
        // userId.
        assertEquals("AIFA", event.getString("k"));
        assertEquals("ad-1", event.getString("aifa"));
        assertEquals("user-1", event.getString("u"));
        assertEquals(List.of(2L), rowsLeft);
    }

    @Test
    public void migratesRowsKeyedByDeviceIdWithoutAdvertisingId() throws Exception {
        // With a null advertising id the event is keyed "ANDI" and u takes the config's androidId;
        // the row's name and value become n and e.
        SQLiteDatabase db = legacyDatabase(null, new Object[] {3, "level_up", "{\"to\":2}", DATA});
        List<Long> rowsLeft = new ArrayList<>();
        List<JSONObject> events = migrate(db, rowsLeft);

        assertEquals(1, events.size());
        JSONObject event = events.get(0);
        assertEquals("EVENT", event.getString("__TYPE__"));
        assertEquals("level_up", event.getString("n"));
        assertEquals("{\"to\":2}", event.getString("e"));
        assertEquals("ANDI", event.getString("k"));
        assertEquals("device-1", event.getString("u"));
        assertFalse(event.has("aifa"));
        // No rows remain, so the single row was both queued and deleted.
        assertEquals(List.of(), rowsLeft);
    }

    @Test
    public void deletesADatabaseWithoutEvents() throws Exception {
        List<Long> rowsLeft = new ArrayList<>();
        // A database with no event rows yields no events and must still be deleted.
        assertEquals(List.of(), migrate(legacyDatabase("ad-1"), rowsLeft));
    }
}
