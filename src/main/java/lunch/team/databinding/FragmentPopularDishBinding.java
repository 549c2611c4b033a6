/*
 * Wraps the fragment_popular_dish layout so callers reach its image, three text labels and list
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind, which finds every child once and fails fast if any is absent. The
 * binding holds only the final view references it is given, so each instance stays tied to the one
 * tree it was built from.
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

public final class FragmentPopularDishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView homeImageOpen;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final TextView openRestaurantLabel;

    @NonNull
    public final TextView popularDishesLabel;

    @NonNull
    public final RecyclerView rlvPopularDish;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private FragmentPopularDishBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeImageOpen,
                                       @NonNull TextView mainText, @NonNull TextView openRestaurantLabel,
                                       @NonNull TextView popularDishesLabel, @NonNull RecyclerView rlvPopularDish) {
        this.rootView = rootView;
        this.homeImageOpen = homeImageOpen;
        this.mainText = mainText;
        this.openRestaurantLabel = openRestaurantLabel;
        this.popularDishesLabel = popularDishesLabel;
        this.rlvPopularDish = rlvPopularDish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPopularDishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPopularDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it, but
        // attachToRoot is always false here. That makes inflate return the layout's own root
        // rather than the parent, which is what bind needs to cast and search.
        View root = inflater.inflate(R.layout.fragment_popular_dish, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent fails with a
        // NullPointerException at addView, so a parent must be given whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopularDishBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so on a break id still names the view that was not
        // found. Lookups stop at the first miss, so the order below decides which id is reported
        // when several are absent.
        missingId: {
            id = R.id.home_image_open;
            ImageView homeImageOpen = rootView.findViewById(id);
            if (homeImageOpen == null) {
                break missingId;
            }

            id = R.id.main_text;
            TextView mainText = rootView.findViewById(id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.open_restaurant_label;
            TextView openRestaurantLabel = rootView.findViewById(id);
            if (openRestaurantLabel == null) {
                break missingId;
            }

            id = R.id.popular_dishes_label;
            TextView popularDishesLabel = rootView.findViewById(id);
            if (popularDishesLabel == null) {
                break missingId;
            }

            id = R.id.rlvPopularDish;
            RecyclerView rlvPopularDish = rootView.findViewById(id);
            if (rlvPopularDish == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException here, and only after all five lookups have passed.
            return new FragmentPopularDishBinding((LinearLayout) rootView, homeImageOpen, mainText,
                    openRestaurantLabel, popularDishesLabel, rlvPopularDish);
        }
        // Example: if main_text is absent but home_image_open is present, the block breaks at the
        // second check with id equal to R.id.main_text, and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
