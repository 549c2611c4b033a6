/*
 * Binds the fragment_platter_item_header layout, a LinearLayout root with a single TextView.
 * inflate builds the tree and passes it to bind, which finds tv_platter_item_group_name and either
 * returns the binding or throws a NullPointerException naming that id.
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

public final class FragmentPlatterItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlatterItemGroupName;

  private FragmentPlatterItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlatterItemGroupName) {
    this.rootView = rootView;
    this.tvPlatterItemGroupName = tvPlatterItemGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatterItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatterItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent provide layout params; addView below attaches only when asked
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_platter_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatterItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_platter_item_group_name;
      TextView tvPlatterItemGroupName = rootView.findViewById(id);
      if (tvPlatterItemGroupName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentPlatterItemHeaderBinding((LinearLayout) rootView, tvPlatterItemGroupName);
    }
    // getResourceName renders the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
