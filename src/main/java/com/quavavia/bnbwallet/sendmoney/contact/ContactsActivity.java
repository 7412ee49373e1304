/*
 * onCreate gives the list an adapter that shares the activity's two lists and hooks the search box
 * to filter. It then either loads contacts at once or asks for READ_CONTACTS and loads from the
 * permission callback. loadContacts refills contacts from the contacts provider and ends with
 * filter(""), which copies every contact into filteredContacts and redraws the list. Each
 * keystroke reruns filter over the whole contacts list, so the shown list is rebuilt from scratch
 * each time rather than narrowed further.
 */
package com.quavavia.bnbwallet.sendmoney.contact;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;

import app.common.InactivityTimeoutActivity;
import app.ui.recipients.ContactsAdapter;

import com.quavavia.bnbwallet.R;

import contacts.Contact;
import contacts.ContactQuery;

/**
 * Lists the phone's contacts with their numbers, one row per number, sorted by name, with a search
 * box that filters by name or number. Tapping a row opens the wallet transfer for that number
 * (ContactsAdapter). Needs READ_CONTACTS, asked for at runtime.
 */
public final class ContactsActivity extends InactivityTimeoutActivity {
    /**
     * This code is matched in onRequestPermissionsResult, so only the result of this request
     * starts loading.
     */
    private static final int REQUEST_READ_CONTACTS = 101;

    /** Every contact read from the provider. Contact.id holds the display name, Contact.name the number. */
    public final ArrayList<Contact> contacts = new ArrayList<>();
    /** The contacts the search currently shows; the adapter's list. */
    public final ArrayList<Contact> filteredContacts = new ArrayList<>();
    public ContactsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        findViewById(R.id.iv_contacts_back).setOnClickListener(v -> finish());
        adapter = new ContactsAdapter(this, 2131558490, filteredContacts);
        // The adapter gets the same list objects the activity fills. filter changes them in place
        // and never replaces them, which keeps what the adapter holds current.
        adapter.contacts = contacts;
        adapter.filteredContacts = filteredContacts;
        adapter.activity = this;
        ((ListView) findViewById(R.id.lv_contacts)).setAdapter(adapter);
        ((EditText) findViewById(R.id.et_contacts_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(String.valueOf(s));
            }
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // Loading then waits for onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CONTACTS) {
            // An empty result array means the request was interrupted. That case and a denial both
            // leave the list empty and show a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                Toast.makeText(this, "Read contacts access needed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Reads every contact that has a phone number, then each of its numbers. */
    public final void loadContacts() {
        // The list is cleared so that a second load does not add every row twice.
        contacts.clear();
        ContentResolver resolver = getContentResolver();
        // Results are sorted by primary display name, so rows come out in name order and each
        // contact's numbers stay together.
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, ContactQuery.contactProjection, null, null,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " ASC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Columns are read by position, so ContactQuery.contactProjection must list
                    // id, name and photo in this order.
                    String contactId = cursor.getString(0);
                    String displayName = cursor.getString(1);
                    String photoUri = cursor.getString(2);
                    // Contacts without a name are skipped, which lets filter lowercase Contact.id
                    // without a null check.
                    if (displayName == null || displayName.isEmpty()) {
                        continue;
                    }
                    // There is one phone query per contact, and the contact id is passed as a
                    // bound selection argument.
                    Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactQuery.phoneProjection,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                    if (phones == null) {
                        continue;
                    }
                    try {
                        while (phones.moveToNext()) {
                            // Each number becomes its own row, so a contact with two numbers gives
                            // two rows with the same name and photo.
                            Contact contact = new Contact();
                            contact.id = displayName;
                            contact.name = phones.getString(1);
                            contact.photoUri = photoUri;
                            contacts.add(contact);
                        }
                    } finally {
                        // The cursor is closed in finally, so a failing read does not leave it
                        // open.
                        phones.close();
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // This shows the full list, not the text currently in the search box.
        filter("");
    }

    /** Shows the contacts whose name or number contains the text, ignoring case and spaces. */
    public final void filter(String text) {
        // For example, " HOME " becomes "home" and matches a contact named "Home Office".
        String query = text.trim().toLowerCase(Locale.ROOT);
        filteredContacts.clear();
        for (Contact contact : contacts) {
            // Spaces are stripped from both the number and the query. The number "98 76 54"
            // becomes "987654" and the query "76 5" becomes "765", which it contains.
            String number = contact.name == null ? "" : contact.name.replaceAll("\\s", "");
            if (query.isEmpty() || contact.id.toLowerCase(Locale.ROOT).contains(query) || number.contains(query.replaceAll("\\s", ""))) {
                filteredContacts.add(contact);
            }
        }
        adapter.lastSection = null;
        // The list is redrawn from the rebuilt filteredContacts.
        adapter.notifyDataSetChanged();
    }
}
