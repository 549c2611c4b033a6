/*
 * Wraps the fragment_create_new_password layout: a ConstraintLayout root holding a Button, two
 * TextInputLayouts, a TextInputEditText, an EditText and two TextViews. inflate builds the tree
 * and calls bind, or bind runs on a tree inflated elsewhere. bind finds the seven children by id
 * in field order and throws on the first one that is absent. Once built, the public final fields
 * point at views of that one tree and are never reassigned.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lunch.team.R;

public final class FragmentCreateNewPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final TextInputLayout edLoginEmailLayout;

    @NonNull
    public final TextInputLayout edLoginRepeatEmailLayout;

    /**
     * Typed as TextInputEditText, while editTextPassword is a plain EditText. Each lookup result
     * is cast to its exact declared type, so the layout's views must match these types.
     */
    @NonNull
    public final TextInputEditText editTextConfirmPassword;

    @NonNull
    public final EditText editTextPassword;

    @NonNull
    public final TextView textViewPasswordStrong;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Called only from bind, after every lookup has returned non-null.
     */
    private FragmentCreateNewPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
            @NonNull TextInputLayout edLoginEmailLayout, @NonNull TextInputLayout edLoginRepeatEmailLayout,
            @NonNull TextInputEditText editTextConfirmPassword, @NonNull EditText editTextPassword,
            @NonNull TextView textViewPasswordStrong, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.edLoginEmailLayout = edLoginEmailLayout;
        this.edLoginRepeatEmailLayout = edLoginRepeatEmailLayout;
        this.editTextConfirmPassword = editTextConfirmPassword;
        this.editTextPassword = editTextPassword;
        this.textViewPasswordStrong = textViewPasswordStrong;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated root and not the
        // parent. That root is what bind needs, and addView attaches it separately.
        View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
        if (attachToParent) {
            // Runs only when attaching was requested; with a null parent this throws
            // NullPointerException before bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
        // The id of the first view not found is kept for the error message.
        int id;
        missingId: {
            // Also the id of the next button in FragmentCompanyBinding; the search covers only
            // this rootView's subtree.
            id = R.id.button_next;
            Button buttonNext = rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.ed_login_email_layout;
            TextInputLayout edLoginEmailLayout = rootView.findViewById(id);
            if (edLoginEmailLayout == null) {
                break missingId;
            }

            // If the first TextInputLayout is present but this one is not, bind leaves the block
            // with id set to ed_login_repeat_email_layout.
            id = R.id.ed_login_repeat_email_layout;
            TextInputLayout edLoginRepeatEmailLayout = rootView.findViewById(id);
            if (edLoginRepeatEmailLayout == null) {
                break missingId;
            }

            id = R.id.editTextConfirmPassword;
            TextInputEditText editTextConfirmPassword = rootView.findViewById(id);
            if (editTextConfirmPassword == null) {
                break missingId;
            }

            // The lookup is checked before the cast into EditText matters; a view with this id but
            // another class throws ClassCastException here.
            id = R.id.editTextPassword;
            EditText editTextPassword = rootView.findViewById(id);
            if (editTextPassword == null) {
                break missingId;
            }

            id = R.id.textViewPasswordStrong;
            TextView textViewPasswordStrong = rootView.findViewById(id);
            if (textViewPasswordStrong == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven lookups succeed; any other
            // root type throws ClassCastException.
            return new FragmentCreateNewPasswordBinding((ConstraintLayout) rootView, buttonNext,
                    edLoginEmailLayout, edLoginRepeatEmailLayout, editTextConfirmPassword, editTextPassword,
                    textViewPasswordStrong, textViewTitle);
        }
        // The id left by the last failed lookup becomes a package:id/entry name; for example, a
        // tree lacking textViewTitle gives a message ending in id/textViewTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
