package com.priviro.timmi.pro;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.firebase.ui.auth.ui.phone.CheckPhoneNumberFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

/**
 * One click listener shared by several callers. kind selects the branch and value is cast to the
 * type that branch expects, so each pair must match or a ClassCastException follows.
 */
public final class MainActivity$19$$ExternalSyntheticLambda0 implements View.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ Object value;

    public /* synthetic */ MainActivity$19$$ExternalSyntheticLambda0(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {

        int kind = this.kind;
        Object target = this.value;
        switch (kind){

            case 5: {
                PasswordToggleEndIconDelegate passwordToggleEndIconDelegate = (PasswordToggleEndIconDelegate) target;
                TextView textView = passwordToggleEndIconDelegate.editText;
                if (textView != null) {
                    // The selection end is saved before the transformation method is swapped and
                    // restored afterwards, so the cursor keeps its place. A negative value means
                    // no selection and is not restored.
                    int selection = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleEndIconDelegate.editText;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        TextView textView3 = passwordToggleEndIconDelegate.editText;
                        textView3.setSelection(selection);
                    }
                    passwordToggleEndIconDelegate.refreshIconState();
                }
                return;
            }

            case 3: {
                ClearTextEndIconDelegate clearTextEndIconDelegate =
                        (ClearTextEndIconDelegate) target;
                EditText editText = clearTextEndIconDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // The existing Editable is cleared in place rather than replaced.
                        text.clear();
                    }

                    clearTextEndIconDelegate.refreshIconState();
                }

                return;
            }


            case 1:
                CheckPhoneNumberFragment checkPhoneNumberFragment = (CheckPhoneNumberFragment) target;
                checkPhoneNumberFragment.mPhoneInputLayout.setError(null);
                return;
            case 2: {
                MaterialDatePicker materialDatePicker =
                        (MaterialDatePicker) target;
                materialDatePicker.getDateSelector();
                throw null;
            }
            case 4:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;



            // Undo of a swipe delete puts the stored item back at its old index. deletedIndex must
            // lie between 0 and the list size, or add throws IndexOutOfBoundsException.
            case 0: {
                MainActivity$19 callback = (MainActivity$19) target;
                Log.d("MainActivityMain", "DeletedItem: " + callback.activity.deletedItem + " DeletedIndex: " + callback.activity.deletedIndex);
                MainActivity activity = callback.activity;
                CartListAdapter adapter = activity.mAdapter;
                Album deletedItem = activity.deletedItem;
                int deletedIndex = activity.deletedIndex;
                adapter.cartList.add(deletedIndex, deletedItem);
                adapter.notifyItemInserted(deletedIndex);
                return;
            }

            // Every other kind opens TracksActivity for the album named in the holder. The extra
            // thread is started before the activity.
            default: {
                CartListAdapter.MyViewHolder myViewHolder = (CartListAdapter.MyViewHolder) target;
                Log.d("CardList", "cartListAdapter click on Icon...");
                new Thread(new ReverseTimer$2$1(myViewHolder, 1)).start();
                Intent intent = new Intent(MainActivity.instance, TracksActivity.class);
                intent.putExtra("album_name", myViewHolder.album_name.getText().toString());
                myViewHolder.outer.context.startActivity(intent);
                return;
            }
        }
    }
}
