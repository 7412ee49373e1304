package com.quavavia.bnbwallet.requestmoney.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the split-bill result (layout activity_transfer_successfully): the total, the done
 * button, header and message, the list of shares, the save (toolbarIcon) and share
 * (secondaryButton) icons, date and time. parentLayout is the root, drawn into the saved or shared
 * image.
 */
public final class ActivityTransferSuccessfullyBinding {
    public final RelativeLayout root;
    public final TextView totalAmountText;
    public final Button actionButton;
    public final TextView headerText;
    public final TextView messageText;
    public final RelativeLayout parentLayout;
    public final RecyclerView recyclerView;
    public final ImageView toolbarIcon;
    public final ImageView secondaryButton;
    public final TextView dateText;
    public final TextView timeText;

    public ActivityTransferSuccessfullyBinding(RelativeLayout root, TextView totalAmountText, Button actionButton,
            TextView headerText, TextView messageText, RelativeLayout parentLayout, RecyclerView recyclerView,
            ImageView toolbarIcon, ImageView secondaryButton, TextView dateText, TextView timeText) {
        this.root = root;
        this.totalAmountText = totalAmountText;
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.messageText = messageText;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.toolbarIcon = toolbarIcon;
        this.secondaryButton = secondaryButton;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
