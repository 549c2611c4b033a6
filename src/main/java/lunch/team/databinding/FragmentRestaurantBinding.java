/*
 * Binds the fragment_restaurant layout, a LinearLayout with an image, a RecyclerView and two text
 * views for an open-restaurant label and a restaurant name. Either inflate overload builds the
 * view tree and passes its root to bind. bind resolves the four ids in a fixed order and returns a
 * binding only when each is found; otherwise it throws naming the first missing id.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentRestaurantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with the same home_image_open id that FragmentPopularDishBinding uses, so both
     * layouts must carry a view with that id for their bindings to succeed.
     */
    @NonNull
    public final ImageView homeImageOpen;

    @NonNull
    public final RecyclerView rlvRestaurant;

    @NonNull
    public final TextView tvOpenRestaurantLabel;

    @NonNull
    public final TextView tvRestaurantName;

    /**
     * Private; only bind builds an instance, once every child has been found.
     */
    private FragmentRestaurantBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeImageOpen,
                                      @NonNull RecyclerView rlvRestaurant,
                                      @NonNull TextView tvOpenRestaurantLabel, @NonNull TextView tvRestaurantName) {
        this.rootView = rootView;
        this.homeImageOpen = homeImageOpen;
        this.rlvRestaurant = rlvRestaurant;
        this.tvOpenRestaurantLabel = tvOpenRestaurantLabel;
        this.tvRestaurantName = tvRestaurantName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the returned view is the restaurant root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_restaurant, parent, false);
        // Requires a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRestaurantBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is updated before every lookup, so a break leaves it naming the view that was not
        // found. Checking stops at the first miss, in the order image, list, label, name.
        missingId: {
            id = R.id.home_image_open;
            ImageView homeImageOpen = rootView.findViewById(id);
            if (homeImageOpen == null) {
                break missingId;
            }

            id = R.id.rlvRestaurant;
            RecyclerView rlvRestaurant = rootView.findViewById(id);
            if (rlvRestaurant == null) {
                break missingId;
            }

            id = R.id.tvOpenRestaurantLabel;
            TextView tvOpenRestaurantLabel = rootView.findViewById(id);
            if (tvOpenRestaurantLabel == null) {
                break missingId;
            }

            id = R.id.tvRestaurantName;
            TextView tvRestaurantName = rootView.findViewById(id);
            if (tvRestaurantName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here after all four
            // lookups succeed.
            return new FragmentRestaurantBinding((LinearLayout) rootView, homeImageOpen, rlvRestaurant,
                    tvOpenRestaurantLabel, tvRestaurantName);
        }
        // Example: if rlvRestaurant is missing but home_image_open is present, the second check
        // breaks with id equal to R.id.rlvRestaurant, and that resource name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
