/*
 * Gives typed, non-null access to the twenty child views of the fragment_cart layout and to its
 * LinearLayout root. Callers get an instance from one of the inflate methods, which inflate the
 * layout and pass the tree to bind, or they call bind on a tree that is already inflated. bind
 * looks up each view by id, stops at the first one it cannot find and throws, so a returned object
 * has every field filled. The private constructor only stores the references, and no field changes
 * afterwards.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

/**
 * Instances come only from bind, since the constructor is private, and each instance holds views
 * from the single tree that was passed to bind.
 */
public final class FragmentCartBinding implements ViewBinding {
    /**
     * This is the tree's top view, cast in bind rather than found by id; getRoot exposes it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button bvOrderingPlaceOrder;

    @NonNull
    public final RadioGroup cartRgPaymentCard;

    @NonNull
    public final CheckBox cbAddCutlery;

    @NonNull
    public final LinearLayout layoutTip;

    @NonNull
    public final LinearLayout layoutTip2;

    /**
     * An EditText, unlike the other layoutTip fields, which are LinearLayouts; the declared type
     * must match the layout's view, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final EditText layoutTip3;

    @NonNull
    public final LinearLayout layoutTip4;

    @NonNull
    public final LinearLayout llListCard;

    @NonNull
    public final RadioButton radio10;

    @NonNull
    public final RadioButton radio15;

    @NonNull
    public final RadioButton radio5;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView rlvCartItem;

    @NonNull
    public final TextView tvCartDeliveryFee;

    @NonNull
    public final EditText tvCartSpecialNotes;

    @NonNull
    public final TextView tvCartSubTotal;

    @NonNull
    public final TextView tvCartSubsidy;

    @NonNull
    public final TextView tvCartTips;

    @NonNull
    public final TextView tvCartTotal;

    @NonNull
    public final TextView tvDeliveryTakeWay;

    private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull Button bvOrderingPlaceOrder,
            @NonNull RadioGroup cartRgPaymentCard, @NonNull CheckBox cbAddCutlery,
            @NonNull LinearLayout layoutTip, @NonNull LinearLayout layoutTip2, @NonNull EditText layoutTip3,
            @NonNull LinearLayout layoutTip4, @NonNull LinearLayout llListCard, @NonNull RadioButton radio10,
            @NonNull RadioButton radio15, @NonNull RadioButton radio5, @NonNull RadioGroup radioGroup,
            @NonNull RecyclerView rlvCartItem, @NonNull TextView tvCartDeliveryFee,
            @NonNull EditText tvCartSpecialNotes, @NonNull TextView tvCartSubTotal,
            @NonNull TextView tvCartSubsidy, @NonNull TextView tvCartTips, @NonNull TextView tvCartTotal,
            @NonNull TextView tvDeliveryTakeWay) {
        this.rootView = rootView;
        this.bvOrderingPlaceOrder = bvOrderingPlaceOrder;
        this.cartRgPaymentCard = cartRgPaymentCard;
        this.cbAddCutlery = cbAddCutlery;
        this.layoutTip = layoutTip;
        this.layoutTip2 = layoutTip2;
        this.layoutTip3 = layoutTip3;
        this.layoutTip4 = layoutTip4;
        this.llListCard = llListCard;
        this.radio10 = radio10;
        this.radio15 = radio15;
        this.radio5 = radio5;
        this.radioGroup = radioGroup;
        this.rlvCartItem = rlvCartItem;
        this.tvCartDeliveryFee = tvCartDeliveryFee;
        this.tvCartSpecialNotes = tvCartSpecialNotes;
        this.tvCartSubTotal = tvCartSubTotal;
        this.tvCartSubsidy = tvCartSubsidy;
        this.tvCartTips = tvCartTips;
        this.tvCartTotal = tvCartTotal;
        this.tvDeliveryTakeWay = tvDeliveryTakeWay;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so LayoutInflater builds no LayoutParams from the root
     * element's layout attributes until a caller adds the view to a parent.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching. The parent is still given so that LayoutParams come
        // from the XML, and the inflater returns the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, so a null parent
        // only works when not attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing, the exception comes when the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Each findViewById result is cast to the type of its local, so a view that exists with the
     * wrong class raises ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        // The id of the first view not found is kept for the error message.
        int id;
        // A labelled block: a failed lookup leaves it with break, skipping the return, and control
        // falls to the throw below with id still naming the missing view. If every lookup
        // succeeds, the method returns from inside the block.
        missingId: {
            // id is set before each lookup. For example, if bvOrderingPlaceOrder is found but
            // cartRgPaymentCard is not, id holds R.id.cartRgPaymentCard when the block is left.
            id = R.id.bvOrderingPlaceOrder;
            Button bvOrderingPlaceOrder = rootView.findViewById(id);
            if (bvOrderingPlaceOrder == null) {
                break missingId;
            }

            id = R.id.cartRgPaymentCard;
            RadioGroup cartRgPaymentCard = rootView.findViewById(id);
            if (cartRgPaymentCard == null) {
                break missingId;
            }

            // The R.id constant decides which view is found; the local and field name play no part
            // in the lookup.
            id = R.id.cb_addCutlery;
            CheckBox cbAddCutlery = rootView.findViewById(id);
            if (cbAddCutlery == null) {
                break missingId;
            }

            id = R.id.layout_tip;
            LinearLayout layoutTip = rootView.findViewById(id);
            if (layoutTip == null) {
                break missingId;
            }

            id = R.id.layout_tip_2;
            LinearLayout layoutTip2 = rootView.findViewById(id);
            if (layoutTip2 == null) {
                break missingId;
            }

            id = R.id.layout_tip_3;
            EditText layoutTip3 = rootView.findViewById(id);
            if (layoutTip3 == null) {
                break missingId;
            }

            id = R.id.layout_tip_4;
            LinearLayout layoutTip4 = rootView.findViewById(id);
            if (layoutTip4 == null) {
                break missingId;
            }

            id = R.id.ll_list_card;
            LinearLayout llListCard = rootView.findViewById(id);
            if (llListCard == null) {
                break missingId;
            }

            id = R.id.radio10;
            RadioButton radio10 = rootView.findViewById(id);
            if (radio10 == null) {
                break missingId;
            }

            id = R.id.radio15;
            RadioButton radio15 = rootView.findViewById(id);
            if (radio15 == null) {
                break missingId;
            }

            id = R.id.radio5;
            RadioButton radio5 = rootView.findViewById(id);
            if (radio5 == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rlv_cart_item;
            RecyclerView rlvCartItem = rootView.findViewById(id);
            if (rlvCartItem == null) {
                break missingId;
            }

            id = R.id.tv_cart_delivery_fee;
            TextView tvCartDeliveryFee = rootView.findViewById(id);
            if (tvCartDeliveryFee == null) {
                break missingId;
            }

            id = R.id.tv_cart_specialNotes;
            EditText tvCartSpecialNotes = rootView.findViewById(id);
            if (tvCartSpecialNotes == null) {
                break missingId;
            }

            id = R.id.tv_cart_sub_total;
            TextView tvCartSubTotal = rootView.findViewById(id);
            if (tvCartSubTotal == null) {
                break missingId;
            }

            id = R.id.tv_cart_subsidy;
            TextView tvCartSubsidy = rootView.findViewById(id);
            if (tvCartSubsidy == null) {
                break missingId;
            }

            id = R.id.tv_cart_tips;
            TextView tvCartTips = rootView.findViewById(id);
            if (tvCartTips == null) {
                break missingId;
            }

            id = R.id.tv_cart_total;
            TextView tvCartTotal = rootView.findViewById(id);
            if (tvCartTotal == null) {
                break missingId;
            }

            id = R.id.tv_delivery_take_way;
            TextView tvDeliveryTakeWay = rootView.findViewById(id);
            if (tvDeliveryTakeWay == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all twenty lookups succeed, so a tree with
            // a different top-level type fails here with ClassCastException.
            return new FragmentCartBinding((LinearLayout) rootView, bvOrderingPlaceOrder, cartRgPaymentCard,
                    cbAddCutlery, layoutTip, layoutTip2, layoutTip3, layoutTip4, llListCard, radio10, radio15,
                    radio5, radioGroup, rlvCartItem, tvCartDeliveryFee, tvCartSpecialNotes, tvCartSubTotal,
                    tvCartSubsidy, tvCartTips, tvCartTotal, tvDeliveryTakeWay);
        }
        // getResourceName turns the numeric id into a full name of the form package:id/entry, for
        // example ending in id/radio10 when radio10 was missing. It throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; views after it in the order are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
