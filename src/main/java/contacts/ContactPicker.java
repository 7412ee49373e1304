package contacts;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

/**
 * Reads the number of a contact returned by an ACTION_PICK on Contacts.CONTENT_URI into a field:
 * the first phone number of the picked contact, without whitespace, cut to its last 8 characters.
 * A contact without a number leaves the field as it was.
 */
public final class ContactPicker {
    private ContactPicker() {
    }

    public static void readPickedNumber(Intent data, Activity activity, EditText target) {
        Uri contact = data != null ? data.getData() : null;
        if (contact == null) {
            return;
        }
        ContentResolver resolver = activity.getContentResolver();
        String id = null;
        boolean hasNumber = false;
        try (Cursor cursor = resolver.query(contact, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                hasNumber = "1".equalsIgnoreCase(cursor.getString(
                        cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)));
            }
        }
        if (id == null || !hasNumber) {
            return;
        }
        try (Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] {id}, null)) {
            if (phones == null || !phones.moveToFirst()) {
                return;
            }
            String number = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            if (number == null) {
                return;
            }
            number = number.replaceAll("\\s", "");
            if (number.length() > 8) {
                number = number.substring(number.length() - 8);
            }
            target.setText(number);
        }
    }
}
