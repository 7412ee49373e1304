/*
 * Builds data-binding objects for the one layout registered here: a layout id is turned into an
 * internal index, the root view's tag is checked, and the contact-us binding is built from the
 * views found under that root. getLayoutId gives the reverse lookup from a root tag to a layout
 * id, and convertBrIdToString names the two binding variables. collectDependencies hands the data
 * binding library its base-adapters mapper as this mapper's single dependency, and the multi-root
 * getDataBinder always returns null.
 */
package com.quavavia.bnbwallet;

import app.fragment.ToolbarBinding;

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

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to a small index used by getDataBinder; index 1 is the contact-us layout.
     * SparseIntArray.get gives 0 for an unknown key, and 0 means "not handled here".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(2131558436, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new single-item list is built on each call, holding the library's base-adapters
        // mapper.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For any layout id other than the registered one, this yields 0, the if is skipped, and
        // the method returns null.
        int layoutIndex = layoutIds.get(layoutId);
        if (layoutIndex > 0) {
            // The root tag says which variant of the layout was inflated, so a root without a tag
            // cannot be matched and is rejected outright.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (layoutIndex == 1) {
                if ("layout/activity_contact_us_0".equals(tag)) {
                    SparseIntArray viewsWithIds = ContactUsBindingImpl.sViewsWithIds;
                    // Collects the views under the root into 22 slots, with slot 0 the root
                    // ConstraintLayout. The slot numbers below must agree with the ids listed in
                    // ContactUsBindingImpl.sViewsWithIds.
                    Object[] mapBindings = ContactUsBindingImpl.mapBindings(component, view, 22, viewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) mapBindings[10];
                    Button button = (Button) mapBindings[21];
                    ImageView imageView = (ImageView) mapBindings[14];
                    CardView cardView = (CardView) mapBindings[13];
                    ImageView imageView2 = (ImageView) mapBindings[18];
                    // Slot 9 holds an included layout that may be absent, so it is bound through
                    // ToolbarBinding only when present and passed as null otherwise.
                    ToolbarBinding layoutStoreBinding = mapBindings[9] != null ? ToolbarBinding.bind((View) mapBindings[9]) : null;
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
                    // The constructor takes the views in a fixed order that differs from their
                    // slot order, for example slots 21, 14 and 18 come first. Slots 10, 12, 13 and
                    // 17 are read above but not passed in.
                    ContactUsBindingImpl contactUsBindingImpl = new ContactUsBindingImpl(component, view, button, imageView, imageView2, layoutStoreBinding, imageView3, imageView4, imageView5, imageView6, imageView7, textView, textView2, textView3, textView4, textView5, textView6, (TextView) mapBindings[4], (TextView) mapBindings[8]);
                    // Dirty flags are set to -1 while the binding is still being wired up.
                    contactUsBindingImpl.mDirtyFlags = -1L;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    contactUsBindingImpl.bankNameView.setTag(null);
                    contactUsBindingImpl.contactDetailsView.setTag(null);
                    contactUsBindingImpl.phoneView.setTag(null);
                    contactUsBindingImpl.postBoxNoView.setTag(null);
                    contactUsBindingImpl.faxView.setTag(null);
                    contactUsBindingImpl.customerCareView.setTag(null);
                    contactUsBindingImpl.emailView.setTag(null);
                    contactUsBindingImpl.websiteView.setTag(null);
                    // Attaches the finished binding to the root view as a keyed tag.
                    view.setTag(2131362058, contactUsBindingImpl);
                    synchronized (contactUsBindingImpl) {
                        // The flags are reset inside a lock on the binding. invalidateAll is then
                        // called only after the tags are cleared and the binding is attached.
                        contactUsBindingImpl.mDirtyFlags = 2L;
                    }
                    contactUsBindingImpl.invalidateAll();
                    return contactUsBindingImpl;
                }
                // A registered layout whose root carries any other tag, for example
                // "layout/activity_contact_us_1", ends here with an IllegalArgumentException that
                // quotes the tag it received.
                StringBuilder sb = new StringBuilder("The tag for activity_contact_us is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // Reached for unregistered layout ids.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout registered here has more than one root view.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // The root's tag names its layout; a tag of no registered layout gives 0.
        return "layout/activity_contact_us_0".equals(tag) ? 2131558436 : 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only BR._all and BR.contactDetails have names; any other id gives null.
        if (localId == BR._all) {
            return "_all";
        }
        return localId == BR.contactDetails ? "contactDetails" : null;
    }
}
