/* Stand-in for the DJX short-drama player SDK (a player service that is not rebuilt here): the settings of a detail player. */
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;

public class DJXWidgetDramaDetailParams {
    public DJXDrama drama;
    public IDJXDramaListener listener;
    public IDJXDramaUnlockListener unlockListener;
    public boolean bottomInfoHidden;

    public static DJXWidgetDramaDetailParams obtain() {
        return new DJXWidgetDramaDetailParams();
    }

    public DJXWidgetDramaDetailParams drama(DJXDrama drama) {
        this.drama = drama;
        return this;
    }

    public DJXWidgetDramaDetailParams listener(IDJXDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXWidgetDramaDetailParams unlockListener(IDJXDramaUnlockListener unlockListener) {
        this.unlockListener = unlockListener;
        return this;
    }

    public DJXWidgetDramaDetailParams hideBottomInfo(boolean hide) {
        this.bottomInfoHidden = hide;
        return this;
    }
}
