/*
 * Wraps the fragment_home layout, whose LinearLayout root holds a single RecyclerView, and exposes
 * that list as rlvHome. inflate creates the view tree and hands it to bind, which looks up rlvHome
 * and either builds the binding or throws a NullPointerException naming the missing id.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvHome) {
    this.rootView = rootView;
    this.rlvHome = rlvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlvHome;
      RecyclerView rlvHome = rootView.findViewById(id);
      if (rlvHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, rlvHome);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
