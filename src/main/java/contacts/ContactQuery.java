/*
 * Column lists for Android contacts provider queries: one reads each contact's id, primary display
 * name and photo URI, the other reads phone numbers keyed by contact id.
 */
package contacts;

import android.provider.ContactsContract;

public final class ContactQuery {

    public static final String[] contactProjection =
            new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            ContactsContract.Contacts.PHOTO_URI};


    /**
     * The CONTACT_ID column lets phone rows be matched to the _ID values read through
     * contactProjection.
     */
    public static final String[] phoneProjection =
            new String[] {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER};
}
