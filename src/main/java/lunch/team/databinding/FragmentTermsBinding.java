/*
 * Holds the ConstraintLayout root of the fragment_terms layout together with a Button, a CheckBox,
 * an EditText and a TextView. Unlike the LinearLayout-rooted holders, getRoot here returns
 * ConstraintLayout and bind casts the root to that type. inflate creates the root without
 * attaching it and passes it to bind, which checks the four ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final EditText editTextTerms;

  @NonNull
  public final TextView textViewTitle;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
      @NonNull CheckBox checkBoxTerms, @NonNull EditText editTextTerms,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkBoxTerms = checkBoxTerms;
    this.editTextTerms = editTextTerms;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    // When attaching, the parent must be non-null; the inflater itself never attaches, so bind
    // gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The id is button_next while the field is buttonNext, so a rename in the layout must use
      // button_next.
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkBoxTerms;
      CheckBox checkBoxTerms = rootView.findViewById(id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      id = R.id.editTextTerms;
      EditText editTextTerms = rootView.findViewById(id);
      if (editTextTerms == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException even
      // with all four views present.
      return new FragmentTermsBinding((ConstraintLayout) rootView, buttonNext, checkBoxTerms,
          editTextTerms, textViewTitle);
    }
    // Only reached by a break, with id at the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
