/*
 * Provides typed references into the warning-message alert layout, a LinearLayout holding a Button
 * and a message TextView. All creation goes through bind, either directly or after inflate; it
 * verifies both children by id and returns an instance whose fields are non-null, or throws
 * instead.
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

public final class AlertWarningMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bvAlertWarning;

  @NonNull
  public final TextView tvAlertWarningMessage;

  private AlertWarningMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button bvAlertWarning, @NonNull TextView tvAlertWarningMessage) {
    this.rootView = rootView;
    this.bvAlertWarning = bvAlertWarning;
    this.tvAlertWarningMessage = tvAlertWarningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike LayoutInflater's own attach flag, attachToParent is applied after inflation by addView,
   * so inflate returns the layout root rather than the parent and bind always receives that root.
   */
  @NonNull
  public static AlertWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_warning_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWarningMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bv_alert_warning;
      Button bvAlertWarning = rootView.findViewById(id);
      if (bvAlertWarning == null) {
        break missingId;
      }

      id = R.id.tv_alert_warning_message;
      TextView tvAlertWarningMessage = rootView.findViewById(id);
      if (tvAlertWarningMessage == null) {
        break missingId;
      }

      return new AlertWarningMessageBinding((LinearLayout) rootView, bvAlertWarning,
          tvAlertWarningMessage);
    }
    // With the button present but tv_alert_warning_message absent, the message ends in
    // id/tv_alert_warning_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
