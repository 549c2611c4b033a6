/*
 * Wraps the inflated fragment_restaurant_item_body layout, holding its LinearLayout root and four
 * TextViews found by id. Both inflate overloads end in bind, which looks each view up once and
 * builds the holder, so callers read the public fields instead of searching the hierarchy
 * themselves. A layout missing any of the four ids fails in bind with a NullPointerException
 * naming the first missing id.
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

public final class FragmentRestaurantItemBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRestaurantItemDescription;

  @NonNull
  public final TextView tvRestaurantItemDetail;

  @NonNull
  public final TextView tvRestaurantItemName;

  @NonNull
  public final TextView tvRestaurantItemPrice;

  private FragmentRestaurantItemBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRestaurantItemDescription, @NonNull TextView tvRestaurantItemDetail,
      @NonNull TextView tvRestaurantItemName, @NonNull TextView tvRestaurantItemPrice) {
    this.rootView = rootView;
    this.tvRestaurantItemDescription = tvRestaurantItemDescription;
    this.tvRestaurantItemDetail = tvRestaurantItemDetail;
    this.tvRestaurantItemName = tvRestaurantItemName;
    this.tvRestaurantItemPrice = tvRestaurantItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while attaching
    // is left to the addView step below; a true attachToParent with a null parent fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_restaurant_item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantItemBodyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tvRestaurantItemDescription;
      TextView tvRestaurantItemDescription = rootView.findViewById(id);
      if (tvRestaurantItemDescription == null) {
        break missingId;
      }

      id = R.id.tvRestaurantItemDetail;
      TextView tvRestaurantItemDetail = rootView.findViewById(id);
      if (tvRestaurantItemDetail == null) {
        break missingId;
      }

      id = R.id.tvRestaurantItemName;
      TextView tvRestaurantItemName = rootView.findViewById(id);
      if (tvRestaurantItemName == null) {
        break missingId;
      }

      id = R.id.tvRestaurantItemPrice;
      TextView tvRestaurantItemPrice = rootView.findViewById(id);
      if (tvRestaurantItemPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here even when all four ids are found.
      return new FragmentRestaurantItemBodyBinding((LinearLayout) rootView,
          tvRestaurantItemDescription, tvRestaurantItemDetail, tvRestaurantItemName,
          tvRestaurantItemPrice);
    }
    // If the layout lacks tvRestaurantItemDetail, id still holds R.id.tvRestaurantItemDetail, the
    // name and price lookups never run, and the message carries that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
