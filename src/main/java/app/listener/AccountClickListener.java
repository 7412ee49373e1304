/*
 * Reports a tapped account row. It keeps the row position given at construction, and on each click
 * it reads the adapter's item listener and list. It then passes that row's account number and
 * account type to the listener.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.quavavia.bnbwallet.loadwallet.OnItemClickListener;
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Bank_Details_Response_Model;

import java.util.ArrayList;

public final class AccountClickListener implements View.OnClickListener {

    public final int position;
    public final AccountListAdapter adapter;

    public AccountClickListener(AccountListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public final void onClick(View v) {
        AccountListAdapter adapter2 = adapter;
        Intrinsics.checkNotNullParameter(adapter2, "this$0");
        OnItemClickListener onItemClickListener = adapter2.itemClickListener;
        // With no listener assigned on the adapter, the click does nothing.
        if (onItemClickListener != null) {
            ArrayList<LoadWallet_Bank_Details_Response_Model> arrayList = adapter2.dataArrayList;
            int i = position;
            // The list must still hold this position when the click happens, otherwise get throws
            // IndexOutOfBoundsException.
            onItemClickListener.onClick(i, arrayList.get(i).getACCOUNTNUMBER(), arrayList.get(i).getACCOUNTTYPE());
        }
    }
}
