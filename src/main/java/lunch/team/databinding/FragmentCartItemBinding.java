/*
 * Binds the fragment_cart_item layout: its LinearLayout root, two ImageViews and two TextViews.
 * inflate builds the tree and passes it to bind, or a caller runs bind on an existing tree. bind
 * looks up the children by id and throws on the first one missing. The root is exposed twice, as
 * rootView and as rlCartItem.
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
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentCartItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddItem;

    @NonNull
    public final ImageView ivRemoveItem;

    /**
     * Holds the same object as rootView, because bind takes both from the root, so changes through
     * either field act on one view.
     */
    @NonNull
    public final LinearLayout rlCartItem;

    @NonNull
    public final TextView tvCartItemDescription;

    @NonNull
    public final TextView tvCartItemName;

    private FragmentCartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddItem,
            @NonNull ImageView ivRemoveItem, @NonNull LinearLayout rlCartItem,
            @NonNull TextView tvCartItemDescription, @NonNull TextView tvCartItemName) {
        this.rootView = rootView;
        this.ivAddItem = ivAddItem;
        this.ivRemoveItem = ivRemoveItem;
        this.rlCartItem = rlCartItem;
        this.tvCartItemDescription = tvCartItemDescription;
        this.tvCartItemName = tvCartItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build LayoutParams; attaching, when requested,
        // is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartItemBinding bind(@NonNull View rootView) {
        // The id of the first view not found is kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so when both images are missing, the error names
            // ivAddItem.
            id = R.id.ivAddItem;
            ImageView ivAddItem = rootView.findViewById(id);
            if (ivAddItem == null) {
                break missingId;
            }

            id = R.id.iv_remove_item;
            ImageView ivRemoveItem = rootView.findViewById(id);
            if (ivRemoveItem == null) {
                break missingId;
            }

            // No lookup and no null check here: this view is the root itself, so it cannot be
            // missing. The cast throws ClassCastException if the root is not a LinearLayout,
            // before either TextView is looked up.
            LinearLayout rlCartItem = (LinearLayout) rootView;

            id = R.id.tv_cart_item_description;
            TextView tvCartItemDescription = rootView.findViewById(id);
            if (tvCartItemDescription == null) {
                break missingId;
            }

            id = R.id.tv_cart_item_name;
            TextView tvCartItemName = rootView.findViewById(id);
            if (tvCartItemName == null) {
                break missingId;
            }

            return new FragmentCartItemBinding((LinearLayout) rootView, ivAddItem, ivRemoveItem, rlCartItem,
                    tvCartItemDescription, tvCartItemName);
        }
        // Reached only through break. For example, a tree without tv_cart_item_name gives a
        // message ending in id/tv_cart_item_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
