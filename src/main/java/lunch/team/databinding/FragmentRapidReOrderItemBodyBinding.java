/*
 * Binds the fragment_rapid_re_order_item_body layout, a LinearLayout with two text views for a
 * product description and name. Inflation delegates to bind, which finds the two ids in order,
 * returns a binding when both exist and otherwise throws naming the first one missing.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentRapidReOrderItemBodyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReOrderProductDescription;

    @NonNull
    public final TextView tvReOrderProductName;

    /**
     * Private; bind only calls it after both text views have been found.
     */
    private FragmentRapidReOrderItemBodyBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView tvReOrderProductDescription,
                                                @NonNull TextView tvReOrderProductName) {
        this.rootView = rootView;
        this.tvReOrderProductDescription = tvReOrderProductDescription;
        this.tvReOrderProductName = tvReOrderProductName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRapidReOrderItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRapidReOrderItemBodyBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the call return this layout's root, which bind
        // expects, instead of the parent.
        View root = inflater.inflate(R.layout.fragment_rapid_re_order_item_body, parent, false);
        // Needs a non-null parent whenever it is true, because addView is called on parent without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRapidReOrderItemBodyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the view that was not
        // found. Description is checked first, so it is the one reported if both are missing.
        missingId: {
            id = R.id.tvReOrderProductDescription;
            TextView tvReOrderProductDescription = rootView.findViewById(id);
            if (tvReOrderProductDescription == null) {
                break missingId;
            }

            id = R.id.tvReOrderProductName;
            TextView tvReOrderProductName = rootView.findViewById(id);
            if (tvReOrderProductName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentRapidReOrderItemBodyBinding((LinearLayout) rootView, tvReOrderProductDescription,
                    tvReOrderProductName);
        }
        // Example: if tvReOrderProductName is missing while the description is present, id equals
        // R.id.tvReOrderProductName, and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
