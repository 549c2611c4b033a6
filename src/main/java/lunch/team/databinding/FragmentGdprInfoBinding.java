/*
 * Binds the fragment_gdpr_info layout's two LinearLayout sections to fields on an object whose
 * root is also a LinearLayout. Both inflate overloads end in bind. bind checks privacy_policy
 * first and then term_and_conditions, and throws naming the first one missing, so a returned
 * binding has no null fields.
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

public final class FragmentGdprInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout termAndConditions;

  private FragmentGdprInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout termAndConditions) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.termAndConditions = termAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdprInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the view is added
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gdpr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdprInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.term_and_conditions;
      LinearLayout termAndConditions = rootView.findViewById(id);
      if (termAndConditions == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new FragmentGdprInfoBinding((LinearLayout) rootView, privacyPolicy, termAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
