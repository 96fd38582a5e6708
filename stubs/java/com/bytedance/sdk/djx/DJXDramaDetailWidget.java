/* Stand-in for the DJX short-drama player SDK (a player service that is not rebuilt here)). It
 * hosts a page per episode: a text naming the episode with the app's custom view over it, and
 * calls the listener as episodes change, pause and continue. An episode past the free ones asks
 * the unlock listener first and plays only when the reward is verified. No video is played.
 */
package com.bytedance.sdk.djx;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DJXDramaDetailWidget extends FrameLayout {
    private final DJXWidgetDramaDetailParams params;
    private final Set<Integer> unlocked = new HashSet<>();
    private final TextView episodeView;
    private int current;

    public DJXDramaDetailWidget(Context context, DJXWidgetDramaDetailParams params) {
        super(context);
        this.params = params;
        episodeView = new TextView(context);
        addView(episodeView);
        setCurrentDramaIndex(params.drama.index);
    }

    public int getCurrentDramaIndex() {
        return current;
    }

    public void setCurrentDramaIndex(int index) {
        DJXDrama drama = params.drama;
        if (index < 1 || index > drama.total) {
            return;
        }
        if (index <= drama.freeSet || unlocked.contains(index) || params.unlockListener == null) {
            play(index);
            return;
        }
        episodeView.setText("第" + index + "集 未解锁");
        params.unlockListener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
            @Override
            public void onShow(String adId) {
            }

            @Override
            public void onRewardVerify(DJXRewardAdResult result) {
                if (result.isVerify()) {
                    unlocked.add(index);
                    play(index);
                }
            }
        });
    }

    public void pause() {
        params.listener.onDJXVideoPause(info(current));
    }

    public void resume() {
        params.listener.onDJXVideoContinue(info(current));
    }

    private void play(int index) {
        current = index;
        removeAllViews();
        episodeView.setText(params.drama.title + " 第" + index + "集");
        addView(episodeView);
        Map<String, Object> info = info(index);
        android.view.View custom = params.listener.createCustomView(this, info);
        if (custom != null) {
            addView(custom);
        }
        params.listener.onDJXPageChange(index, info);
        params.listener.onDJXVideoContinue(info);
    }

    private Map<String, Object> info(int index) {
        DJXDrama drama = params.drama;
        Map<String, Object> map = new HashMap<>();
        map.put("title", drama.title);
        map.put("desc", drama.desc);
        map.put("total", drama.total);
        map.put("status", drama.status);
        map.put("index", index);
        map.put("cover_image", drama.coverImage);
        return map;
    }
}
