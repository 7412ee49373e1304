/*
 * Backs a list of Contact rows and reuses inflated views through a ContactViewHolder stored as the
 * view's tag. Each row shows the contact's id field as the title and its name field as the second
 * line. It also shows an avatar from photoUri or a letter drawable, and a first-letter header only
 * when the letter differs from the row above. Tapping a row starts SendWalletAmount for that
 * contact and finishes activity, so the activity field must be set before rows are bound or
 * clicked.
 */
package app.ui.recipients;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavavia.bnbwallet.sendmoney.contact.ContactsActivity;
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount;

import contacts.Contact;

import java.util.ArrayList;
import java.util.List;

public final class ContactsAdapter extends ArrayAdapter<Contact> {
    public ArrayList contacts;
    public ArrayList filteredContacts;
    public ContactsActivity activity;
    public String lastSection;

    public ContactsAdapter(Context context, int resource, List list) {
        super(context, resource, list);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        Contact item = getItem(i);
        ContactViewHolder contactViewHolder = null;
        // Only a null convertView is inflated and looked up; a recycled view already carries its
        // holder in the tag set below.
        if (view == null) {
            contactViewHolder = new ContactViewHolder();
            view = LayoutInflater.from(getContext()).inflate(2131558490, viewGroup, false);
            contactViewHolder.name = (TextView) view.findViewById(2131362709);
            contactViewHolder.row = (LinearLayout) view.findViewById(2131362287);
            contactViewHolder.number = (TextView) view.findViewById(2131362713);
            contactViewHolder.section = (TextView) view.findViewById(2131362710);
            contactViewHolder.avatar = (ImageView) view.findViewById(2131362786);
            view.setTag(contactViewHolder);
        } else {
            contactViewHolder = (ContactViewHolder) view.getTag();
        }
        // Every row reads id.substring(0, 1) for its header or letter avatar, so an empty id
        // throws StringIndexOutOfBoundsException.
        contactViewHolder.name.setText(item.id);
        contactViewHolder.number.setText(item.name);
        if (item.photoUri == null) {
            // Letter avatar in a random colour
            contactViewHolder.avatar.setImageDrawable(LetterAvatarDrawable.buildRound(item.id.substring(0, 1), LetterAvatarDrawable.randomColor()));
        } else {
            ContactsActivity contactsActivity = this.activity;
            String photoUri = item.photoUri;
            // Glide.with(activity) ties the load to that activity's lifecycle, and
            // circleCropTransform crops the photo to a circle.
            Glide.with(contactsActivity).load(photoUri).apply(RequestOptions.circleCropTransform()).into(contactViewHolder.avatar);
        }
        // Compares against the letter of the previous row in the list, ignoring case. For example,
        // "Anna" followed by "adam" hides adam's header.
        if (i > 0 && item.id.substring(0, 1).equalsIgnoreCase(getItem(i - 1).id.substring(0, 1))) {
            // 8 and 0 are View.GONE and View.VISIBLE, so a hidden header takes no space; row 0
            // always takes the visible branch because of the i > 0 test.
            contactViewHolder.section.setVisibility(8);
        } else {
            contactViewHolder.section.setVisibility(0);
            contactViewHolder.section.setText(item.id.substring(0, 1));
            // lastSection keeps the letter of the header most recently bound.
            this.lastSection = item.id.substring(0, 1);
        }
        // A new listener is set on every bind, replacing the one from the previous position, and
        // it captures i so a recycled row opens the contact it currently shows.
        contactViewHolder.row.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ContactsAdapter contactsAdapter = ContactsAdapter.this;
                // Reads the row's own item, so a filtered list sends the contact that was shown.
                // Whitespace is removed, e.g. "12 34 56" becomes "123456".
                contactsAdapter.activity.startActivity(new Intent(contactsAdapter.activity, SendWalletAmount.class).putExtra("BenificiaryMobileNumber", contactsAdapter.getItem(i).name.replaceAll("\\s", "")).putExtra("BenificiaryName", contactsAdapter.getItem(i).id));
                // finish removes the contacts screen, so going back from SendWalletAmount does not
                // return to it.
                contactsAdapter.activity.finish();
            }
        });
        return view;
    }

    public static final class ContactViewHolder {
        public TextView name;
        public TextView number;
        public TextView section;
        public LinearLayout row;
        public ImageView avatar;
    }
}
