/*
 * Binds the fragment_password layout to public final fields: a ConstraintLayout root holding a
 * Button, two EditTexts, a Material TextInputLayout and two TextViews. Instances come only from
 * bind, which the inflate overloads call after building the view tree. bind checks the six ids in
 * a fixed order and throws a NullPointerException naming the first absent one, so every field of a
 * returned binding is set.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import lunch.team.R;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText edLoginEmail;

  @NonNull
  public final EditText edLoginPassword;

  /**
   * Declared as the Material TextInputLayout type, so the view found under
   * ed_login_password_layout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputLayout edLoginPasswordLayout;

  @NonNull
  public final TextView textViewResetPassword;

  @NonNull
  public final TextView textViewTitle;

  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLogin,
      @NonNull EditText edLoginEmail, @NonNull EditText edLoginPassword,
      @NonNull TextInputLayout edLoginPasswordLayout, @NonNull TextView textViewResetPassword,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.edLoginEmail = edLoginEmail;
    this.edLoginPassword = edLoginPassword;
    this.edLoginPasswordLayout = edLoginPasswordLayout;
    this.textViewResetPassword = textViewResetPassword;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so that only the parent's layout params are
    // used; attachment follows on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor and lands on the error path with id set to the
    // failed lookup; e.g. if buttonLogin and ed_login_email resolve but ed_login_password does
    // not, the message names ed_login_password and the later three ids are never looked up.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.ed_login_email;
      EditText edLoginEmail = rootView.findViewById(id);
      if (edLoginEmail == null) {
        break missingId;
      }

      id = R.id.ed_login_password;
      EditText edLoginPassword = rootView.findViewById(id);
      if (edLoginPassword == null) {
        break missingId;
      }

      id = R.id.ed_login_password_layout;
      TextInputLayout edLoginPasswordLayout = rootView.findViewById(id);
      if (edLoginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.textViewResetPassword;
      TextView textViewResetPassword = rootView.findViewById(id);
      if (textViewResetPassword == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentPasswordBinding((ConstraintLayout) rootView, buttonLogin, edLoginEmail,
          edLoginPassword, edLoginPasswordLayout, textViewResetPassword, textViewTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
