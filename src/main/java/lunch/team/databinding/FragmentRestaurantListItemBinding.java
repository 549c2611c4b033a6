/*
 * Wraps the fragment_restaurant_list_item layout, whose LinearLayout root contains one TextView
 * exposed as restaurantListItemDescription. Callers create it through inflate, which inflates
 * detached and then calls bind, or call bind directly on a view already inflated from the same
 * layout.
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

public final class FragmentRestaurantListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView restaurantListItemDescription;

  private FragmentRestaurantListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restaurantListItemDescription) {
    this.rootView = rootView;
    this.restaurantListItemDescription = restaurantListItemDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container and must
    // be added to one by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantListItemBinding bind(@NonNull View rootView) {
    int id = R.id.restaurantListItemDescription;
    TextView restaurantListItemDescription = rootView.findViewById(id);
    if (restaurantListItemDescription == null) {
      // getResourceName turns the numeric id into its package:type/entry name so the message says
      // which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentRestaurantListItemBinding((LinearLayout) rootView,
        restaurantListItemDescription);
  }
}
