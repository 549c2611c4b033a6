/*
 * Binds the activity_ordering_header_info_item layout, whose LinearLayout root has no child views
 * referenced by id, so the binding wraps only the root.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class ActivityOrderingHeaderInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOrderingHeaderInfoItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderingHeaderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingHeaderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_ordering_header_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderingHeaderInfoItemBinding bind(@NonNull View rootView) {
    // No findViewById call touches rootView here and casting null succeeds, so this explicit check
    // is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityOrderingHeaderInfoItemBinding((LinearLayout) rootView);
  }
}
