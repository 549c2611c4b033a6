/*
 * Wraps the fragment_category_list_item layout, a LinearLayout root with one TextView. Either
 * inflate method builds the tree and calls bind, which looks up the TextView by id and throws when
 * it is missing, so every instance carries a non-null view.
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

public final class FragmentCategoryListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView categoryListItemDescription;

    private FragmentCategoryListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView categoryListItemDescription) {
        this.rootView = rootView;
        this.categoryListItemDescription = categoryListItemDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the root's layout attributes become LayoutParams only
     * once a caller adds the view to a parent.
     */
    @NonNull
    public static FragmentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true for attachToParent needs a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fragment_category_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryListItemBinding bind(@NonNull View rootView) {
        // Keeps the id last looked up. Only categoryListItemDescription is searched, so the error
        // message can only name that view.
        int id;
        missingId: {
            id = R.id.categoryListItemDescription;
            TextView categoryListItemDescription = rootView.findViewById(id);
            if (categoryListItemDescription == null) {
                break missingId;
            }

            // The root cast succeeds only for a LinearLayout; any other root type lets a
            // ClassCastException escape instead of the missing-view error.
            return new FragmentCategoryListItemBinding((LinearLayout) rootView, categoryListItemDescription);
        }
        // The numeric id is turned into its package:id/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
