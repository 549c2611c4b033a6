/*
 * Gives typed access to the alert_error_message layout: one button and two text views beneath a
 * RelativeLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * returns a binding only when bv_alert_no, textView5 and tv_alert_error_message are all present,
 * and otherwise throws naming the first one missing, in that order.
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

@SuppressWarnings("unused")
public final class AlertErrorMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Set once by the constructor; since bind checks every view before constructing, none of these
     * fields is null.
     */
    @NonNull
    public final Button bvAlertNo;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvAlertErrorMessage;

    private AlertErrorMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button bvAlertNo,
                                     @NonNull TextView textView5, @NonNull TextView tvAlertErrorMessage) {
        this.rootView = rootView;
        this.bvAlertNo = bvAlertNo;
        this.textView5 = textView5;
        this.tvAlertErrorMessage = tvAlertErrorMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps root pointing at the layout's
        // own top view; parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.alert_error_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertErrorMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.bv_alert_no;
            Button bvAlertNo = rootView.findViewById(id);
            if (bvAlertNo == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            // Looked up after the two views above; if it alone is missing, id holds
            // R.id.tv_alert_error_message and the exception names it.
            id = R.id.tv_alert_error_message;
            TextView tvAlertErrorMessage = rootView.findViewById(id);
            if (tvAlertErrorMessage == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or the cast throws.
            return new AlertErrorMessageBinding((RelativeLayout) rootView, bvAlertNo, textView5,
                    tvAlertErrorMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
