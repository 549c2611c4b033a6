/*
 * Gives typed access to the six child views of the activity_update_app layout. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws naming the first one absent. The fields
 * never change after construction, so callers can keep the binding and reuse its views.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

@SuppressWarnings("unused")
public final class ActivityUpdateAppBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the interface's View return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Like every public field here, this is final and set only by the constructor after bind has
     * found it, so it is never null.
     */
    @NonNull
    public final Button buttonUpdate;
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

    private ActivityUpdateAppBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Button buttonUpdate, @NonNull View divider,
                                     @NonNull ImageView imageView, @NonNull ImageView imageViewClosex,
                                     @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonUpdate = buttonUpdate;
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
    public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because with true LayoutInflater returns the parent instead
        // of the new root, and bind would search the wrong view; parent still supplies layout
        // params, and must be non-null when attachToParent is true, for addView.
        View root = inflater.inflate(R.layout.activity_update_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in this order and only the first missing id is reported: if buttonUpdate
            // and divider are found but imageView is not, id holds R.id.imageView when the block
            // is left.
            id = R.id.buttonUpdate;
            Button buttonUpdate = rootView.findViewById(id);
            if (buttonUpdate == null) {
                break missingId;
            }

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

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even when every child was found.
            return new ActivityUpdateAppBinding((ConstraintLayout) rootView, buttonUpdate, divider,
                    imageView, imageViewClosex, textViewMessage, textViewTitle);
        }
        // Reached only through a break; getResourceName turns the int into its package:id/entry
        // name, so in the example above the message ends with :id/imageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
