/*
 * Drives the contact picker of a wallet transfer from start to finish. Address-book rows are
 * installed and the contacts permission is granted before the app starts. The test then walks from
 * the dashboard through the send-money hub to the picker, filters the list by a search term and
 * picks a row. It checks that the picker replaces the send screen and that picking opens a new
 * wallet-amount screen carrying the chosen number and name.
 */
package jobs.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import app.start.AppDriver;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.sendmoney.contact.ContactsActivity;
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** T3: the wallet recipient picked from the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsPickerTest {

    @Test
    public void picksARecipientFromContactsAndVerifiesTheirWallet() {
        // Each row is id, display name and number; the first number has a country prefix and
        // spaces, and the second is bare digits.
        PhoneContacts.install(new String[] {"1", "Pema Wangmo", "+975 7712 3456"}, new String[] {"2", "Ugyen", "17111111"});
        // READ_CONTACTS is granted up front, so the app's permission check finds it already
        // granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        try (AppDriver app = new AppDriver()) {
            Activity hub = Steps.openSendMoney(app, app.loginToDashboard());
            AppDriver.click(hub, R.id.card_to_wallet);
            Activity send = app.follow(hub);
            AppDriver.click(send, R.id.iv_contacts);
            Activity contacts = app.follow(send);
            assertEquals(ContactsActivity.class, contacts.getClass());
            // The send screen finishes when the picker opens, so picking has to open a new
            // wallet-amount screen instead of returning to this one.
            assertTrue(send.isFinishing());
            // Waiting for the second contact makes sure the whole list is loaded before the search
            // narrows it.
            app.waitForText(contacts, "Ugyen");

            AppDriver.type(contacts, R.id.et_contacts_search, "pema");
            assertTrue(!AppDriver.texts(contacts).contains("Ugyen"));
            Steps.tapText(contacts, "Pema Wangmo");
            Activity picked = app.follow(contacts);
            assertEquals(SendWalletAmount.class, picked.getClass());
            // From "+975 7712 3456" the screen is expected to show "77123456", with the prefix and
            // the spaces dropped.
            assertEquals("77123456", ((TextView) picked.findViewById(R.id.tv_mobile)).getText().toString());
            app.waitForText(picked, "Pema Wangmo");
        }
    }
}
