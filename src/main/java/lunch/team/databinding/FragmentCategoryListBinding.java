/*
 * Wraps the fragment_category_list layout, a LinearLayout root with one ListView child. inflate
 * creates the tree and hands it to bind, which finds the list by id and throws if it is absent, so
 * lvCategory is never null in a returned instance.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentCategoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvCategory;

    private FragmentCategoryListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCategory) {
        this.rootView = rootView;
        this.lvCategory = lvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with false, so it only supplies LayoutParams; addView does the
        // attaching.
        View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; with a single lookup, the throw below can only report
        // lv_category.
        int id;
        missingId: {
            id = R.id.lv_category;
            ListView lvCategory = rootView.findViewById(id);
            if (lvCategory == null) {
                break missingId;
            }

            // The root is cast after the lookup succeeds, so a root that is not a LinearLayout
            // throws ClassCastException.
            return new FragmentCategoryListBinding((LinearLayout) rootView, lvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
