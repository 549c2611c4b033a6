/*
 * Binds the activity_ordering layout: a LinearLayout root with an add button, a container for
 * checkboxes, a RecyclerView and three header text views. inflate produces the view tree and bind
 * resolves all six children by id before building the binding, so a finished binding never holds a
 * null widget. The fields are final and public, so the ordering screen reads and updates its
 * widgets directly through them.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class ActivityOrderingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bvOrderingAdd;

  @NonNull
  public final LinearLayout llCheckboxList;

  @NonNull
  public final RecyclerView rlvOrdering;

  @NonNull
  public final TextView tvOrderHeaderProductDescription;

  @NonNull
  public final TextView tvOrderHeaderProductName;

  @NonNull
  public final TextView tvOrderHeaderRestaurantName;

  /**
   * Private and only called from bind once all six views are resolved.
   */
  private ActivityOrderingBinding(@NonNull LinearLayout rootView, @NonNull Button bvOrderingAdd,
      @NonNull LinearLayout llCheckboxList, @NonNull RecyclerView rlvOrdering,
      @NonNull TextView tvOrderHeaderProductDescription,
      @NonNull TextView tvOrderHeaderProductName, @NonNull TextView tvOrderHeaderRestaurantName) {
    this.rootView = rootView;
    this.bvOrderingAdd = bvOrderingAdd;
    this.llCheckboxList = llCheckboxList;
    this.rlvOrdering = rlvOrdering;
    this.tvOrderHeaderProductDescription = tvOrderHeaderProductDescription;
    this.tvOrderHeaderProductName = tvOrderHeaderProductName;
    this.tvOrderHeaderRestaurantName = tvOrderHeaderRestaurantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, the root is added to parent, which must not
    // then be null.
    View root = inflater.inflate(R.layout.activity_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searched in declaration order: button, checkbox container, list, then the three header
    // texts; the first absent view breaks out with its id still in id.
    missingId: {
      id = R.id.bv_ordering_add;
      Button bvOrderingAdd = rootView.findViewById(id);
      if (bvOrderingAdd == null) {
        break missingId;
      }

      id = R.id.ll_checkbox_list;
      LinearLayout llCheckboxList = rootView.findViewById(id);
      if (llCheckboxList == null) {
        break missingId;
      }

      id = R.id.rlv_ordering;
      RecyclerView rlvOrdering = rootView.findViewById(id);
      if (rlvOrdering == null) {
        break missingId;
      }

      id = R.id.tv_orderHeader_productDescription;
      TextView tvOrderHeaderProductDescription = rootView.findViewById(id);
      if (tvOrderHeaderProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_orderHeader_productName;
      TextView tvOrderHeaderProductName = rootView.findViewById(id);
      if (tvOrderHeaderProductName == null) {
        break missingId;
      }

      id = R.id.tv_orderHeader_restaurantName;
      TextView tvOrderHeaderRestaurantName = rootView.findViewById(id);
      if (tvOrderHeaderRestaurantName == null) {
        break missingId;
      }

      // The cast assumes the root of activity_ordering is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityOrderingBinding((LinearLayout) rootView, bvOrderingAdd, llCheckboxList,
          rlvOrdering, tvOrderHeaderProductDescription, tvOrderHeaderProductName,
          tvOrderHeaderRestaurantName);
    }
    // Turns the failing id into its resource name, for example the rlv_ordering id if the list was
    // missing, and reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
