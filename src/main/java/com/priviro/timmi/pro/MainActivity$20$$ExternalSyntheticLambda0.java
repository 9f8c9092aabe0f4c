/*
 * Runs one of three updates on a MainActivity$8, chosen by $r8$classId. 0 calls _lambda$run$0, 1
 * shows the formatted remainTime in tvRemainTime, and any other id shows "N.A." there.
 */
package com.priviro.timmi.pro;

public final class MainActivity$20$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MainActivity$8 f$0;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$r8$classId;
        MainActivity$8 updater = this.f$0;
        switch (i) {
            case 0:
                updater._lambda$run$0();

                return;
            case 1:
                // setText touches a view, so this must run on the UI thread.
                updater.this$0.tvRemainTime.setText(updater.this$0.getDurationValueSeekBar(updater.this$0.remainTime));

                return;
            default:
                updater.this$0.tvRemainTime.setText("N.A.");

                return;
        }
    }


    /**
     * The id fixed here selects the same branch on every run.
     */
    public /* synthetic */ MainActivity$20$$ExternalSyntheticLambda0(MainActivity$8 updater, int i) {
        this.$r8$classId = i;
        this.f$0 = updater;
    }
}
