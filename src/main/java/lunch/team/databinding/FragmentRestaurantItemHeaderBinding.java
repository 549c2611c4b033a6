/*
 * Holds the root LinearLayout and the single TextView of the fragment_restaurant_item_header
 * layout. Either inflate overload inflates detached and hands the root to bind, which finds the
 * view by id and fails with a NullPointerException naming the id if it is absent.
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

public final class FragmentRestaurantItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRestaurantItemGroupName;

  private FragmentRestaurantItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRestaurantItemGroupName) {
    this.rootView = rootView;
    this.tvRestaurantItemGroupName = tvRestaurantItemGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching happens through addView, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_restaurant_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantItemHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.tvRestaurantItemGroupName;
    TextView tvRestaurantItemGroupName = rootView.findViewById(id);
    if (tvRestaurantItemGroupName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new FragmentRestaurantItemHeaderBinding((LinearLayout) rootView,
        tvRestaurantItemGroupName);
  }
}
