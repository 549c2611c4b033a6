/*
 * Wraps the fragment_restaurant_platter_list_item layout, a LinearLayout root with one TextView
 * exposed as restaurantPlatterListItemDescription. Both inflate overloads funnel into bind, so
 * views created by inflate and views bound later from an existing root go through the same single
 * lookup and the same failure path.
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

public final class FragmentRestaurantPlatterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView restaurantPlatterListItemDescription;

  private FragmentRestaurantPlatterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restaurantPlatterListItemDescription) {
    this.rootView = rootView;
    this.restaurantPlatterListItemDescription = restaurantPlatterListItemDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantPlatterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): inflated without layout params from a parent
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantPlatterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_platter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantPlatterListItemBinding bind(@NonNull View rootView) {
    int id = R.id.restaurantPlatterListItemDescription;
    TextView restaurantPlatterListItemDescription = rootView.findViewById(id);
    if (restaurantPlatterListItemDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentRestaurantPlatterListItemBinding((LinearLayout) rootView,
        restaurantPlatterListItemDescription);
  }
}
