/*
 * One click listener shared by two buttons, with kind choosing the behavior. Kind 0 treats the
 * stored object as a MainActivity$19 and puts the activity's last deleted album back at its old
 * index in the adapter's list. Any other kind treats it as a CartListAdapter.MyViewHolder, starts
 * a thread running ReverseTimer$2$1 with that holder, and opens TracksActivity for the album named
 * in the row.
 */
package com.priviro.timmi.pro;

import android.content.Intent;
import android.util.Log;
import android.view.View;

public final class MainActivity$19$$ExternalSyntheticLambda0 implements View.OnClickListener {

    /**
     * Picks the branch in onClick. The stored value must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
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

            case 0: {
                MainActivity$19 callback = (MainActivity$19) target;
                Log.d("MainActivityMain", "DeletedItem: " + callback.mainActivity.deletedItem + " DeletedIndex: " + callback.mainActivity.deletedIndex);
                MainActivity activity = callback.mainActivity;
                CartListAdapter adapter = activity.mAdapter;
                Album deletedItem = activity.deletedItem;
                int deletedIndex = activity.deletedIndex;
                // deletedIndex must be between 0 and the list size inclusive, or add throws. The
                // list changes before the notify so the adapter's count matches the view.
                adapter.cartList.add(deletedIndex, deletedItem);
                adapter.notifyItemInserted(deletedIndex);
                return;
            }

            default: {
                CartListAdapter.MyViewHolder myViewHolder = (CartListAdapter.MyViewHolder) target;
                Log.d("CardList", "cartListAdapter click on Icon...");
                new Thread(new ReverseTimer$2$1(myViewHolder, 1)).start();
                // The intent is built with MainActivity.instance but started from the row's own
                // context. Only the visible album name is passed, under the key "album_name".
                Intent intent = new Intent(MainActivity.instance, TracksActivity.class);
                intent.putExtra("album_name", myViewHolder.album_name.getText().toString());
                myViewHolder.itemView.getContext().startActivity(intent);
                return;
            }
        }
    }
}
