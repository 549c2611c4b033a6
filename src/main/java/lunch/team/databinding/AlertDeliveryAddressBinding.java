/*
 * Gives typed access to the alert_delivery_address layout, which holds a text view and a
 * RecyclerView under a RelativeLayout root. Inflating delegates to bind, which requires both
 * children and throws naming whichever is missing first, checking forgot_password before
 * rlvDeliveryAddress.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

@SuppressWarnings("unused")
public final class AlertDeliveryAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView forgotPassword;
    /**
     * Bound as the view only; this class sets no adapter on it.
     */
    @NonNull
    public final RecyclerView rlvDeliveryAddress;

    private AlertDeliveryAddressBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TextView forgotPassword, @NonNull RecyclerView rlvDeliveryAddress) {
        this.rootView = rootView;
        this.forgotPassword = forgotPassword;
        this.rlvDeliveryAddress = rlvDeliveryAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alert_delivery_address, parent, false);
        // Attaches by hand after inflating with false, so the value passed to bind is the inflated
        // root; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDeliveryAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Checked first: if both children are absent, the message names forgot_password, not
            // rlvDeliveryAddress.
            id = R.id.forgot_password;
            TextView forgotPassword = rootView.findViewById(id);
            if (forgotPassword == null) {
                break missingId;
            }

            id = R.id.rlvDeliveryAddress;
            RecyclerView rlvDeliveryAddress = rootView.findViewById(id);
            if (rlvDeliveryAddress == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, else ClassCastException.
            return new AlertDeliveryAddressBinding((RelativeLayout) rootView, forgotPassword,
                    rlvDeliveryAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
