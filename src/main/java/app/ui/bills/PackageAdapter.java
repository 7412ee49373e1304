/*
 * Lists PACKAGEDETAILS entries in a RecyclerView, one row each, showing the package name and its
 * amount prefixed with Nu. Tapping a row's layout runs a PackageClickListener for that position.
 * That listener reports the package to whatever OnItemClickListener is stored in clickListener at
 * the moment of the tap.
 */
package app.ui.bills;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.biller.view.btServices.OnItemClickListener;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PACKAGEDETAILS;

import java.util.ArrayList;

public final class PackageAdapter extends RecyclerView.Adapter {
  public ArrayList<PACKAGEDETAILS> packages;
  public OnItemClickListener clickListener;

  /**
   * Stores the package list reference as given; a null list gives zero rows.
   */
  public PackageAdapter(Context context, ArrayList<PACKAGEDETAILS> packages) {
    this.packages = packages;
  }

  /** The plan screen told of a tapped row: clickListener, under the name the plans observer sets. */
  public OnItemClickListener getListener() {
    return clickListener;
  }

  /**
   * PackageClickListener reads clickListener when a row is tapped, not at bind time, so a listener
   * set after rows are bound still receives taps.
   */
  public void setListener(OnItemClickListener listener) {
    this.clickListener = listener;
  }

  @Override
  public final long getItemId(int position) {
    return (long)position;
  }

  // every position gets its own view type
  @Override
  public final int getItemViewType(int position) {
    // With one view type per position, a holder is reused only for the position it was first
    // created for.
    return position;
  }

  @Override
  public final int getItemCount() {
    ArrayList<PACKAGEDETAILS> packages = this.packages;
    return packages != null ? packages.size() : 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(2131558480, parent, false);
    PackageAdapter.PackageViewHolder packageViewHolder = new PackageAdapter.PackageViewHolder(view);
    // Row views are looked up by raw resource id and cast to TextView or LinearLayout, which
    // throws ClassCastException if the layout uses other widget types.
    var itemView = view.findViewById(2131362420);
    packageViewHolder.PlanName = (TextView)itemView;
    itemView = view.findViewById(2131362792);
    TextView validity = (TextView)itemView;
    itemView = view.findViewById(2131361793);
    packageViewHolder.amount = (TextView)itemView;
    itemView = view.findViewById(2131362427);
    packageViewHolder.packageLayout = (LinearLayout)itemView;
    return packageViewHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PackageAdapter.PackageViewHolder viewHolder = (PackageAdapter.PackageViewHolder)holder;
    try {
      TextView planNameView = viewHolder.PlanName;
      ArrayList<PACKAGEDETAILS> packages = this.packages;
      PACKAGEDETAILS packageDetails;
      String packageName;
      // A null list, a null entry or a null name all give an empty plan name.
      if (packages == null || (packageDetails = packages.get(position)) == null
          || (packageName = packageDetails.getPACKAGENAME()) == null) {
        packageName = "";
      }
      planNameView.setText(packageName);

      TextView amountView = viewHolder.amount;
      String packageAmount;
      if (packages != null && (packageDetails = packages.get(position)) != null) {
        packageAmount = packageDetails.getPACKAGEAMOUNT();
      } else {
        packageAmount = null;
      }
      // append(null) writes the text null, so a missing amount shows as Nu.null; an amount of 500
      // shows as Nu.500.
      String amountText = new StringBuilder("Nu.").append(packageAmount).toString();
      amountView.setText(amountText != null ? amountText : "");

      View packageLayout = viewHolder.packageLayout;
      // A fresh listener is attached on each bind so that it carries the position being bound.
      packageLayout.setOnClickListener(new PackageClickListener(this, position));
    } catch (Exception e) {
      // binding errors are ignored
    }
  }

  public static final class PackageViewHolder extends RecyclerView.ViewHolder {
    public TextView PlanName;
    public TextView amount;
    public LinearLayout packageLayout;

    public PackageViewHolder(View itemView) {
      super(itemView);
    }
  }
}
