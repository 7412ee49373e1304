/*
 * Fills a contact screen's eight text views from a ContactDetails_Response_Model through the
 * data-binding rebind cycle. setContactDetails or invalidateAll raise a bit in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears the flags under the object lock and, if
 * either bit was set, copies the model's eight strings into the views. The flag word is the only
 * state shared between callers and the rebind pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fragment.ToolbarBinding;

import com.quavavia.bnbwallet.BR;
import com.quavavia.bnbwallet.registrationmvvm.contactus.model.ContactDetails_Response_Model;

public final class ContactUsBindingImpl extends ContactUsBinding {

    /**
     * Maps the ids of views found by id to their binding slots, 9 through 21; mapBindings reads it
     * to place those views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 means the model changed, bit value 2 means everything was invalidated, zero
     * means nothing is waiting; guarded by this object's lock.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362172, 9);
        sViewsWithIds.put(2131361898, 10);
        sViewsWithIds.put(2131362202, 11);
        sViewsWithIds.put(2131362431, 12);
        sViewsWithIds.put(2131361978, 13);
        sViewsWithIds.put(2131361961, 14);
        sViewsWithIds.put(2131362309, 15);
        sViewsWithIds.put(2131362415, 16);
        sViewsWithIds.put(2131362278, 17);
        sViewsWithIds.put(2131362154, 18);
        sViewsWithIds.put(2131362226, 19);
        sViewsWithIds.put(2131362700, 20);
        sViewsWithIds.put(2131361943, 21);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setContactDetails that runs after
            // this point raises its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactDetails_Response_Model model = contactDetailsModel;
        // Texts are only rebound when the model is marked dirty
        long modelFlags = dirtyFlags & 3L;
        String email;
        String contactDetails;
        String bankName;
        String website;
        String fax;
        String phone;
        String postBoxNo;
        String customerCare;
        // A null model still counts as a change: the strings stay null and all eight views are
        // given null text below.
        if (modelFlags != 0L && model != null) {
            email = model.getEmail();
            contactDetails = model.getContactDetails();
            bankName = model.getBankName();
            website = model.getWebsite();
            fax = model.getFax();
            phone = model.getPhone();
            postBoxNo = model.getPostBoxNo();
            customerCare = model.getCustomerCare();
        } else {
            email = null;
            contactDetails = null;
            bankName = null;
            website = null;
            customerCare = null;
            fax = null;
            phone = null;
            postBoxNo = null;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 is 2, so the texts are rebound
        // even though the model bit is clear.
        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(bankNameView, bankName);
            TextViewBindingAdapter.setText(contactDetailsView, contactDetails);
            TextViewBindingAdapter.setText(customerCareView, customerCare);
            TextViewBindingAdapter.setText(emailView, email);
            TextViewBindingAdapter.setText(faxView, fax);
            TextViewBindingAdapter.setText(phoneView, phone);
            TextViewBindingAdapter.setText(postBoxNoView, postBoxNo);
            TextViewBindingAdapter.setText(websiteView, website);
        }
    }

    /**
     * The views of root in numBindings slots: a view tagged "binding_n" in slot n, the others
     * where viewsWithIds puts their ids. The binder calls it, as ViewDataBinding's is protected.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending model bit is replaced; nothing is lost because
            // executeBindings treats both bits alike.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the contactDetails id is accepted; its value is cast, so any other type throws
        // ClassCastException, and any other id returns false with no change.
        if (variableId == BR.contactDetails) {
            setContactDetails((ContactDetails_Response_Model) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain object, so no field of the binding is observed.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setContactDetails(ContactDetails_Response_Model model) {
        // The model is stored before the flag is raised, so the pass the flag triggers reads the
        // new model.
        contactDetailsModel = model;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.contactDetails);
        requestRebind();
    }

    /**
     * mDirtyFlags starts at zero, so nothing is written to the views until setContactDetails or
     * invalidateAll is called.
     */
    public ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Button button,
            ImageView imageView1, ImageView imageView2, ToolbarBinding fragmentStore,
            ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
            ImageView imageView7, TextView bankNameView, TextView contactDetailsView,
            TextView customerCareView, TextView emailView, TextView faxView, TextView phoneView,
            TextView postBoxNoView, TextView websiteView) {
        super(bindingComponent, root, button, imageView1, imageView2, fragmentStore, imageView3,
                imageView4, imageView5, imageView6, imageView7, bankNameView, contactDetailsView,
                customerCareView, emailView, faxView, phoneView, postBoxNoView, websiteView);
    }
}
