/*
 * Holds the views of the success-message alert: a Button and a TextView under a RelativeLayout
 * root. The static inflate methods produce the view tree and delegate to bind, which resolves both
 * children by id before constructing the holder, so a returned instance always has both fields
 * set.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class AlertSuccessMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bvAlertYes;

  @NonNull
  public final TextView tvAlertYes;

  private AlertSuccessMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button bvAlertYes,
      @NonNull TextView tvAlertYes) {
    this.rootView = rootView;
    this.bvAlertYes = bvAlertYes;
    this.tvAlertYes = tvAlertYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only so the root's layout_ attributes become layout parameters
    // for that parent type; the view is not added to it until addView.
    View root = inflater.inflate(R.layout.alert_success_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSuccessMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and all its descendants, so the button and text may sit at
    // any depth; a null result for either jumps to the throw below with id naming that view.
    missingId: {
      id = R.id.bv_alert_yes;
      Button bvAlertYes = rootView.findViewById(id);
      if (bvAlertYes == null) {
        break missingId;
      }

      id = R.id.tv_alert_yes;
      TextView tvAlertYes = rootView.findViewById(id);
      if (tvAlertYes == null) {
        break missingId;
      }

      return new AlertSuccessMessageBinding((RelativeLayout) rootView, bvAlertYes, tvAlertYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
