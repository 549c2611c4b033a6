/*
 * Binds the fragment_rapid_re_order_item_sumary layout, a LinearLayout that holds a nested
 * LinearLayout, llRepeatOrder, and a price text. inflate builds the tree and passes its root to
 * bind, which finds both ids in order. It returns a full binding or throws a NullPointerException
 * naming the first view it could not find.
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

public final class FragmentRapidReOrderItemSumaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the root, this layout is found by its own id, so it is a child of the root rather
     * than the root itself.
     */
    @NonNull
    public final LinearLayout llRepeatOrder;

    @NonNull
    public final TextView tvReOrderProductPrice;

    /**
     * Private; bind alone creates instances, after checking both views for null.
     */
    private FragmentRapidReOrderItemSumaryBinding(@NonNull LinearLayout rootView,
                                                  @NonNull LinearLayout llRepeatOrder,
                                                  @NonNull TextView tvReOrderProductPrice) {
        this.rootView = rootView;
        this.llRepeatOrder = llRepeatOrder;
        this.tvReOrderProductPrice = tvReOrderProductPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRapidReOrderItemSumaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRapidReOrderItemSumaryBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the summary root itself, which bind casts and
        // searches.
        View root = inflater.inflate(R.layout.fragment_rapid_re_order_item_sumary, parent, false);
        // A true value needs a non-null parent, since addView would throw a NullPointerException
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRapidReOrderItemSumaryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so after a break it holds the missing view's id.
        // llRepeatOrder is checked first and is reported if both are absent.
        missingId: {
            id = R.id.llRepeatOrder;
            LinearLayout llRepeatOrder = rootView.findViewById(id);
            if (llRepeatOrder == null) {
                break missingId;
            }

            id = R.id.tvReOrderProductPrice;
            TextView tvReOrderProductPrice = rootView.findViewById(id);
            if (tvReOrderProductPrice == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException, even though
            // both children were found.
            return new FragmentRapidReOrderItemSumaryBinding((LinearLayout) rootView, llRepeatOrder,
                    tvReOrderProductPrice);
        }
        // Example: if llRepeatOrder exists but tvReOrderProductPrice does not, id equals
        // R.id.tvReOrderProductPrice, and that resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
