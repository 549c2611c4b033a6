/*
 * Exposes the button and free-text TextView of a simple text alert with a RelativeLayout root.
 * Creation flows from inflate to bind, the one place that checks the layout matches what the
 * fields need; any mismatch ends in an exception rather than a null field.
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

public final class AlertTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bvAlertText;

  @NonNull
  public final TextView tvFreeText;

  /**
   * Private so instances come only from bind, which guarantees each argument was found.
   */
  private AlertTextBinding(@NonNull RelativeLayout rootView, @NonNull Button bvAlertText,
      @NonNull TextView tvFreeText) {
    this.rootView = rootView;
    this.bvAlertText = bvAlertText;
    this.tvFreeText = tvFreeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The button is checked before the text view, so a layout missing both reports bv_alert_text.
    missingId: {
      id = R.id.bv_alert_text;
      Button bvAlertText = rootView.findViewById(id);
      if (bvAlertText == null) {
        break missingId;
      }

      id = R.id.tv_free_text;
      TextView tvFreeText = rootView.findViewById(id);
      if (tvFreeText == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups, so a layout with the wrong root type
      // fails only once both children were found.
      return new AlertTextBinding((RelativeLayout) rootView, bvAlertText, tvFreeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
