/*
 * Wraps the fragment_delivery_tracking_item_body_step_four_color layout, a LinearLayout root
 * holding one ImageView. inflate creates the tree and passes it to bind, which finds the ImageView
 * by id and throws when it is absent, so ivTrackingStepFour is never null in a returned instance.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentDeliveryTrackingItemBodyStepFourColorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTrackingStepFour;

    private FragmentDeliveryTrackingItemBodyStepFourColorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTrackingStepFour) {
        this.rootView = rootView;
        this.ivTrackingStepFour = ivTrackingStepFour;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach; LayoutParams from the root's layout attributes are
     * applied only once a caller adds the view to a parent.
     */
    @NonNull
    public static FragmentDeliveryTrackingItemBodyStepFourColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryTrackingItemBodyStepFourColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value; addView below attaches
        // it, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_delivery_tracking_item_body_step_four_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryTrackingItemBodyStepFourColorBinding bind(@NonNull View rootView) {
        // Holds the id being searched; with one lookup, an error can only name
        // iv_tracking_step_four.
        int id;
        missingId: {
            id = R.id.iv_tracking_step_four;
            ImageView ivTrackingStepFour = rootView.findViewById(id);
            if (ivTrackingStepFour == null) {
                break missingId;
            }

            // The root cast happens last, so a tree that has the ImageView but a root other than
            // LinearLayout throws ClassCastException.
            return new FragmentDeliveryTrackingItemBodyStepFourColorBinding((LinearLayout) rootView,
                    ivTrackingStepFour);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
