/*
 * Binds the fragment_product layout, a LinearLayout holding four text views for a description,
 * detail, name and restaurant name. The inflate overloads create the view tree and delegate to
 * bind, which finds the four ids in order and returns a binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id, so callers never receive
 * a partly filled binding.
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

public final class FragmentProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHomeListItemDescription;

    @NonNull
    public final TextView tvHomeListItemDetail;

    @NonNull
    public final TextView tvHomeListItemName;

    @NonNull
    public final TextView tvHomeListItemRestaurantName;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private FragmentProductBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView tvHomeListItemDescription,
                                   @NonNull TextView tvHomeListItemDetail, @NonNull TextView tvHomeListItemName,
                                   @NonNull TextView tvHomeListItemRestaurantName) {
        this.rootView = rootView;
        this.tvHomeListItemDescription = tvHomeListItemDescription;
        this.tvHomeListItemDetail = tvHomeListItemDetail;
        this.tvHomeListItemName = tvHomeListItemName;
        this.tvHomeListItemRestaurantName = tvHomeListItemRestaurantName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, giving an unattached root with no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root, which bind then
        // searches and casts.
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly and a null
        // parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Before each lookup its id is stored, so a break leaves id naming the view that was not
        // found. Only the first miss in this order is reported.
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

            id = R.id.tvHomeListItemName;
            TextView tvHomeListItemName = rootView.findViewById(id);
            if (tvHomeListItemName == null) {
                break missingId;
            }

            id = R.id.tvHomeListItemRestaurantName;
            TextView tvHomeListItemRestaurantName = rootView.findViewById(id);
            if (tvHomeListItemRestaurantName == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // after the four lookups.
            return new FragmentProductBinding((LinearLayout) rootView, tvHomeListItemDescription,
                    tvHomeListItemDetail, tvHomeListItemName, tvHomeListItemRestaurantName);
        }
        // Example: if tvHomeListItemDetail is the only missing view, the second check breaks with
        // id equal to R.id.tvHomeListItemDetail, and the exception message ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
