/*
 * Binds the views of the start and end time dialog to typed fields. inflate creates the layout
 * with no parent and passes it to bind, which looks up nine views by id, casts the root and builds
 * the holder. A view that is not found ends the lookup with a NullPointerException. The fields are
 * final and are assigned only in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;
import com.zyyoona7.picker.OptionsPickerView;

/**
 * Holds the views of the dialog_bottomm_date_picker layout (the start / end time dialog); every field is
 * required.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final View lineEndTime;

  @NonNull
  public final View lineStartTime;

  /**
   * Only the raw view class is checked at run time; through erasure, the String item type is not.
   */
  @NonNull
  public final OptionsPickerView<String> timePicker;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null here.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset, @NonNull View lineEndTime,
      @NonNull View lineStartTime, @NonNull OptionsPickerView<String> timePicker,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.lineEndTime = lineEndTime;
    this.lineStartTime = lineStartTime;
    this.timePicker = timePicker;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root's layout_ attributes give no layout
    // params and the caller must place the returned root itself.
    return bind(inflater.inflate(R.layout.dialog_bottomm_date_picker, null, false));
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below with id
    // still holding the failed lookup; if btnReset and tvTitle are both absent, the error names
    // btnReset because it is looked up first.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.lineEndTime;
      View lineEndTime = rootView.findViewById(id);
      if (lineEndTime == null) {
        break missingId;
      }

      id = R.id.lineStartTime;
      View lineStartTime = rootView.findViewById(id);
      if (lineStartTime == null) {
        break missingId;
      }

      id = R.id.timePicker;
      OptionsPickerView<String> timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every view was found.
      return new DialogDatePickerBinding((LinearLayout) rootView, btnCancel, btnConfirm, btnReset,
          lineEndTime, lineStartTime, timePicker, tvEndTime, tvStartTime, tvTitle);
    }
    // The label and this local share the name missingId without clash, because Java keeps labels
    // apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
