/*
 * Binds the fragment_rapid_re_order_item_header layout, a LinearLayout with two text views for an
 * order date and a restaurant name. The inflate overloads create the tree and call bind, which
 * looks up both ids in order and returns a binding only if both are present; otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class FragmentRapidReOrderItemHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReOrderDate;

    @NonNull
    public final TextView tvReOrderRestaurantName;

    /**
     * Private, so a header binding comes only from bind with both views already resolved.
     */
    private FragmentRapidReOrderItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReOrderDate,
                                                  @NonNull TextView tvReOrderRestaurantName) {
        this.rootView = rootView;
        this.tvReOrderDate = tvReOrderDate;
        this.tvReOrderRestaurantName = tvReOrderRestaurantName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRapidReOrderItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRapidReOrderItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the header root, while the parent, if
        // any, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_rapid_re_order_item_header, parent, false);
        // When true, parent has to be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRapidReOrderItemHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is assigned before each lookup, so after a break it names the missing view.
        // tvReOrderDate is checked first and wins if both are absent.
        missingId: {
            id = R.id.tvReOrderDate;
            TextView tvReOrderDate = rootView.findViewById(id);
            if (tvReOrderDate == null) {
                break missingId;
            }

            id = R.id.tvReOrderRestaurantName;
            TextView tvReOrderRestaurantName = rootView.findViewById(id);
            if (tvReOrderRestaurantName == null) {
                break missingId;
            }

            // This cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new FragmentRapidReOrderItemHeaderBinding((LinearLayout) rootView, tvReOrderDate,
                    tvReOrderRestaurantName);
        }
        // Example: with tvReOrderDate missing, the first check breaks with id equal to
        // R.id.tvReOrderDate, and that id's full resource name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
