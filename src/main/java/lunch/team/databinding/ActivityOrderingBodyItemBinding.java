/*
 * Binds the activity_ordering_body_item layout, a LinearLayout root holding one checkbox. inflate
 * creates the view and bind finds the checkbox by id, building the binding only if it is present
 * and throwing otherwise.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class ActivityOrderingBodyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOrderingHeaderItem;

  private ActivityOrderingBodyItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOrderingHeaderItem) {
    this.rootView = rootView;
    this.cbOrderingHeaderItem = cbOrderingHeaderItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderingBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attaching with a null parent would
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ordering_body_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderingBodyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the break happens only when cb_orderingHeader_item is missing from the
    // tree.
    missingId: {
      id = R.id.cb_orderingHeader_item;
      CheckBox cbOrderingHeaderItem = rootView.findViewById(id);
      if (cbOrderingHeaderItem == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast to succeed.
      return new ActivityOrderingBodyItemBinding((LinearLayout) rootView, cbOrderingHeaderItem);
    }
    // Names the checkbox id in the message, since that is the only view this binding can report as
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
