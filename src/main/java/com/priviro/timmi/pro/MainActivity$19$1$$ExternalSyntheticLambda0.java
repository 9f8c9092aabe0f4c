package com.priviro.timmi.pro;

/**
 * Runnable that refreshes the activity's list. Every kind does the same, and owner.this$0 must be a
 * MainActivity$19 or the cast fails.
 */
public final class MainActivity$19$1$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MainActivity$17 value;

    public /* synthetic */ MainActivity$19$1$$ExternalSyntheticLambda0(MainActivity$17 owner, int kind) {
        this.kind = kind;
        this.value = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MainActivity$17 owner = this.value;
        switch (kind){

            default:
                ((MainActivity$19) owner.this$0).mainActivity.notifyDataSetChanged();
                return;

            case 2:
                ((MainActivity$19) owner.this$0).mainActivity.notifyDataSetChanged();
                return;

            case 1:
                ((MainActivity$19) owner.this$0).mainActivity.notifyDataSetChanged();
                return;

            case 0:
                ((MainActivity$19) owner.this$0).mainActivity.notifyDataSetChanged();
                return;
        }
    }
}
