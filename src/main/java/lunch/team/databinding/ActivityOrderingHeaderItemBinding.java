/*
 * Binds the activity_ordering_header_item layout: a LinearLayout root with two text views whose
 * ids refer to a meal option's name and its maximum choice. inflate builds the tree and bind finds
 * both text views by id before creating the binding; if either is absent it throws, naming the
 * first missing id.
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

public final class ActivityOrderingHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderingHeaderItemMealOptionMaxChoose;

  @NonNull
  public final TextView tvOrderingHeaderItemMealOptionName;

  /**
   * Private; only bind creates instances, after both text views are found.
   */
  private ActivityOrderingHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderingHeaderItemMealOptionMaxChoose,
      @NonNull TextView tvOrderingHeaderItemMealOptionName) {
    this.rootView = rootView;
    this.tvOrderingHeaderItemMealOptionMaxChoose = tvOrderingHeaderItemMealOptionMaxChoose;
    this.tvOrderingHeaderItemMealOptionName = tvOrderingHeaderItemMealOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ordering_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderingHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The max-choice view is looked up first, so if both are missing the error names that one.
    missingId: {
      id = R.id.tv_orderingHeader_item_mealOption_maxChoose;
      TextView tvOrderingHeaderItemMealOptionMaxChoose = rootView.findViewById(id);
      if (tvOrderingHeaderItemMealOptionMaxChoose == null) {
        break missingId;
      }

      id = R.id.tv_orderingHeader_item_mealOption_name;
      TextView tvOrderingHeaderItemMealOptionName = rootView.findViewById(id);
      if (tvOrderingHeaderItemMealOptionName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root element type fails with
      // ClassCastException.
      return new ActivityOrderingHeaderItemBinding((LinearLayout) rootView,
          tvOrderingHeaderItemMealOptionMaxChoose, tvOrderingHeaderItemMealOptionName);
    }
    // Reached by either break, with id naming the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
