/*
 * Holds typed references to the views of the activity_auth layout: a ConstraintLayout root
 * containing a frame layout, a navigation host container and a toolbar. inflate builds the view
 * tree and passes it to bind, which finds each child by id and builds the binding only when all
 * three are present. The fields are final and set once in the private constructor, so one binding
 * always refers to one inflated tree.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import lunch.team.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolbarAuth;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout2, @NonNull FragmentContainerView navHostFragment,
      @NonNull MaterialToolbar toolbarAuth) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.navHostFragment = navHostFragment;
    this.toolbarAuth = toolbarAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params while the returned
    // view is the layout's own root; attaching then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that failed,
    // so the code after the block can name it; reaching the return means all three views were
    // found.
    missingId: {
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbarAuth;
      MaterialToolbar toolbarAuth = rootView.findViewById(id);
      if (toolbarAuth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAuthBinding((ConstraintLayout) rootView, frameLayout2, navHostFragment,
          toolbarAuth);
    }
    // getResourceName turns the numeric id into its package:type/name text so the error message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
