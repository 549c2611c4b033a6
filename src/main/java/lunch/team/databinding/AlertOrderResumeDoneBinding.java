/*
 * Gives typed access to the alert_order_resume_done layout: a button and two text views under a
 * RelativeLayout root. Both inflate overloads route through bind, which needs all three ids
 * present. It throws naming the first absent one in the order bv_order_resume_alert_no,
 * tv_alert_order_number, tv_alert_receipt_view. The binding keeps final references, so the same
 * views are returned for its whole life.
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
public final class AlertOrderResumeDoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * R.id values are shared across layouts, so this is the same id constant
     * AlertOrderViewReceiptBinding looks up; each binding still searches only its own tree.
     */
    @NonNull
    public final Button bvOrderResumeAlertNo;
    @NonNull
    public final TextView tvAlertOrderNumber;
    @NonNull
    public final TextView tvAlertReceiptView;

    private AlertOrderResumeDoneBinding(@NonNull RelativeLayout rootView,
                                        @NonNull Button bvOrderResumeAlertNo,
                                        @NonNull TextView tvAlertOrderNumber, @NonNull TextView tvAlertReceiptView) {
        this.rootView = rootView;
        this.bvOrderResumeAlertNo = bvOrderResumeAlertNo;
        this.tvAlertOrderNumber = tvAlertOrderNumber;
        this.tvAlertReceiptView = tvAlertReceiptView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertOrderResumeDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is created without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertOrderResumeDoneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the new root, while true would return parent and bind would
        // search from it; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.alert_order_resume_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertOrderResumeDoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.bv_order_resume_alert_no;
            Button bvOrderResumeAlertNo = rootView.findViewById(id);
            if (bvOrderResumeAlertNo == null) {
                break missingId;
            }

            // Reached only after the button was found; if this text view is missing, id names
            // tv_alert_order_number and tv_alert_receipt_view is never looked up.
            id = R.id.tv_alert_order_number;
            TextView tvAlertOrderNumber = rootView.findViewById(id);
            if (tvAlertOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_alert_receipt_view;
            TextView tvAlertReceiptView = rootView.findViewById(id);
            if (tvAlertReceiptView == null) {
                break missingId;
            }

            return new AlertOrderResumeDoneBinding((RelativeLayout) rootView,
                    bvOrderResumeAlertNo, tvAlertOrderNumber, tvAlertReceiptView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
