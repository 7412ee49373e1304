/*
 * Reacts to balance-enquiry results that arrive as a SingleUseHolder wrapping a StateValue, and
 * updates a HomeFragment from them. The type field picks one of two handlers. Handler 0 runs the
 * progress dialog and shows the balance text while the fragment is refreshing. Every other value
 * only stores the balance and reports failures, though it still shows the dialog on an empty
 * state. Both handlers save the available balance in the fragment's PreferencesStore under "total
 * balance". Both toast the response description when the response code is not "00".
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quavavia.bnbwallet.dashboard.model.BalanceResponse;

import app.common.PreferencesStore;
import app.common.SingleUseHolder;
import app.common.StateValue;

/**
 * Implements the raw Observer, so onChanged receives Object and the cast on the first line throws
 * ClassCastException if any other type is emitted.
 */
public final class BalanceObserver implements Observer {
    /**
     * Type 0 selects the dialog- and refresh-aware handler; any other value selects the quieter
     * one in the default branch.
     */
    public final int type;
    public final HomeFragment fragment;

    public BalanceObserver(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleUseHolder singleUseHolder = (SingleUseHolder) obj;
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // take() is called once per event, and a null result ends handling with no change
                // to the screen.
                StateValue stateValue = (StateValue) singleUseHolder.take();
                if (stateValue != null) {
                    Object value = stateValue.value;
                    // States are tested in order: value, then error, then empty. A state of any
                    // other subtype is ignored.
                    if (stateValue instanceof StateValue.ValueState) {
                        try {
                            // The dialog is dismissed before the response is cast or checked, so
                            // it closes even when the response carries nothing usable.
                            homeFragment.getProgressDialog().dismiss();
                            BalanceResponse response = (BalanceResponse) value;
                            CharSequence responseCode = response != null ? response.getResponseCode() : null;
                            // A null response or a null code ends handling after the dismiss, with
                            // no toast and no stored balance.
                            if (responseCode != null) {
                                if (Intrinsics.areEqual(response != null ? response.getResponseCode() : null, "00")) {
                                    if ((response != null ? response.getAvlBalance() : null) != null) {
                                        // The text changes only while getRefreshing() is true, but
                                        // the balance is stored either way. For example,
                                        // avlBalance "250.00" displays as "Nu.250.00".
                                        if (homeFragment.getRefreshing()) {
                                            homeFragment.getBinding().btnViewBalance.setVisibility(8);
                                            homeFragment.getBinding().tvBalance.setVisibility(0);
                                            TextView textView = homeFragment.getBinding().tvBalance;
                                            StringBuilder sb = new StringBuilder("Nu.");
                                            sb.append(response != null ? response.getAvlBalance() : null);
                                            textView.setText(sb.toString());
                                        }
                                        PreferencesStore session = homeFragment.getSession();
                                        String balance = response != null ? response.getAvlBalance() : null;
                                        // The balance is kept as a String under the key "total
                                        // balance", replacing any earlier value.
                                        session.put("total balance", String.class, balance);
                                    }
                                } else {
                                    // A description of "Invalid account" gives the toast "Balance
                                    // Enquiry Invalid account". A null description appends the
                                    // text "null".
                                    StringBuilder sb2 = new StringBuilder("Balance Enquiry ");
                                    String responseDesc = response != null ? response.getResponseDesc() : null;
                                    Toast.makeText(homeFragment.requireContext(), sb2.append(responseDesc).toString(), 0).show();
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else if (stateValue instanceof StateValue.ErrorState) {
                        homeFragment.getProgressDialog().dismiss();
                        // Only the presence of a message is checked. Its text is never shown,
                        // because the toast always uses the same fixed string.
                        if (stateValue.message != null) {
                            Context applicationContext = homeFragment.requireActivity().getApplicationContext();
                            Toast.makeText(applicationContext, "Error: Failed to connect to Server", 0).show();
                        }
                    } else if (stateValue instanceof StateValue.EmptyState) {
                        // An empty state shows the dialog, and the value or error state that
                        // follows dismisses it in this branch.
                        homeFragment.getProgressDialog().show();
                    }
                }
                return;
            // The parsing, storing and toast are the same as in case 0, but no path here dismisses
            // the dialog or changes the balance views. The empty state still shows the dialog.
            default:
                HomeFragment homeFragment2 = this.fragment;
                StateValue stateValue2 = (StateValue) singleUseHolder.take();
                if (stateValue2 != null) {
                    Object value2 = stateValue2.value;
                    if (stateValue2 instanceof StateValue.ValueState) {
                        try {
                            BalanceResponse response2 = (BalanceResponse) value2;
                            CharSequence responseCode2 = response2 != null ? response2.getResponseCode() : null;
                            if (responseCode2 != null) {
                                if (Intrinsics.areEqual(response2 != null ? response2.getResponseCode() : null, "00")) {
                                    if ((response2 != null ? response2.getAvlBalance() : null) != null) {
                                        PreferencesStore session2 = homeFragment2.getSession();
                                        String balance2 = response2 != null ? response2.getAvlBalance() : null;
                                        session2.put("total balance", String.class, balance2);
                                    }
                                } else {
                                    StringBuilder sb3 = new StringBuilder("Balance Enquiry ");
                                    String responseDesc2 = response2 != null ? response2.getResponseDesc() : null;
                                    Toast.makeText(homeFragment2.requireContext(), sb3.append(responseDesc2).toString(), 0).show();
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else if (stateValue2 instanceof StateValue.ErrorState) {
                        // As in case 0, the message text is never shown. Only whether it is null
                        // decides if the fixed toast appears.
                        if (stateValue2.message != null) {
                            Context applicationContext2 = homeFragment2.requireActivity().getApplicationContext();
                            Toast.makeText(applicationContext2, "Error: Failed to connect to Server", 0).show();
                        }
                    } else if (stateValue2 instanceof StateValue.EmptyState) {
                        homeFragment2.getProgressDialog().show();
                    }
                }
                return;
        }
    }
}
