package contacts;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

/**
 * Fills a mobile number field from the contact the user picked (ACTION_PICK on the contacts):
 * the contact's first phone number without whitespace, cut to its last 8 characters as the app's
 * other number fields keep them. The screens call it as handleResult, readPickedNumber,
 * fillPhoneNumber or handle, on this class or on ContactPicker, ContactPickerHelper and
 * result.ImageResultHandler.
 */
public class ContactPickerResultHandler {
    protected ContactPickerResultHandler() {
    }

    public static void handleResult(Intent data, Activity activity, EditText target) {
        if (data == null || data.getData() == null) {
            return;
        }
        String number = pickedNumber(activity.getContentResolver(), data.getData());
        if (number != null) {
            target.setText(localNumber(number));
        }
    }

    public static void readPickedNumber(Intent data, Activity activity, EditText target) {
        handleResult(data, activity, target);
    }

    public static void fillPhoneNumber(Intent data, Activity activity, EditText target) {
        handleResult(data, activity, target);
    }

    public static void handle(Intent data, Activity activity, EditText target) {
        handleResult(data, activity, target);
    }

    /** The number of a picked phone row, or the first phone number of a picked contact. */
    static String pickedNumber(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            if (numberColumn >= 0) {
                return cursor.getString(numberColumn);
            }
            int idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            if (idColumn < 0) {
                return null;
            }
            String contactId = cursor.getString(idColumn);
            try (Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
                if (phones != null && phones.moveToFirst()) {
                    return phones.getString(0);
                }
            }
        }
        return null;
    }

    /** "+975 17 12 34 56" gives "17123456". */
    static String localNumber(String number) {
        String digits = number.replaceAll("\\s", "");
        return digits.length() > 8 ? digits.substring(digits.length() - 8) : digits;
    }
}
