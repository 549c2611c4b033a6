/*
 * Binds the fragment_personal_data layout to final fields: a ConstraintLayout root with a Button,
 * a CheckBox, two EditTexts and a TextView. Both inflate overloads build the tree and defer to
 * bind, which can also wrap a root inflated by other code. Construction happens only after all
 * five lookups succeed, so a missing view surfaces as an exception at bind time rather than as a
 * null field later.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final CheckBox checkBoxMailing;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final TextView textViewTitle;

  private FragmentPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRegister, @NonNull CheckBox checkBoxMailing,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextLastName,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.checkBoxMailing = checkBoxMailing;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, provides layout params only; attaching is the separate addView step, which
    // runs only when attachToParent is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups run in field order, and the first null breaks out with id still set; a
    // layout missing both checkBoxMailing and textViewTitle reports checkBoxMailing.
    missingId: {
      id = R.id.buttonRegister;
      Button buttonRegister = rootView.findViewById(id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.checkBoxMailing;
      CheckBox checkBoxMailing = rootView.findViewById(id);
      if (checkBoxMailing == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditText editTextFirstName = rootView.findViewById(id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = rootView.findViewById(id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException instead of the
      // missing-view exception.
      return new FragmentPersonalDataBinding((ConstraintLayout) rootView, buttonRegister,
          checkBoxMailing, editTextFirstName, editTextLastName, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
