package app.biller;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Kind 0, ShamhuMainpage's contact icon: picks a contact, answered in its onActivityResult under
 * contactPickerRequestCode (1). Any other kind (the forex screen's back arrow) closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public static final int CONTACT_PICK_REQUEST = 1;
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            // 1 is ShamhuMainpage.contactPickerRequestCode.
            this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CONTACT_PICK_REQUEST);
            return;
        }
        this.activity.finish();
    }
}
