/*
 * Gives typed access to the alert_one_restaurant layout, a LinearLayout root with two buttons and
 * a text view. Inflating delegates to bind, which looks up bv_alert_no, bv_alert_yes and textView5
 * in that order. It either returns the binding or throws for the first id not found.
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

@SuppressWarnings("unused")
public final class AlertOneRestaurantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Both buttons are exposed as separate fields; this class attaches no listeners to either.
     */
    @NonNull
    public final Button bvAlertNo;
    @NonNull
    public final Button bvAlertYes;
    @NonNull
    public final TextView textView5;

    private AlertOneRestaurantBinding(@NonNull LinearLayout rootView, @NonNull Button bvAlertNo,
                                      @NonNull Button bvAlertYes, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.bvAlertNo = bvAlertNo;
        this.bvAlertYes = bvAlertYes;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertOneRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertOneRestaurantBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; attaching is done by addView so that
        // bind receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.alert_one_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertOneRestaurantBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.bv_alert_no;
            Button bvAlertNo = rootView.findViewById(id);
            if (bvAlertNo == null) {
                break missingId;
            }

            // If bv_alert_no is present but this is not, id is R.id.bv_alert_yes when the block is
            // left, and the message names it.
            id = R.id.bv_alert_yes;
            Button bvAlertYes = rootView.findViewById(id);
            if (bvAlertYes == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other type throws ClassCastException here.
            return new AlertOneRestaurantBinding((LinearLayout) rootView, bvAlertNo, bvAlertYes,
                    textView5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
