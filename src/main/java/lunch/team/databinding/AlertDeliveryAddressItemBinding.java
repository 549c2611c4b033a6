/*
 * Binds the alert_delivery_address_item layout, a LinearLayout holding the single button
 * bvDeliveryAddress. inflate builds the tree, and bind returns the binding once that button is
 * found or else throws with its id name.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

@SuppressWarnings("unused")
public final class AlertDeliveryAddressItemBinding implements ViewBinding {
    /**
     * getRoot returns this as a LinearLayout, so callers can use it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button bvDeliveryAddress;

    private AlertDeliveryAddressItemBinding(@NonNull LinearLayout rootView,
                                            @NonNull Button bvDeliveryAddress) {
        this.rootView = rootView;
        this.bvDeliveryAddress = bvDeliveryAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the item's own root; adding it is then up to
        // attachToParent, which requires a non-null parent.
        View root = inflater.inflate(R.layout.alert_delivery_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDeliveryAddressItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // With a single lookup, this id is the only one the exception can name.
            id = R.id.bvDeliveryAddress;
            Button bvDeliveryAddress = rootView.findViewById(id);
            if (bvDeliveryAddress == null) {
                break missingId;
            }

            return new AlertDeliveryAddressItemBinding((LinearLayout) rootView, bvDeliveryAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
