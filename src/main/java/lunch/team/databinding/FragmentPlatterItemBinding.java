/*
 * Binds the four TextViews of the fragment_platter_item layout under a LinearLayout root. Both
 * inflate methods finish in bind, which is also used directly for a view inflated elsewhere. bind
 * looks up description, detail, name and price in that order and constructs the binding only when
 * all four exist. Otherwise it throws a NullPointerException carrying the missing view's resource
 * name.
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

public final class FragmentPlatterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlatterItemDescription;

  @NonNull
  public final TextView tvPlatterItemDetail;

  @NonNull
  public final TextView tvPlatterItemName;

  @NonNull
  public final TextView tvPlatterItemPrice;

  private FragmentPlatterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlatterItemDescription, @NonNull TextView tvPlatterItemDetail,
      @NonNull TextView tvPlatterItemName, @NonNull TextView tvPlatterItemPrice) {
    this.rootView = rootView;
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
  public static FragmentPlatterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent shape the layout params; the later addView
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_platter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks straight to the error path, so later ids go unchecked; a layout
    // lacking both detail and price reports only tv_platter_item_detail.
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

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentPlatterItemBinding((LinearLayout) rootView, tvPlatterItemDescription,
          tvPlatterItemDetail, tvPlatterItemName, tvPlatterItemPrice);
    }
    // Resolves the id to its package:type/entry name so the message shows a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
