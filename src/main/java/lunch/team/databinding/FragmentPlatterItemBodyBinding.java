/*
 * Binds the fragment_platter_item_body layout: the root LinearLayout, exposed both through getRoot
 * and as llPlatterItem, plus four TextViews. inflate builds the tree and defers to bind. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentPlatterItemBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llPlatterItem;

  @NonNull
  public final TextView tvPlatterItemDescription;

  @NonNull
  public final TextView tvPlatterItemDetail;

  @NonNull
  public final TextView tvPlatterItemName;

  @NonNull
  public final TextView tvPlatterItemPrice;

  private FragmentPlatterItemBodyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlatterItem, @NonNull TextView tvPlatterItemDescription,
      @NonNull TextView tvPlatterItemDetail, @NonNull TextView tvPlatterItemName,
      @NonNull TextView tvPlatterItemPrice) {
    this.rootView = rootView;
    this.llPlatterItem = llPlatterItem;
    this.tvPlatterItemDescription = tvPlatterItemDescription;
    this.tvPlatterItemDetail = tvPlatterItemDetail;
    this.tvPlatterItemName = tvPlatterItemName;
    this.tvPlatterItemPrice = tvPlatterItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatterItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatterItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is the separate step below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_platter_item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatterItemBodyBinding bind(@NonNull View rootView) {
    // The root view itself is the llPlatterItem layout.
    LinearLayout llPlatterItem = (LinearLayout) rootView;

    // Holds the id being looked up so a break can report which view was absent; llPlatterItem
    // needs no lookup, and the cast above already throws ClassCastException if the root is not a
    // LinearLayout.
    int id;
    // e.g. if description and detail resolve but tv_platter_item_name does not, id holds that id
    // when the break fires, and price is never looked up.
    missingId: {
      id = R.id.tv_platter_item_description;
      TextView tvPlatterItemDescription = rootView.findViewById(id);
      if (tvPlatterItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_platter_item_detail;
      TextView tvPlatterItemDetail = rootView.findViewById(id);
      if (tvPlatterItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_platter_item_name;
      TextView tvPlatterItemName = rootView.findViewById(id);
      if (tvPlatterItemName == null) {
        break missingId;
      }

      id = R.id.tv_platter_item_price;
      TextView tvPlatterItemPrice = rootView.findViewById(id);
      if (tvPlatterItemPrice == null) {
        break missingId;
      }

      return new FragmentPlatterItemBodyBinding((LinearLayout) rootView, llPlatterItem,
          tvPlatterItemDescription, tvPlatterItemDetail, tvPlatterItemName, tvPlatterItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
