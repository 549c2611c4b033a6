/*
 * Binds the fragment_rapid_re_order layout, a LinearLayout with a heading text and a RecyclerView.
 * The inflate overloads build the tree and pass its root to bind, which checks both ids and either
 * returns a complete binding or throws naming the first absent view.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentRapidReOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final RecyclerView rlvReOrder;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private FragmentRapidReOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView mainText,
                                        @NonNull RecyclerView rlvReOrder) {
        this.rootView = rootView;
        this.mainText = mainText;
        this.rlvReOrder = rlvReOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRapidReOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRapidReOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so the LinearLayout root comes back instead of the parent.
        View root = inflater.inflate(R.layout.fragment_rapid_re_order, parent, false);
        // parent must be non-null when this is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRapidReOrderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each of the two lookups, so after a break it holds the id of the view
        // that was not found.
        missingId: {
            id = R.id.main_text;
            TextView mainText = rootView.findViewById(id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.rlvReOrder;
            RecyclerView rlvReOrder = rootView.findViewById(id);
            if (rlvReOrder == null) {
                break missingId;
            }

            // Casting requires a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new FragmentRapidReOrderBinding((LinearLayout) rootView, mainText, rlvReOrder);
        }
        // Example: if main_text is present but rlvReOrder is not, the second check breaks with id
        // equal to R.id.rlvReOrder, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
