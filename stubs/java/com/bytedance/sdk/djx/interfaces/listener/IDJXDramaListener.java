/* Stand-in for the DJX short-drama player SDK (a player service that is not rebuilt here): player events; every method may be overridden. */
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IDJXDramaListener {
    public View createCustomView(ViewGroup parent, Map<String, Object> dramaInfo) {
        return null;
    }

    public void onDJXPageChange(int index, Map<String, Object> data) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }
}
