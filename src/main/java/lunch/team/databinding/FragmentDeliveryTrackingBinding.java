/*
 * Wraps the fragment_delivery_tracking layout, a LinearLayout root with a TextView and a
 * RecyclerView. inflate builds the tree and hands it to bind, which finds both children by id in
 * order and throws for the first one missing, so both fields are always set in a returned
 * instance.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentDeliveryTrackingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final RecyclerView rlvDeliveryTracking;

    private FragmentDeliveryTrackingBinding(@NonNull LinearLayout rootView, @NonNull TextView mainText,
            @NonNull RecyclerView rlvDeliveryTracking) {
        this.rootView = rootView;
        this.mainText = mainText;
        this.rlvDeliveryTracking = rlvDeliveryTracking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for LayoutParams and never attaches; attaching is done by
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_delivery_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryTrackingBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress. If main_text is missing, rlv_delivery_tracking is never
        // searched and the message names main_text.
        int id;
        missingId: {
            id = R.id.main_text;
            TextView mainText = rootView.findViewById(id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.rlv_delivery_tracking;
            RecyclerView rlvDeliveryTracking = rootView.findViewById(id);
            if (rlvDeliveryTracking == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both lookups succeed, and it throws
            // ClassCastException for any other root type.
            return new FragmentDeliveryTrackingBinding((LinearLayout) rootView, mainText, rlvDeliveryTracking);
        }
        // getResourceName expands the numeric id into its package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
