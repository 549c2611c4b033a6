/*
 * Binds the fragment_restaurant_platter_list layout, holding its LinearLayout root and a ListView
 * looked up under the same lvRestaurant id used by the restaurant list layout. inflate hands the
 * detached root to bind, and bind rejects layouts without that ListView by throwing a
 * NullPointerException that names the id.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentRestaurantPlatterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvRestaurant;

  private FragmentRestaurantPlatterListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvRestaurant) {
    this.rootView = rootView;
    this.lvRestaurant = lvRestaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantPlatterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantPlatterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment, when asked for, goes through addView so bind is given
    // the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_restaurant_platter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantPlatterListBinding bind(@NonNull View rootView) {
    int id = R.id.lvRestaurant;
    ListView lvRestaurant = rootView.findViewById(id);
    if (lvRestaurant == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new FragmentRestaurantPlatterListBinding((LinearLayout) rootView, lvRestaurant);
  }
}
