/*
 * Gives typed access to the splash_activity_screem layout, whose root is a RelativeLayout. Both
 * inflate overloads build the view tree and pass its root to bind, which wraps it, and getRoot
 * hands that root back.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class SplashActivityScreemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SplashActivityScreemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityScreemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityScreemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand below, so bind always gets the layout's
    // own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.splash_activity_screem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityScreemBinding bind(@NonNull View rootView) {
    // The explicit check keeps a NullPointerException whose message names rootView, even though
    // the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
    return new SplashActivityScreemBinding((RelativeLayout) rootView);
  }
}
