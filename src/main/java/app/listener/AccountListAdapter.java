/*
 * Shows a list of account records as RecyclerView rows, one row per record. onCreateViewHolder
 * inflates the row layout and checks that each required child view exists. It then wraps the root
 * and three child views in an EventBuilder kept by the view holder. onBindViewHolder writes the
 * account number and shows the icon only for records whose type is "Wallet". It also attaches an
 * AddFundClickListener to the row container and an AccountClickListener to the icon.
 * AccountClickListener reads itemClickListener and dataArrayList from this adapter when clicked.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

import binding.EventBuilder;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.loadwallet.OnItemClickListener;
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Bank_Details_Response_Model;

import java.util.ArrayList;
import java.util.List;

public final class AccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<LoadWallet_Bank_Details_Response_Model> dataList;
    /**
     * Same object as dataList, cast in the constructor, so the list passed in must be an
     * ArrayList. Counting and lookups all go through this field.
     */
    public final ArrayList<LoadWallet_Bank_Details_Response_Model> dataArrayList;
    public final Context context;
    /**
     * Null unless a caller assigns it. AccountClickListener reads it on every click and ignores
     * the click while it is null.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Overwritten by every onCreateViewHolder call, so it refers to the most recently created row.
     * Binding uses the holder's own copy instead.
     */
    public EventBuilder binding;

    public AccountListAdapter(List<LoadWallet_Bank_Details_Response_Model> dataList, Context context) {
        // A null list throws NullPointerException here, before any field is set.
        Intrinsics.checkNotNullParameter(dataList, "listdata");
        this.dataList = dataList;
        this.context = context;
        this.dataArrayList = (ArrayList<LoadWallet_Bank_Details_Response_Model>) dataList;

    }


    // Number of items.
    @Override
    public final int getItemCount() {
        return dataArrayList.size();
    }

    // Item id, the position itself.
    @Override
    public final long getItemId(int position) {
        // The id is the position, e.g. row 3 reports id 3 whatever record it shows.
        return position;
    }

    // View type, one per position.
    @Override
    public final int getItemViewType(int position) {
        // Every position is its own view type, so the recycled-view pool can only hand a holder
        // back to the position it was created for. Each position therefore gets its own holder.
        return position;
    }

    // Creates the row view holder.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.famil_item_list, parent, false);
        // i tracks which ID the error names. It starts as check_icon_iv, and each failed lookup
        // below replaces it, e.g. a missing wallet_number_tv leaves i set to that ID.
        int i = R.id.check_icon_iv;
        // check_icon_iv, image_raning_membership_iv and wallet_tv are only checked for presence;
        // they are not handed to EventBuilder.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.check_icon_iv);
        if (imageView != null) {
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.image_raning_membership_iv);
            if (cardView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.wallet_icon_iv);
                if (imageView2 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.wallet_mycard_rl);
                    if (relativeLayout != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.wallet_number_tv);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.wallet_tv);
                            if (textView2 != null) {
                                // The layout's root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                                this.binding = new EventBuilder(relativeLayout2, imageView2, relativeLayout, textView);
                                EventBuilder eb = this.binding;
                                if (eb != null) {
                                    RelativeLayout relativeLayout3 = (RelativeLayout) eb.root;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "getRoot(...)");
                                    return new AccountViewHolder(relativeLayout3, eb);
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                                throw null;
                            }
                            i = R.id.wallet_tv;
                        } else {
                            i = R.id.wallet_number_tv;
                        }
                    } else {
                        i = R.id.wallet_mycard_rl;
                    }
                } else {
                    i = R.id.wallet_icon_iv;
                }
            } else {
                i = R.id.image_raning_membership_iv;
            }
        }
        // Every failed lookup ends here, with a message that appends the full resource name of the
        // missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Binds the item at the given position.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // Holders reaching this method come from onCreateViewHolder, which only builds
        // AccountViewHolder.
        AccountViewHolder itemHolder = (AccountViewHolder) holder;
        try {
            LoadWallet_Bank_Details_Response_Model m = new LoadWallet_Bank_Details_Response_Model("", "", "", "", "");
            Object element = dataArrayList.get(index);
            // A null element throws here and is caught below, leaving the row unbound.
            Intrinsics.checkNotNullExpressionValue(element, "get(...)");
            LoadWallet_Bank_Details_Response_Model item = (LoadWallet_Bank_Details_Response_Model) element;
            EventBuilder eb = itemHolder.binding;
            if (eb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
            TextView textView = (TextView) eb.label;
            textView.setText(dataArrayList.get(index).getACCOUNTNUMBER());

            // areEqual accepts null, so a null or any other account type takes the GONE branch.
            // Setting visibility in both branches stops a rebound row from showing a stale icon.
            if (Intrinsics.areEqual(dataArrayList.get(index).getAccType(), "Wallet")) {
                eb = itemHolder.binding;
                if (eb != null) {
                    ((ImageView) eb.icon).setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                    throw null;
                }
            } else {
                eb = itemHolder.binding;
                if (eb != null) {
                    ((ImageView) eb.icon).setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                    throw null;
                }
            }

            // New listeners are made on every bind, each capturing index, the position at bind
            // time.
            eb = itemHolder.binding;
            if (eb != null) {
                ((RelativeLayout) eb.container).setOnClickListener(new AddFundClickListener(this, index));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }

            eb = itemHolder.binding;
            if (eb != null) {
                ((ImageView) eb.icon).setOnClickListener(new AccountClickListener(this, index));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
        } catch (Exception ex) {
            // Any failure during binding is only printed, and the row keeps whatever was already
            // set.
            ex.printStackTrace();
        }

    }

    /**
     * Holds the EventBuilder made for its row so binding can reach that row's views.
     */
    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        public final EventBuilder binding;

        public AccountViewHolder(View itemView, EventBuilder binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
