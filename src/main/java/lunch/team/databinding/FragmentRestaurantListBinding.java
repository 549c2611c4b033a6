/*
 * Binds the fragment_restaurant_list layout: a LinearLayout root holding one ListView under the id
 * lvRestaurant. The inflate overloads inflate without attaching, optionally add the root to the
 * given parent, then call bind, which throws a NullPointerException with the id's resource name
 * when the ListView is absent.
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

public final class FragmentRestaurantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvRestaurant;

  private FragmentRestaurantListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantListBinding bind(@NonNull View rootView) {
    int id = R.id.lvRestaurant;
    // findViewById searches the root and its descendants, so the ListView may sit at any depth in
    // the layout.
    ListView lvRestaurant = rootView.findViewById(id);
    if (lvRestaurant == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentRestaurantListBinding((LinearLayout) rootView, lvRestaurant);
  }
}
