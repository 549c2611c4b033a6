/*
 * Binds the create-user warning dialog layout: a LinearLayout root with a no button, a yes button
 * and a message TextView. bind looks the three children up in that order and builds the holder
 * only when all are present; the inflate overloads just produce the root and pass it on.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class AlertWarningCreateUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are required; bind stops at the first missing one, checking bvAlertNo before
   * bvAlertYes.
   */
  @NonNull
  public final Button bvAlertNo;

  @NonNull
  public final Button bvAlertYes;

  @NonNull
  public final TextView tvAlertCreateUser;

  private AlertWarningCreateUserBinding(@NonNull LinearLayout rootView, @NonNull Button bvAlertNo,
      @NonNull Button bvAlertYes, @NonNull TextView tvAlertCreateUser) {
    this.rootView = rootView;
    this.bvAlertNo = bvAlertNo;
    this.bvAlertYes = bvAlertYes;
    this.tvAlertCreateUser = tvAlertCreateUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWarningCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller gets
    // a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWarningCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_warning_create_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWarningCreateUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bv_alert_no;
      Button bvAlertNo = rootView.findViewById(id);
      if (bvAlertNo == null) {
        break missingId;
      }

      id = R.id.bv_alert_yes;
      Button bvAlertYes = rootView.findViewById(id);
      if (bvAlertYes == null) {
        break missingId;
      }

      id = R.id.tv_alert_create_user;
      TextView tvAlertCreateUser = rootView.findViewById(id);
      if (tvAlertCreateUser == null) {
        break missingId;
      }

      return new AlertWarningCreateUserBinding((LinearLayout) rootView, bvAlertNo, bvAlertYes,
          tvAlertCreateUser);
    }
    // Example: if the layout has both buttons but lacks the message text, id was last set to
    // tv_alert_create_user, so that name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
