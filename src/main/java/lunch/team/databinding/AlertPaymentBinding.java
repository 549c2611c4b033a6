/*
 * Binds the payment alert layout, a RelativeLayout whose one required child is a FrameLayout
 * container exposed as flRealexView. inflate creates the tree and passes it to bind, which checks
 * that child and wraps both views.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class AlertPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRealexView;

  private AlertPaymentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRealexView) {
    this.rootView = rootView;
    this.flRealexView = flRealexView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout parameters for the root from its layout_
   * attributes, so whoever adds the view later decides its size.
   */
  @NonNull
  public static AlertPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_realex_view;
      FrameLayout flRealexView = rootView.findViewById(id);
      if (flRealexView == null) {
        break missingId;
      }

      return new AlertPaymentBinding((RelativeLayout) rootView, flRealexView);
    }
    // Reached only through the break above, when the frame lookup returned null; the name is
    // fetched from the root's Resources so the message names the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
