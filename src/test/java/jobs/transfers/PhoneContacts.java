/*
 * Serves a fixed address book under the contacts authority, so app code that reads contacts gets
 * rows chosen by the test. install stores the rows in a static list, clearing rows left by an
 * earlier test, and then registers the provider. query builds a new in-memory cursor on each call.
 * It picks the contacts table or the phone-data table from the URI path, and keeps one contact
 * when the URI ends in an id or the selection names a contact_id. Inserts, updates, deletes and
 * type lookups change nothing.
 */
package jobs.transfers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's address book for a test: the rows a test registers, served under the contacts
 * provider's authority (contacts, and their phone numbers) as the platform's provider would.
 */
public final class PhoneContacts extends ContentProvider {
    /**
     * All instances and queries share this list; each row holds id, display name and number, in
     * that order.
     */
    private static final List<String[]> ROWS = new ArrayList<>();

    /** Registers the provider with these contacts: id, display name, number. */
    public static void install(String[]... rows) {
        ROWS.clear();
        for (String[] row : rows) {
            ROWS.add(row);
        }
        // Registration has to happen before the app's first contacts query for that query to reach
        // these rows.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
    }

    /** The URI a contact picker hands back for the contact with this id. */
    public static Uri picked(String id) {
        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The phone-data URIs have paths under /data, while contact URIs have paths under
        // /contacts.
        boolean phones = uri.getPath().startsWith("/data");
        // When the caller gives no projection, the default columns depend on which table was
        // queried.
        String[] columns = projection != null ? projection : phones
                ? new String[] {"_id", "contact_id", "data1", "display_name", "photo_uri"}
                : new String[] {"_id", "display_name", "photo_uri", "has_phone_number"};
        // For example, the URI for contact 2 has the segments contacts and 2, so only "2" is kept.
        // A phones query with "contact_id = ?" and args {"1"} keeps "1". A null value keeps every
        // row.
        String only = phones ? contactIdIn(selection, args) : (uri.getPathSegments().size() > 1 ? uri.getLastPathSegment() : null);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (String[] row : ROWS) {
            if (only != null && !only.equals(row[0])) {
                continue;
            }
            // Columns not matched below, such as photo_uri, are null.
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "_id":
                    case "contact_id":
                        values[i] = row[0];
                        break;
                    case "display_name":
                        values[i] = row[1];
                        break;
                    case "data1":
                        values[i] = row[2];
                        break;
                    // has_phone_number is "1" for every row, so each contact counts as having a
                    // number.
                    case "has_phone_number":
                        values[i] = "1";
                        break;
                    default:
                        values[i] = null;
                }
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** The contact id of a "contact_id = ?" or "contact_id = 5" selection, or null for all. */
    private static String contactIdIn(String selection, String[] args) {
        if (selection == null || !selection.contains("contact_id")) {
            return null;
        }
        // The text after the first '=' is trimmed: "contact_id = 5" gives "5", and "contact_id =
        // ?" gives "?", which is then replaced by the first argument.
        String value = selection.substring(selection.indexOf('=') + 1).trim();
        return value.equals("?") ? args[0] : value;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
