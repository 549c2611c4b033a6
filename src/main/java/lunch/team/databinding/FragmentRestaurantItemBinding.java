/*
 * Binds the fragment_restaurant_item layout, a LinearLayout row with four text views for a
 * description, detail, price and item name. The inflate overloads create the row and delegate to
 * bind, which looks up the four ids in order. It returns a binding only when all are found and
 * otherwise throws a NullPointerException naming the first absent one.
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

public final class FragmentRestaurantItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the same tvHomeListItemDescription id that FragmentProductBinding looks up, so each
     * layout needs its own view with this id for its binding to resolve.
     */
    @NonNull
    public final TextView tvHomeListItemDescription;

    @NonNull
    public final TextView tvHomeListItemDetail;

    @NonNull
    public final TextView tvHomeListItemPrice;

    @NonNull
    public final TextView tvRestaurantItemName;

    /**
     * Private, so a row binding is only made by bind once all four text views are known to exist.
     */
    private FragmentRestaurantItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView tvHomeListItemDescription,
                                          @NonNull TextView tvHomeListItemDetail,
                                          @NonNull TextView tvHomeListItemPrice,
                                          @NonNull TextView tvRestaurantItemName) {
        this.rootView = rootView;
        this.tvHomeListItemDescription = tvHomeListItemDescription;
        this.tvHomeListItemDetail = tvHomeListItemDetail;
        this.tvHomeListItemPrice = tvHomeListItemPrice;
        this.tvRestaurantItemName = tvRestaurantItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the row has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestaurantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so the row root itself is returned; a non-null parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_restaurant_item, parent, false);
        // When true, parent must be non-null, since addView on a null parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRestaurantItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup so that after a break it names the view that was missing;
        // the order description, detail, price, name decides which is reported.
        missingId: {
            id = R.id.tvHomeListItemDescription;
            TextView tvHomeListItemDescription = rootView.findViewById(id);
            if (tvHomeListItemDescription == null) {
                break missingId;
            }

            id = R.id.tvHomeListItemDetail;
            TextView tvHomeListItemDetail = rootView.findViewById(id);
            if (tvHomeListItemDetail == null) {
                break missingId;
            }

            id = R.id.tvHomeListItemPrice;
            TextView tvHomeListItemPrice = rootView.findViewById(id);
            if (tvHomeListItemPrice == null) {
                break missingId;
            }

            id = R.id.tvRestaurantItemName;
            TextView tvRestaurantItemName = rootView.findViewById(id);
            if (tvRestaurantItemName == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new FragmentRestaurantItemBinding((LinearLayout) rootView, tvHomeListItemDescription,
                    tvHomeListItemDetail, tvHomeListItemPrice, tvRestaurantItemName);
        }
        // Example: if only tvRestaurantItemName is absent, the first three checks pass and the
        // fourth breaks with id equal to R.id.tvRestaurantItemName, whose full resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
