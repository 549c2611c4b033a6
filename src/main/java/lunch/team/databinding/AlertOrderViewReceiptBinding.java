/*
 * Gives typed access to the alert_order_view_receipt layout: a button, a RecyclerView and ten text
 * views under a LinearLayout root. Both inflate overloads build the tree and pass its root to
 * bind, which resolves all twelve children by id, one after another. It constructs the binding
 * only when every lookup succeeds. A single missing id stops the search and throws, naming that
 * id; views found before it are discarded, so a caller never gets a partly filled binding.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

@SuppressWarnings("unused")
public final class AlertOrderViewReceiptBinding implements ViewBinding {
    /**
     * getRoot exposes this as LinearLayout; bind casts the passed view to that type.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Uses the same R.id constant as AlertOrderResumeDoneBinding's button; the two bindings still
     * search separate trees.
     */
    @NonNull
    public final Button bvOrderResumeAlertNo;
    /**
     * Bound without an adapter; this class sets nothing on it.
     */
    @NonNull
    public final RecyclerView rlvViewReceiptItem;
    /**
     * The ten TextView fields that follow are, like the two above, set only by the constructor and
     * never null, because bind constructs only after all twelve lookups succeed.
     */
    @NonNull
    public final TextView tvViewReceiptDate;
    @NonNull
    public final TextView tvViewReceiptDeliveryFee;
    @NonNull
    public final TextView tvViewReceiptDeliveryTo;
    @NonNull
    public final TextView tvViewReceiptOrderNumber;
    @NonNull
    public final TextView tvViewReceiptOrderNumberDetail;
    @NonNull
    public final TextView tvViewReceiptOrderUserName;
    @NonNull
    public final TextView tvViewReceiptSubTotal;
    @NonNull
    public final TextView tvViewReceiptSubsidy;
    @NonNull
    public final TextView tvViewReceiptTip;
    @NonNull
    public final TextView tvViewReceiptTotal;

    /**
     * Private and taking all twelve views in a fixed order; adding a view to the layout means
     * adding a field, a parameter here, an assignment and a lookup in bind, in matching positions.
     */
    private AlertOrderViewReceiptBinding(@NonNull LinearLayout rootView,
                                         @NonNull Button bvOrderResumeAlertNo,
                                         @NonNull RecyclerView rlvViewReceiptItem,
                                         @NonNull TextView tvViewReceiptDate,
                                         @NonNull TextView tvViewReceiptDeliveryFee,
                                         @NonNull TextView tvViewReceiptDeliveryTo,
                                         @NonNull TextView tvViewReceiptOrderNumber,
                                         @NonNull TextView tvViewReceiptOrderNumberDetail,
                                         @NonNull TextView tvViewReceiptOrderUserName,
                                         @NonNull TextView tvViewReceiptSubTotal,
                                         @NonNull TextView tvViewReceiptSubsidy,
                                         @NonNull TextView tvViewReceiptTip,
                                         @NonNull TextView tvViewReceiptTotal) {
        this.rootView = rootView;
        this.bvOrderResumeAlertNo = bvOrderResumeAlertNo;
        this.rlvViewReceiptItem = rlvViewReceiptItem;
        this.tvViewReceiptDate = tvViewReceiptDate;
        this.tvViewReceiptDeliveryFee = tvViewReceiptDeliveryFee;
        this.tvViewReceiptDeliveryTo = tvViewReceiptDeliveryTo;
        this.tvViewReceiptOrderNumber = tvViewReceiptOrderNumber;
        this.tvViewReceiptOrderNumberDetail = tvViewReceiptOrderNumberDetail;
        this.tvViewReceiptOrderUserName = tvViewReceiptOrderUserName;
        this.tvViewReceiptSubTotal = tvViewReceiptSubTotal;
        this.tvViewReceiptSubsidy = tvViewReceiptSubsidy;
        this.tvViewReceiptTip = tvViewReceiptTip;
        this.tvViewReceiptTotal = tvViewReceiptTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertOrderViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false: no layout params from a container, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertOrderViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the inflated root; parent, if given, only shapes
        // its layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.alert_order_view_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertOrderViewReceiptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The order of these twelve checks decides which id is reported when several are
            // missing; only the first is named.
            id = R.id.bv_order_resume_alert_no;
            Button bvOrderResumeAlertNo = rootView.findViewById(id);
            if (bvOrderResumeAlertNo == null) {
                break missingId;
            }

            id = R.id.rlvViewReceiptItem;
            RecyclerView rlvViewReceiptItem = rootView.findViewById(id);
            if (rlvViewReceiptItem == null) {
                break missingId;
            }

            // From here on each lookup assigns to TextView; findViewById's generic return casts,
            // so an id that belongs to another view type throws ClassCastException instead of
            // taking the break.
            id = R.id.tv_view_receipt_date;
            TextView tvViewReceiptDate = rootView.findViewById(id);
            if (tvViewReceiptDate == null) {
                break missingId;
            }

            id = R.id.tv_view_receipt_delivery_fee;
            TextView tvViewReceiptDeliveryFee = rootView.findViewById(id);
            if (tvViewReceiptDeliveryFee == null) {
                break missingId;
            }

            id = R.id.tv_view_receipt_delivery_to;
            TextView tvViewReceiptDeliveryTo = rootView.findViewById(id);
            if (tvViewReceiptDeliveryTo == null) {
                break missingId;
            }

            id = R.id.tv_view_receipt_order_number;
            TextView tvViewReceiptOrderNumber = rootView.findViewById(id);
            if (tvViewReceiptOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_view_receipt_order_number_detail;
            TextView tvViewReceiptOrderNumberDetail = rootView.findViewById(id);
            if (tvViewReceiptOrderNumberDetail == null) {
                break missingId;
            }

            id = R.id.tv_view_receipt_order_user_name;
            TextView tvViewReceiptOrderUserName = rootView.findViewById(id);
            if (tvViewReceiptOrderUserName == null) {
                break missingId;
            }

            id = R.id.tv_view_receipt_sub_total;
            TextView tvViewReceiptSubTotal = rootView.findViewById(id);
            if (tvViewReceiptSubTotal == null) {
                break missingId;
            }

            id = R.id.tv_view_receipt_subsidy;
            TextView tvViewReceiptSubsidy = rootView.findViewById(id);
            if (tvViewReceiptSubsidy == null) {
                break missingId;
            }

            // If only tv_view_receipt_tip is absent, the ten lookups before it succeed and this
            // eleventh one returns null. The exception then names tv_view_receipt_tip, and
            // tv_view_receipt_total is never searched.
            id = R.id.tv_view_receipt_tip;
            TextView tvViewReceiptTip = rootView.findViewById(id);
            if (tvViewReceiptTip == null) {
                break missingId;
            }

            id = R.id.tv_view_receipt_total;
            TextView tvViewReceiptTotal = rootView.findViewById(id);
            if (tvViewReceiptTotal == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; since ten are TextViews,
            // swapping two of those still compiles but puts each view in the wrong field.
            return new AlertOrderViewReceiptBinding((LinearLayout) rootView, bvOrderResumeAlertNo,
                    rlvViewReceiptItem, tvViewReceiptDate, tvViewReceiptDeliveryFee,
                    tvViewReceiptDeliveryTo, tvViewReceiptOrderNumber,
                    tvViewReceiptOrderNumberDetail, tvViewReceiptOrderUserName, tvViewReceiptSubTotal,
                    tvViewReceiptSubsidy, tvViewReceiptTip, tvViewReceiptTotal);
        }
        // Reached only by a break, never after the return; getResourceName turns the int id into
        // its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
