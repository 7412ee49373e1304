package app.ui.recipients;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.quavavia.bnbwallet.sendmoney.contact.ContactsActivity;
import com.quavavia.bnbwallet.sendmoney.view.SendWalletAmount;

import contacts.Contact;

import d1.h_2;
import d1.j_2;
import d1.o_2;

import java.util.ArrayList;
import java.util.List;

import m1.d_2;

import n1.e_2;

/**
 * List rows for contacts, each with a letter avatar or photo and an alphabetical section header.
 */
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
        // Inflates only when no recycled row is offered. Reused rows carry their holder in the
        // tag.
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
        // The name view gets id and the number view gets name. id must be non-empty, because its
        // first letter is taken below.
        contactViewHolder.name.setText(item.id);
        contactViewHolder.number.setText(item.name);
        if (item.photoUri == null) {
            // Letter avatar in a random colour
            Q0.a_2 colorGenerator = Q0.a_2.c;
            // Picks a random index in [0, size) of the generator's colour list, so a row's colour
            // can change on each bind.
            int intValue = colorGenerator.a.get(colorGenerator.b.nextInt(colorGenerator.a.size())).intValue();
            P0.a_2.a_3 builder = new P0.a_2.a_3();
            builder.a = -7829368;
            Typeface typeface = null;
            // The typeface is created once and cached under the lock. If creation throws, nothing
            // is cached and the next bind tries again.
            synchronized (Q0.b_2.a) {
                if (!Q0.b_2.a.containsKey("sans-serif-light")) {
                    try {
                        typeface = Typeface.create("sans-serif-light", 0);
                        Q0.b_2.a.put("sans-serif-light", typeface);
                    } catch (RuntimeException ignored) {
                        typeface = null;
                    }
                } else {
                    typeface = Q0.b_2.a.get("sans-serif-light");
                }
            }
            builder.b = typeface;
            builder.c = -1;
            builder.d = -1;
            builder.g = "";
            builder.h = -1;
            builder.i = -1;
            // Overrides the grey set above with the random colour.
            builder.a = intValue;
            builder.f = 2;
            builder.e = 2;
            // An empty id throws StringIndexOutOfBoundsException here.
            builder.g = item.id.substring(0, 1);
            builder.h = -1;
            contactViewHolder.avatar.setImageDrawable(new P0.a_2(builder));
        } else {
            ContactsActivity contactsActivity = this.activity;
            Y1.a_2.i("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).", contactsActivity);
            g_2 requestManager = com.bumptech.glide.b_2.b(contactsActivity).g.b(contactsActivity);
            String photoUri = item.photoUri;
            requestManager.getClass();
            f_2 requestBuilder = new f_2<>(requestManager.b, requestManager, Drawable.class, requestManager.c);
            requestBuilder.E = photoUri;
            requestBuilder.G = true;
            // The shared options are created on the first photo row and stored statically for
            // every later row.
            if (d_2.z == null) {
                d_2 options = (d_2) new d_2().o(j_2.b, new h_2());
                if (options.v && !options.w) {
                    throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                }
                options.w = true;
                options.v = true;
                d_2.z = options;
            }
            f_2 request = (f_2) requestBuilder.a(d_2.z).e();
            ImageView imageView = contactViewHolder.avatar;
            request.getClass();
            // Loading into the view is allowed only on the main thread; anywhere else this throws.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalArgumentException("You must call this method on the main thread");
            }
            Y1.a_2.h(imageView);
            // Pick a transformation that matches the view's scale type
            m1.a_2 requestOptions;
            // The transformation follows the ImageView's scale type. A null or unlisted scale type
            // keeps the request unchanged.
            if (!m1.a_2.f(request.i, 2048) && request.q && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        requestOptions = request.clone().g(j_2.c, new d1.f_2());
                        break;
                    case CENTER_INSIDE:
                        requestOptions = request.clone().g(j_2.b, new d1.g_2());
                        requestOptions.x = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        requestOptions = request.clone().g(j_2.a, new o_2());
                        requestOptions.x = true;
                        break;
                    case FIT_XY:
                        requestOptions = request.clone().g(j_2.b, new d1.g_2());
                        requestOptions.x = true;
                        break;
                    default:
                        requestOptions = request;
                        break;
                }
            } else {
                requestOptions = request;
            }
            request.C.c.getClass();
            Class<Bitmap> bitmapClass = Bitmap.class;
            Class transcodeClass = request.B;
            e_2 target;
            // This request was built for Drawable.class, so the Drawable target is used. A
            // transcode class that is neither Bitmap nor a Drawable type throws.
            if (bitmapClass.equals(transcodeClass)) {
                target = new n1.b_2(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new n1.d_2(imageView);
            }
            request.u(target, requestOptions, q1.e_2.a);
        }
        // Compares against the letter of the most recently bound row, ignoring case. For example,
        // binding "Anna" and then "adam" hides adam's header.
        if (item.id.substring(0, 1).equalsIgnoreCase(this.lastSection)) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            contactViewHolder.section.setVisibility(8);
        } else {
            contactViewHolder.section.setVisibility(0);
            contactViewHolder.section.setText(item.id.substring(0, 1));
            this.lastSection = item.id.substring(0, 1);
        }
        contactViewHolder.row.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                ContactsAdapter contactsAdapter = ContactsAdapter.this;
                // Reads from contacts at the captured position, not from getItem, so contacts must
                // be in the same order as the adapter's list. Whitespace is removed, e.g. "12 34
                // 56" becomes "123456".
                contactsAdapter.activity.startActivity(new Intent(contactsAdapter.activity, SendWalletAmount.class).putExtra("BenificiaryMobileNumber", ((Contact) contactsAdapter.contacts.get(i)).name.replaceAll("\\s", "")).putExtra("BenificiaryName", ((Contact) contactsAdapter.contacts.get(i)).id));
                // Closes the contacts screen once the amount screen is started.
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
