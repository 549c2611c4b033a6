/*
 * Binds the fragment_platter layout to fields for a RecyclerView, an ImageView and two TextViews
 * under a LinearLayout root. The inflate overloads construct the tree and pass it to bind, the
 * only caller of the constructor. bind returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find, so fields never need null checks.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentPlatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvPlatter;

  /**
   * Holds an ImageView; the view under tv_plater_image_open must be an ImageView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvPlaterImageOpen;

  @NonNull
  public final TextView tvPlaterName;

  @NonNull
  public final TextView tvPlatterOpenRestaurantLabel;

  private FragmentPlatterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvPlatter, @NonNull ImageView tvPlaterImageOpen,
      @NonNull TextView tvPlaterName, @NonNull TextView tvPlatterOpenRestaurantLabel) {
    this.rootView = rootView;
    this.rlvPlatter = rlvPlatter;
    this.tvPlaterImageOpen = tvPlaterImageOpen;
    this.tvPlaterName = tvPlaterName;
    this.tvPlatterOpenRestaurantLabel = tvPlatterOpenRestaurantLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching; addView below attaches only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_platter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run list, image, name, then label; e.g. when only the label is absent, the first
    // three succeed and the message names tv_platter_open_restaurant_label.
    missingId: {
      id = R.id.rlvPlatter;
      RecyclerView rlvPlatter = rootView.findViewById(id);
      if (rlvPlatter == null) {
        break missingId;
      }

      id = R.id.tv_plater_image_open;
      ImageView tvPlaterImageOpen = rootView.findViewById(id);
      if (tvPlaterImageOpen == null) {
        break missingId;
      }

      id = R.id.tv_plater_name;
      TextView tvPlaterName = rootView.findViewById(id);
      if (tvPlaterName == null) {
        break missingId;
      }

      id = R.id.tv_platter_open_restaurant_label;
      TextView tvPlatterOpenRestaurantLabel = rootView.findViewById(id);
      if (tvPlatterOpenRestaurantLabel == null) {
        break missingId;
      }

      return new FragmentPlatterBinding((LinearLayout) rootView, rlvPlatter, tvPlaterImageOpen,
          tvPlaterName, tvPlatterOpenRestaurantLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
