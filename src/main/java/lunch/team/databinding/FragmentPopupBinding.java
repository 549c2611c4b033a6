/*
 * Binds the fragment_popup layout, whose root is a ConstraintLayout, to typed references for a
 * divider, two images and a title and a message text. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up the five children in a fixed order and throws on the
 * first one that is absent, so a returned binding always has every field set.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so whatever widget carries the divider id passes the lookup; no narrower
     * type is required.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageViewClosex;

    @NonNull
    public final TextView textViewMessage;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Private; only bind calls it, after each child has been found.
     */
    private FragmentPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                 @NonNull ImageView imageView, @NonNull ImageView imageViewClosex,
                                 @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageView = imageView;
        this.imageViewClosex = imageViewClosex;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so the ConstraintLayout root itself comes back, not the parent;
        // the parent only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_popup, parent, false);
        // With attachToParent true, parent must not be null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup so it still names the failed view after a break; checking
        // stops at the first miss.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageViewClosex;
            ImageView imageViewClosex = rootView.findViewById(id);
            if (imageViewClosex == null) {
                break missingId;
            }

            id = R.id.textViewMessage;
            TextView textViewMessage = rootView.findViewById(id);
            if (textViewMessage == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; a layout with a different root type
            // throws ClassCastException here once the lookups succeed.
            return new FragmentPopupBinding((ConstraintLayout) rootView, divider, imageView, imageViewClosex,
                    textViewMessage, textViewTitle);
        }
        // Example: with divider and imageView present but imageViewClosex missing, the third check
        // breaks with id equal to R.id.imageViewClosex, and its full resource name is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
