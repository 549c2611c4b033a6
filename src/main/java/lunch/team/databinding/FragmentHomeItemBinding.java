/*
 * Binds the fragment_home_item layout to typed fields: an ImageView, a RelativeLayout and two
 * TextViews under a LinearLayout root. The two inflate methods create the view tree and pass it to
 * bind, which is also the entry point for a root inflated elsewhere. bind resolves the four ids in
 * field order and constructs the object only when all are found, so a caller never sees a partly
 * filled binding.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeImageOpen;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final TextView tvHomeListItemName;

  @NonNull
  public final TextView tvOpenRestaurantLabel;

  private FragmentHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeImageOpen, @NonNull RelativeLayout rlHome,
      @NonNull TextView tvHomeListItemName, @NonNull TextView tvOpenRestaurantLabel) {
    this.rootView = rootView;
    this.homeImageOpen = homeImageOpen;
    this.rlHome = rlHome;
    this.tvHomeListItemName = tvHomeListItemName;
    this.tvOpenRestaurantLabel = tvOpenRestaurantLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent still lends its layout params, and
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it names exactly the
    // view that was missing; a layout lacking both rl_home and tv_open_restaurant_label reports
    // only rl_home, the earlier one.
    missingId: {
      id = R.id.home_image_open;
      ImageView homeImageOpen = rootView.findViewById(id);
      if (homeImageOpen == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.tv_home_list_item_name;
      TextView tvHomeListItemName = rootView.findViewById(id);
      if (tvHomeListItemName == null) {
        break missingId;
      }

      id = R.id.tv_open_restaurant_label;
      TextView tvOpenRestaurantLabel = rootView.findViewById(id);
      if (tvOpenRestaurantLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new FragmentHomeItemBinding((LinearLayout) rootView, homeImageOpen, rlHome,
          tvHomeListItemName, tvOpenRestaurantLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
