/*
 * Wraps the item_company layout: a ConstraintLayout root holding one RadioButton, exposed under
 * the field name checkBoxCompany. inflate builds the root detached and optionally adds it to the
 * given parent before bind looks the RadioButton up; a missing RadioButton ends in a
 * NullPointerException naming its id.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkBoxCompany;

  private ItemCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkBoxCompany) {
    this.rootView = rootView;
    this.checkBoxCompany = checkBoxCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    int id = R.id.checkBoxCompany;
    RadioButton checkBoxCompany = rootView.findViewById(id);
    if (checkBoxCompany == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Needs a ConstraintLayout root, otherwise the cast throws ClassCastException.
    return new ItemCompanyBinding((ConstraintLayout) rootView, checkBoxCompany);
  }
}
