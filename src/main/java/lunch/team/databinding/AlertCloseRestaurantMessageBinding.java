/*
 * Gives typed access to the three child views of the alert_close_restaurant_message layout, whose
 * root is a RelativeLayout. Either inflate overload builds the tree and hands its root to bind.
 * bind finds each child by id and returns a binding only when all three exist; otherwise it throws
 * naming the first absent id. Fields are final, so the same view objects stay in place for the
 * binding's life.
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
public final class AlertCloseRestaurantMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Non-null by construction: the constructor is private and only bind calls it, after every
     * lookup succeeded.
     */
    @NonNull
    public final Button bvCloseRestaurantAlertNo;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvCloseRestaurantMessage;

    private AlertCloseRestaurantMessageBinding(@NonNull RelativeLayout rootView,
                                               @NonNull Button bvCloseRestaurantAlertNo, @NonNull TextView textView5,
                                               @NonNull TextView tvCloseRestaurantMessage) {
        this.rootView = rootView;
        this.bvCloseRestaurantAlertNo = bvCloseRestaurantAlertNo;
        this.textView5 = textView5;
        this.tvCloseRestaurantMessage = tvCloseRestaurantMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertCloseRestaurantMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertCloseRestaurantMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here; attaching is done by addView below so that the
        // inflated root, not the parent, reaches bind, and parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.alert_close_restaurant_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertCloseRestaurantMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // If only tv_close_restaurant_message is absent, the first two lookups succeed, id
            // ends as R.id.tv_close_restaurant_message, and the message names that id.
            id = R.id.bv_close_restaurant_alert_no;
            Button bvCloseRestaurantAlertNo = rootView.findViewById(id);
            if (bvCloseRestaurantAlertNo == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_close_restaurant_message;
            TextView tvCloseRestaurantMessage = rootView.findViewById(id);
            if (tvCloseRestaurantMessage == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new AlertCloseRestaurantMessageBinding((RelativeLayout) rootView,
                    bvCloseRestaurantAlertNo, textView5, tvCloseRestaurantMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
