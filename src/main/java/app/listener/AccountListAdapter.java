package app.listener;

import G6.i_2;

import binding.EventBuilder;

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

public final class AccountListAdapter extends RecyclerView.e_2 {
    public final List<LoadWallet_Bank_Details_Response_Model> dataList;
    public final ArrayList<LoadWallet_Bank_Details_Response_Model> dataArrayList;
    public final Context context;
    public OnItemClickListener itemClickListener;

    /**
     * One field for the whole adapter: each f call replaces it with the views of the row it just
     * created.
     */
    public EventBuilder binding;

    public AccountListAdapter(List<LoadWallet_Bank_Details_Response_Model> dataList, Context context) {
        i_2.e("listdata", dataList);
        this.dataList = dataList;
        this.context = context;
        // Both fields refer to the same list, and the cast requires the caller to pass an
        // ArrayList, otherwise ClassCastException.
        this.dataArrayList = (ArrayList<LoadWallet_Bank_Details_Response_Model>) dataList;

    }


    // Number of items.
    @Override
    public final int b() {
        return dataArrayList.size();
    }

    // Item id, the position itself.
    @Override
    public final long c(int position) {
        return position;
    }

    // View type, one per position.
    @Override
    public final int d(int position) {
        // Since every position has its own view type, the recycler reuses a holder only at the
        // position it was made for.
        return position;
    }

    // Creates the row view holder.
    @Override
    public final RecyclerView.B_2 f(ViewGroup parent) {
        i_2.e("parent", parent);

        // attachToRoot is false because the recycler attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.famil_item_list, parent, false);
        // i records the id of the first required view not found, for the exception message below.
        int i = R.id.check_icon_iv;
        ImageView imageView = (ImageView) A3.a_2.m(inflate, R.id.check_icon_iv);
        if (imageView != null) {
            // The checks run in layout order, so the first missing view names the error;
            // check_icon_iv and this card must exist even though the binding does not keep them.
            CardView cardView = (CardView) A3.a_2.m(inflate, R.id.image_raning_membership_iv);
            if (cardView != null) {
                ImageView imageView2 = (ImageView) A3.a_2.m(inflate, R.id.wallet_icon_iv);
                if (imageView2 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) A3.a_2.m(inflate, R.id.wallet_mycard_rl);
                    if (relativeLayout != null) {
                        TextView textView = (TextView) A3.a_2.m(inflate, R.id.wallet_number_tv);
                        if (textView != null) {
                            TextView textView2 = (TextView) A3.a_2.m(inflate, R.id.wallet_tv);
                            if (textView2 != null) {
                                // The layout root must be a RelativeLayout or the cast throws.
                                RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                                this.binding = new EventBuilder(relativeLayout2, imageView2, relativeLayout, textView);
                                EventBuilder eb = this.binding;
                                if (eb != null) {
                                    RelativeLayout relativeLayout3 = (RelativeLayout) eb.root;
                                    i_2.d("getRoot(...)", relativeLayout3);
                                    return new AccountViewHolder(relativeLayout3);
                                }
                                i_2.i("itembinding");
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
        // Reached only when a lookup returned null; the message carries the resource name of that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Binds the item at the given position.
    @Override
    public final void e(RecyclerView.B_2 holder, int index) {
        AccountViewHolder itemHolder = (AccountViewHolder) holder;
        // Any exception in binding, such as an index past the list end, is printed and leaves the
        // row partly bound.
        try {
            LoadWallet_Bank_Details_Response_Model m = new LoadWallet_Bank_Details_Response_Model("", "", "", "", "");
            Object element = dataArrayList.get(index);
            i_2.d("get(...)", element);
            LoadWallet_Bank_Details_Response_Model item = (LoadWallet_Bank_Details_Response_Model) element;
            EventBuilder eb = this.binding;
            if (eb == null) {
                i_2.i("itembinding");
                throw null;
            }
            TextView textView = (TextView) eb.label;
            textView.setText(dataArrayList.get(index).getACCOUNTNUMBER());

            // Only an account type equal to "Wallet" shows the icon; every other type hides it.
            if (i_2.a(dataArrayList.get(index).getAccType(), "Wallet")) {
                eb = binding;
                if (eb != null) {
                    ((ImageView) eb.icon).setVisibility(View.VISIBLE);
                } else {
                    i_2.i("itembinding");
                    throw null;
                }
            } else {
                eb = binding;
                if (eb != null) {
                    ((ImageView) eb.icon).setVisibility(View.GONE);
                } else {
                    i_2.i("itembinding");
                    throw null;
                }
            }

            eb = binding;
            if (eb != null) {
                ((RelativeLayout) eb.container).setOnClickListener(new AddFundClickListener(this, index));
            } else {
                i_2.i("itembinding");
                throw null;
            }

            eb = binding;
            if (eb != null) {
                ((ImageView) eb.icon).setOnClickListener(new AccountClickListener(this, index));
            } else {
                i_2.i("itembinding");
                throw null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static final class AccountViewHolder extends RecyclerView.B_2 {
        public AccountViewHolder(View itemView) {
            super(itemView);
        }
    }
}
