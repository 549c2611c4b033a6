/*
 * Binds the fragment_popular_dish_item layout, a LinearLayout row whose five text views show a
 * dish's description, detail, name, price and restaurant name. The inflate overloads create the
 * row and hand it to bind, which checks the five text ids in a fixed order and builds the binding
 * only when all are found. The root is exposed twice, through getRoot and through llPopularDish,
 * and both return the same object.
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

public final class FragmentPopularDishItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is always the same
     * object that getRoot returns.
     */
    @NonNull
    public final LinearLayout llPopularDish;

    @NonNull
    public final TextView tvPopularDishListItemDescription;

    @NonNull
    public final TextView tvPopularDishListItemDetail;

    @NonNull
    public final TextView tvPopularDishListItemName;

    @NonNull
    public final TextView tvPopularDishListItemPrice;

    @NonNull
    public final TextView tvPopularDishListItemRestaurantName;

    /**
     * Private, so a binding is only created by bind after each text view has been found.
     */
    private FragmentPopularDishItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPopularDish,
                                           @NonNull TextView tvPopularDishListItemDescription,
                                           @NonNull TextView tvPopularDishListItemDetail,
                                           @NonNull TextView tvPopularDishListItemName,
                                           @NonNull TextView tvPopularDishListItemPrice,
                                           @NonNull TextView tvPopularDishListItemRestaurantName) {
        this.rootView = rootView;
        this.llPopularDish = llPopularDish;
        this.tvPopularDishListItemDescription = tvPopularDishListItemDescription;
        this.tvPopularDishListItemDetail = tvPopularDishListItemDetail;
        this.tvPopularDishListItemName = tvPopularDishListItemName;
        this.tvPopularDishListItemPrice = tvPopularDishListItemPrice;
        this.tvPopularDishListItemRestaurantName = tvPopularDishListItemRestaurantName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPopularDishItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the row has no
        // layout params from a list container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPopularDishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot stays false so the call returns the row root itself, while a non-null
        // parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.fragment_popular_dish_item, parent, false);
        // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopularDishItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException at once. Because no id is searched for this field, it can never
            // send control to the missing-view path.
            LinearLayout llPopularDish = (LinearLayout) rootView;

            // Only the five text views are checked, in the order description, detail, name, price,
            // restaurant name. The first one not found ends the block with its id still held in
            // id.
            id = R.id.tvPopularDishListItemDescription;
            TextView tvPopularDishListItemDescription = rootView.findViewById(id);
            if (tvPopularDishListItemDescription == null) {
                break missingId;
            }

            id = R.id.tvPopularDishListItemDetail;
            TextView tvPopularDishListItemDetail = rootView.findViewById(id);
            if (tvPopularDishListItemDetail == null) {
                break missingId;
            }

            id = R.id.tvPopularDishListItemName;
            TextView tvPopularDishListItemName = rootView.findViewById(id);
            if (tvPopularDishListItemName == null) {
                break missingId;
            }

            id = R.id.tvPopularDishListItemPrice;
            TextView tvPopularDishListItemPrice = rootView.findViewById(id);
            if (tvPopularDishListItemPrice == null) {
                break missingId;
            }

            id = R.id.tvPopularDishListItemRestaurantName;
            TextView tvPopularDishListItemRestaurantName = rootView.findViewById(id);
            if (tvPopularDishListItemRestaurantName == null) {
                break missingId;
            }

            // rootView is in effect passed twice: once as the binding root and once, already cast,
            // as llPopularDish.
            return new FragmentPopularDishItemBinding((LinearLayout) rootView, llPopularDish,
                    tvPopularDishListItemDescription, tvPopularDishListItemDetail, tvPopularDishListItemName,
                    tvPopularDishListItemPrice, tvPopularDishListItemRestaurantName);
        }
        // Example: if tvPopularDishListItemName is missing while description and detail are
        // present, the third check breaks with id equal to R.id.tvPopularDishListItemName. That
        // id's resource name is what the exception reports, even if price or restaurant name is
        // also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
