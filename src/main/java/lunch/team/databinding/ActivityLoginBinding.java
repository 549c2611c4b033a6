/*
 * Binds the views of the activity_login layout: a RelativeLayout root with a next button, email
 * and password fields, two clickable LinearLayouts and a progress bar. inflate creates the tree
 * and bind resolves the six children by id in a fixed order, stopping at the first one that is
 * absent. The public final fields let the activity reach each widget without repeated lookups.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText edLoginEmail;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final LinearLayout llForgotpasswordClickHere;

  @NonNull
  public final LinearLayout llSignupClickHere;

  @NonNull
  public final ProgressBar pbLogin;

  /**
   * Private; the only way in is bind, which supplies all six children already checked to be
   * non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText edLoginEmail, @NonNull EditText inputPassword,
      @NonNull LinearLayout llForgotpasswordClickHere, @NonNull LinearLayout llSignupClickHere,
      @NonNull ProgressBar pbLogin) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.edLoginEmail = edLoginEmail;
    this.inputPassword = inputPassword;
    this.llForgotpasswordClickHere = llForgotpasswordClickHere;
    this.llSignupClickHere = llSignupClickHere;
    this.pbLogin = pbLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked, so passing true with a null
    // parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order listed; the first absent view ends the search, so the message names
    // only that id even if later views are also missing.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.ed_login_email;
      EditText edLoginEmail = rootView.findViewById(id);
      if (edLoginEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ll_forgotpassword_clickHere;
      LinearLayout llForgotpasswordClickHere = rootView.findViewById(id);
      if (llForgotpasswordClickHere == null) {
        break missingId;
      }

      id = R.id.ll_signup_clickHere;
      LinearLayout llSignupClickHere = rootView.findViewById(id);
      if (llSignupClickHere == null) {
        break missingId;
      }

      id = R.id.pb_login;
      ProgressBar pbLogin = rootView.findViewById(id);
      if (pbLogin == null) {
        break missingId;
      }

      // Casts the passed root to RelativeLayout, so the layout's root element must be of that type
      // or a ClassCastException follows.
      return new ActivityLoginBinding((RelativeLayout) rootView, buttonNext, edLoginEmail,
          inputPassword, llForgotpasswordClickHere, llSignupClickHere, pbLogin);
    }
    // Builds the error from the id left in place by the break, for example the input_password id
    // if that field was the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
