/*
 * Wraps the fragment_company layout: a ConstraintLayout root with a Button, a RecyclerView and a
 * TextView. inflate produces the tree and passes it to bind, which looks up the three children in
 * field order and throws at the first one it cannot find. A returned instance therefore holds all
 * three views, all from the same tree.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentCompanyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final RecyclerView recyclerViewCompanies;

    @NonNull
    public final TextView textViewTitle;

    private FragmentCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
            @NonNull RecyclerView recyclerViewCompanies, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.recyclerViewCompanies = recyclerViewCompanies;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; parent only shapes LayoutParams. addView below
        // attaches it when requested and fails on a null parent.
        View root = inflater.inflate(R.layout.fragment_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyBinding bind(@NonNull View rootView) {
        // The id of the first view not found is kept for the error message.
        int id;
        missingId: {
            // FragmentCreateNewPasswordBinding also looks up button_next; each lookup searches
            // only the given rootView's subtree, so the two layouts do not clash.
            id = R.id.button_next;
            Button buttonNext = rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.recyclerViewCompanies;
            RecyclerView recyclerViewCompanies = rootView.findViewById(id);
            if (recyclerViewCompanies == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            // If all three children exist but the root is not a ConstraintLayout, this cast throws
            // ClassCastException.
            return new FragmentCompanyBinding((ConstraintLayout) rootView, buttonNext, recyclerViewCompanies,
                    textViewTitle);
        }
        // For example, a tree that has button_next but lacks recyclerViewCompanies gives a message
        // ending in id/recyclerViewCompanies, and textViewTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
