/*
 * Observes LiveData for MainActivity, with the behaviour chosen by $r8$classId. Id 0 reacts to a
 * list change by passing the activity's own liste to mAdapter. Any other id receives an Integer
 * car connection type, sets isCarConnected and logs a readable label.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MainActivity$$ExternalSyntheticLambda7 implements Observer {
    public final int $r8$classId;
    public final MainActivity f$0;

    public MainActivity$$ExternalSyntheticLambda7(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str;
        switch (this.$r8$classId) {
            case 0:
                List list = (List) obj;
                this.f$0.mAdapter.setData(this.f$0.liste);
                return;
            default:
                // Only type 2 counts as connected. Types 0 and 1, and any unknown value, set
                // false. For example, 1 logs "Connected to Android Automotive OS" but leaves
                // isCarConnected false.
                switch (((Integer) obj).intValue()) {
                    case 0:
                        this.f$0.isCarConnected = false;
                        str = "Not connected to a head unit";
                        break;
                    case 1:
                        this.f$0.isCarConnected = false;
                        str = "Connected to Android Automotive OS";
                        break;
                    case 2:
                        this.f$0.isCarConnected = true;
                        str = "Connected to Android Auto";
                        break;
                    default:
                        this.f$0.isCarConnected = false;
                        str = "Unknown car connection type";
                        break;
                }
                Log.d("MainActivityMain", "Car..." + str);
                Log.d("MainActivityMain", "Car...connected: " + this.f$0.isCarConnected);
                return;
        }
    }
}
