/*
 * Forwards a tap on a package row to the adapter's current OnItemClickListener with the row
 * position, the package amount and the package name, in that order. Both values are read from the
 * adapter's list at tap time. Nothing happens when no listener is set, and a null list or entry
 * sends null values.
 */
package app.ui.bills;

import android.view.View;

import com.quavavia.bnbwallet.biller.view.btServices.OnItemClickListener;
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PACKAGEDETAILS;

import java.util.ArrayList;

public final class PackageClickListener implements View.OnClickListener {
  public final PackageAdapter adapter;
  public final int position;

  public PackageClickListener(PackageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    PackageAdapter adapter = this.adapter;
    OnItemClickListener clickListener = adapter.clickListener;
    if (clickListener != null) {
      int position = this.position;
      String packageName = null;
      ArrayList<PACKAGEDETAILS> packages = adapter.packages;
      PACKAGEDETAILS packageDetails;
      String packageAmount;
      // The list is read at tap time, so a list that shrank since binding makes get throw
      // IndexOutOfBoundsException.
      if (packages != null && (packageDetails = packages.get(position)) != null) {
        packageAmount = packageDetails.getPACKAGEAMOUNT();
      } else {
        packageAmount = null;
      }
      if (packages != null) {
        PACKAGEDETAILS details = packages.get(position);
        if (details != null) {
          packageName = details.getPACKAGENAME();
        }
      }

      clickListener.onClick(position, packageAmount, packageName);
    }

  }
}
