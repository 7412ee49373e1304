package com.quavavia.bnbwallet;

import app.fragment.FragmentStore;

import app.ui.binding.ContactUsBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps data-binding layouts to their generated binding classes. Only one layout is registered
 * here, and it maps to index 1.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are internal indexes. SparseIntArray.get returns 0
     * for an absent key, so 0 means the layout is not handled.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(2131558436, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // The base adapters mapper is the only dependency consulted for layouts this mapper does
        // not cover.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding b(DataBindingComponent component, View view) {
        int layoutIndex = layoutIds.get(2131558436);
        // An index of 0 skips all binding and falls through to return null.
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // The inflated root must carry its layout tag, which decides which binding variant
            // applies.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (layoutIndex == 1) {
                // Only the "_0" tag is accepted. Any other tag is rejected below, and the message
                // includes the received tag.
                if ("layout/activity_contact_us_0".equals(tag)) {
                    SparseIntArray viewsWithIds = ContactUsBindingImpl.viewsWithIds;
                    // There are 22 slots, filled according to viewsWithIds. Every index read below
                    // must match that table, or the casts fail.
                    Object[] mapBindings = new Object[22];
                    ViewDataBinding.T(view, mapBindings, viewsWithIds, true);
                    AppBarLayout appBarLayout = (AppBarLayout) mapBindings[10];
                    Button button = (Button) mapBindings[21];
                    ImageView imageView = (ImageView) mapBindings[14];
                    CardView cardView = (CardView) mapBindings[13];
                    ImageView imageView2 = (ImageView) mapBindings[18];
                    // The included store layout may be absent. A null slot gives a null nested
                    // binding instead of an exception.
                    FragmentStore layoutStoreBinding = mapBindings[9] != null ? FragmentStore.bind((View) mapBindings[9]) : null;
                    ImageView imageView3 = (ImageView) mapBindings[11];
                    ImageView imageView4 = (ImageView) mapBindings[19];
                    LinearLayout linearLayout = (LinearLayout) mapBindings[17];
                    ImageView imageView5 = (ImageView) mapBindings[15];
                    ImageView imageView6 = (ImageView) mapBindings[16];
                    LinearLayout linearLayout2 = (LinearLayout) mapBindings[12];
                    ImageView imageView7 = (ImageView) mapBindings[20];
                    TextView textView = (TextView) mapBindings[1];
                    TextView textView2 = (TextView) mapBindings[2];
                    TextView textView3 = (TextView) mapBindings[6];
                    TextView textView4 = (TextView) mapBindings[7];
                    TextView textView5 = (TextView) mapBindings[5];
                    TextView textView6 = (TextView) mapBindings[3];
                    ContactUsBindingImpl contactUsBindingImpl = new ContactUsBindingImpl(component, view, button, imageView, imageView2, layoutStoreBinding, imageView3, imageView4, imageView5, imageView6, imageView7, textView, textView2, textView3, textView4, textView5, textView6, (TextView) mapBindings[4], (TextView) mapBindings[8]);
                    // All flag bits are set while the views are wired up, then replaced under the
                    // lock below.
                    contactUsBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    contactUsBindingImpl.textView1.setTag(null);
                    contactUsBindingImpl.textView2.setTag(null);
                    contactUsBindingImpl.textView3.setTag(null);
                    contactUsBindingImpl.textView4.setTag(null);
                    contactUsBindingImpl.textView5.setTag(null);
                    contactUsBindingImpl.textView6.setTag(null);
                    contactUsBindingImpl.textView7.setTag(null);
                    contactUsBindingImpl.textView8.setTag(null);
                    // The binding is kept on the root view under a keyed tag, so it can be fetched
                    // from the view later.
                    view.setTag(2131362058, contactUsBindingImpl);
                    // The flags are written under the binding's own monitor, so other code that
                    // synchronizes on it reads a consistent value.
                    synchronized (contactUsBindingImpl) {
                        contactUsBindingImpl.dirtyFlags = 2L;
                    }
                    contactUsBindingImpl.U();
                    return contactUsBindingImpl;
                }
                StringBuilder sb = new StringBuilder("The tag for activity_contact_us is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // Null tells the caller that this mapper produced no binding for the view.
        return null;
    }
}
