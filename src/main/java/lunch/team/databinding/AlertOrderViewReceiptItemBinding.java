/*
 * Gives typed access to the three TextViews of the receipt-item layout, which show an item's
 * description, name and price under a LinearLayout root. Both inflate overloads create the view
 * tree and then hand it to bind, which looks up every child by id and builds the instance; bind
 * can also be called directly on a view inflated elsewhere.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class AlertOrderViewReceiptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewReceiptItemDescription;

  @NonNull
  public final TextView tvViewReceiptItemName;

  @NonNull
  public final TextView tvViewReceiptItemPrice;

  private AlertOrderViewReceiptItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewReceiptItemDescription, @NonNull TextView tvViewReceiptItemName,
      @NonNull TextView tvViewReceiptItemPrice) {
    this.rootView = rootView;
    this.tvViewReceiptItemDescription = tvViewReceiptItemDescription;
    this.tvViewReceiptItemName = tvViewReceiptItemName;
    this.tvViewReceiptItemPrice = tvViewReceiptItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertOrderViewReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the parent only supplies layout parameters;
   * attachment happens through addView, and passing true with a null parent throws a
   * NullPointerException there.
   */
  @NonNull
  public static AlertOrderViewReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_order_view_receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertOrderViewReceiptItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so a break reports the first absent view in the order
    // description, name, price; if name and price are both missing, only name is reported.
    missingId: {
      id = R.id.tv_view_receipt_item_description;
      TextView tvViewReceiptItemDescription = rootView.findViewById(id);
      if (tvViewReceiptItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_view_receipt_item_name;
      TextView tvViewReceiptItemName = rootView.findViewById(id);
      if (tvViewReceiptItemName == null) {
        break missingId;
      }

      id = R.id.tv_view_receipt_item_price;
      TextView tvViewReceiptItemPrice = rootView.findViewById(id);
      if (tvViewReceiptItemPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children exist.
      return new AlertOrderViewReceiptItemBinding((LinearLayout) rootView,
          tvViewReceiptItemDescription, tvViewReceiptItemName, tvViewReceiptItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
