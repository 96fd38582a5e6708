/*
 * Builds the drama SDK's page listener for a DramaDetailActivity and keeps all of its state in
 * that activity's fields. For each episode page, createCustomView lays four white text views over
 * the player: registration number, title, description and an episode-selector line. The overlay
 * hides 5 seconds after its page becomes the current one, but only while playback is on, and a
 * touch shows it again and restarts the timer. onDJXPageChange records the current index, which
 * the overlay's polling reads, and on every fourth index may call goChaPing. The pause and
 * continue callbacks set the play flag that the hide step checks.
 */
package com.meldemex.yueliang.drama

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.meldemex.yueliang.util.UtilBox
import com.meldemex.yueliang.utils.LocalDataConfigImpl
import com.meldemex.yueliang.views.SelectionsDialog

/**
 * Used as a function object. Each call to invoke creates a new anonymous listener, and those
 * listeners share state only through the activity.
 */
internal class DramaDetailListenerProvider(private val activity: DramaDetailActivity) : () -> IDJXDramaListener {


    override fun invoke(): IDJXDramaListener {
        return object : IDJXDramaListener() {
            override fun createCustomView(parent: ViewGroup?, dramaInfo: MutableMap<String, Any>?): View? {
                // The overlay is built unless the intent extra is explicitly false, because a
                // missing extra defaults to true. When it is false, the SDK's default custom view
                // is used instead.
                if (activity.intent.getBooleanExtra(
                        "key_drama_insert_custom_view", true
                    )
                ) {
                    // With a null parent or a null info map this returns null, meaning no overlay,
                    // rather than falling back to the super implementation.
                    if (parent != null && dramaInfo != null) {
                        Log.d("DramaDetailActivity", "createCustomView: map=$dramaInfo")
                        Log.d("DramaDetailActivity", "createCustomView: drama=${activity.yueliangdrama}")
                        val tvTitle = TextView(parent.context)
                        // A missing title shows as an empty string instead of the text "null".
                        tvTitle.text = if (dramaInfo["title"] == null) "" else dramaInfo["title"].toString()
                        tvTitle.setTextColor(Color.parseColor("#ffffff"))
                        tvTitle.textSize = 16f
                        //布局参数
                        val layoutParams =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                        // Margins are in pixels, measured from the bottom-left. The stack from the
                        // top down is registration number at 480, title at 400, description at 270
                        // and selector at 180, each 40 in from the left.
                        layoutParams.bottomMargin = 400
                        layoutParams.leftMargin = 40
                        layoutParams.gravity = Gravity.BOTTOM
                        tvTitle.layoutParams = layoutParams
                        val tvDesc = TextView(parent.context)

                        // Same effect as the title line: a null value becomes "" before toString
                        // is called.
                        tvDesc.text = (if (dramaInfo["desc"] == null) "" else dramaInfo["desc"]).toString()
                        tvDesc.ellipsize = TextUtils.TruncateAt.END
                        tvDesc.maxLines = 2
                        tvDesc.setTextColor(Color.parseColor("#ffffff"))
                        tvDesc.textSize = 14f
                        // A fixed width of 850 px, combined with two max lines and an end
                        // ellipsis, limits the description to a two-line block.
                        val layoutParams1 =
                            FrameLayout.LayoutParams(
                                850,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                        layoutParams1.bottomMargin = 270
                        layoutParams1.leftMargin = 40
                        layoutParams1.gravity = Gravity.BOTTOM
                        tvDesc.layoutParams = layoutParams1
                        val tvIcons = TextView(parent.context)
                        // A status of 0 shows 已完结 and any other value shows 连载中. For example,
                        // total 80 with status 0 reads "选集 · 共80集 · 已完结 >".
                        tvIcons.text = "选集 · 共${dramaInfo["total"]}集 · ${if (dramaInfo["status"] == 0) "已完结" else "连载中"} >"
                        tvIcons.setTextColor(Color.parseColor("#ffffff"))
                        tvIcons.textSize = 16f
                        val layoutParams2 =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                        layoutParams2.bottomMargin = 180
                        layoutParams2.leftMargin = 40
                        layoutParams2.gravity = Gravity.BOTTOM
                        tvIcons.layoutParams = layoutParams2
                        //备案号
                        val tvCode = TextView(parent.context)
                        // An empty registration number gives a blank label, so no "备案号：" prefix
                        // appears.
                        if (activity.yueliangdrama?.icpNumber == "") {
                            tvCode.text = ""
                        } else {
                            tvCode.text = "备案号：${activity.yueliangdrama?.icpNumber}"
                        }
                        tvCode.setTextColor(Color.parseColor("#ffffff"))
                        tvCode.textSize = 16f
                        val layoutParams3 =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                        layoutParams3.bottomMargin = 480
                        layoutParams3.leftMargin = 40
                        layoutParams3.gravity = Gravity.BOTTOM
                        tvCode.layoutParams = layoutParams3
                        // The container is stored on the activity, so that field always points to
                        // the overlay of the most recently created page.
                        activity.yueliangcustomView = FrameLayout(parent.context)
                        activity.yueliangcustomView!!.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        activity.yueliangcustomView!!.addView(tvTitle)
                        activity.yueliangcustomView!!.addView(tvDesc)
                        activity.yueliangcustomView!!.addView(tvIcons)
                        activity.yueliangcustomView!!.addView(tvCode)
                        // 创建一个Handler来处理延迟操作
                        val handler = Handler()

                        // 创建一个Runnable来隐藏custom_view
                        val runnable = Runnable {
                            // This runs only while the activity reports playback. If playback is
                            // paused when it fires, the views stay visible until a later touch
                            // schedules another hide.
                            if (activity.yueliangplayStatus) {
                                tvTitle.visibility = View.GONE
                                tvDesc.visibility = View.GONE
                                tvIcons.visibility = View.GONE
                                tvCode.visibility = View.GONE
                            }
                        }

                        // 检查用的Handler
                        val checkHandler = Handler()

                        // 检查customView是否在当前页出现
                        val checkCustomViewVisible = object : Runnable {
                            // Polls once per second. When this page's index equals the activity's
                            // current index, it schedules the 5-second hide and stops re-posting
                            // itself. Otherwise it forces the views visible and checks again. Once
                            // the activity is finishing, it cancels any pending hide and stops.
                            override fun run() {
                                if (activity.isFinishing) {
                                    // 页面即将销毁，清理Handler
                                    handler.removeCallbacks(runnable)
                                } else {
                                    // The map value is compared by equals, so this matches only
                                    // when it holds an Int equal to yueliangindex.
                                    if (dramaInfo["index"] == activity.yueliangindex) {
                                        // 延迟5秒后隐藏custom_view
                                        handler.postDelayed(runnable, 5000)
                                    } else {
                                        // 继续检查
                                        tvTitle.visibility = View.VISIBLE
                                        tvDesc.visibility = View.VISIBLE
                                        tvIcons.visibility = View.VISIBLE
                                        tvCode.visibility = View.VISIBLE
                                        checkHandler.postDelayed(this, 1000) // 每隔1000毫秒检查一次
                                    }
                                }
                            }
                        }

                        // 开始检查customView是否在当前页出现
                        checkHandler.postDelayed(checkCustomViewVisible, 1000)
                        activity.yueliangcustomView!!.setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                // On a press, all four views are shown again. The pending hide is
                                // removed before re-posting, so only one 5-second hide is ever
                                // queued.
                                when (event!!.action) {
                                    MotionEvent.ACTION_DOWN // 手指按下
                                    -> {
                                        tvTitle.visibility = View.VISIBLE
                                        tvDesc.visibility = View.VISIBLE
                                        tvIcons.visibility = View.VISIBLE
                                        tvCode.visibility = View.VISIBLE
                                        handler.removeCallbacks(runnable)
                                        handler.postDelayed(runnable, 5000)
                                    }
                                    MotionEvent.ACTION_MOVE // 手指移动
                                    -> {
                                        // Move, and every other action such as up or cancel, asks
                                        // the detail config to hide its bottom info.
                                        activity.yueliangdetailConfig!!.hideBottomInfo(true)
                                    }
                                    else -> {
                                        activity.yueliangdetailConfig!!.hideBottomInfo(true)
                                    }
                                }
                                // Returning false leaves the touch unconsumed, so the player
                                // underneath still receives it.
                                return false // 事件继续传播
                            }
                        })
                        // Builds the episode numbers 1..total; for example, total 3 gives [1, 2,
                        // 3], and total 0 gives an empty list. A missing or non-numeric total
                        // makes toInt throw NumberFormatException.
                        val list = ArrayList<Int>()
                        val total = dramaInfo["total"].toString().toInt()
                        for (i in 0 until total) {
                            list.add(i + 1)
                        }
                        tvIcons.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                // The dialog receives the episode list, the title and description
                                // (empty if missing), the current index parsed from the map, and
                                // the cover image value.
                                val selectionsDialog = SelectionsDialog(activity,
                                    list,dramaInfo["title"]?.toString()?:"",dramaInfo["desc"]?.toString() ?:"",dramaInfo["index"]?.toString()!!.toInt(),dramaInfo["cover_image"].toString())
                                selectionsDialog.setOnItemClickListener(object : SelectionsDialog.OnItemClickListener {
                                    override fun onItemClick(view: View?, position: Int) {
                                        // The dialog position is 0-based while the list holds
                                        // 1-based numbers, so position 4 jumps to episode 5.
                                        activity.yueliangdpWidget?.setCurrentDramaIndex(list[position])
                                    }
                                })
                                selectionsDialog.show()
                            }
                        })
                        return activity.yueliangcustomView
                    }
                    return null
                }
                return super.createCustomView(parent, dramaInfo)
            }
            override fun onDJXPageChange(index: Int, data: MutableMap<String, Any>?) {
                super.onDJXPageChange(index, data)

                // The index is read from the data map, not from the index parameter. A null map or
                // missing key turns into "null".toInt(), which throws.
                activity.yueliangindex = data?.get("index").toString().toInt()
                // A value of 0 turns off everything below, so only the index is recorded.
                if (activity.yueliangchaping_shortplay == 0) {
                    return
                }
                // Matches indices 0, 4, 8, 12 and so on.
                if (activity.yueliangindex!! % 4 == 0) {
                    // Both values are read from local storage under the user UUID plus a suffix,
                    // and default to 0 when nothing is stored.
                    activity.yuelianguserUUIDEcpm1 = LocalDataConfigImpl.getLocalDataConfigImpl().getLong(activity.yuelianguserUUID + "ecpm1", 0L);
                    activity.yuelianguserUUIDEcpm2 = LocalDataConfigImpl.getLocalDataConfigImpl().getLong(activity.yuelianguserUUID + "ecpm2", 0L);
                    // Status 0 calls goChaPing unconditionally, status 1 applies the value check,
                    // and any other status does nothing.
                    if (activity.yueliangchapingStatus == 0) {
                        activity.goChaPing()
                    } else if (activity.yueliangchapingStatus == 1) {
                        // If either stored value is 0, for example because it was never saved,
                        // goChaPing is called without computing anything.
                        if (activity.yuelianguserUUIDEcpm1 == 0L || activity.yuelianguserUUIDEcpm2 == 0L) {
                            activity.goChaPing()
                        } else {
                            val averageEcpm =
                                UtilBox.calculateAverage(activity.yuelianguserUUIDEcpm1, activity.yuelianguserUUIDEcpm2)
                            // The result of calculateAverage is divided by 100000 with scale
                            // argument 2. goChaPing runs only when the quotient exceeds 0.05: a
                            // result of 6000 gives 0.06 and passes, while 4000 gives 0.04 and does
                            // not.
                            val v = UtilBox.divide(averageEcpm, 100000L, 2)
                            if (v.toDouble() > 0.05) {
                                activity.goChaPing()
                            }
                        }
                    }
                }
            }

            override fun onDJXVideoPause(map: MutableMap<String, Any>?) {
                super.onDJXVideoPause(map)
                // Clearing the flag makes any queued hide step leave the overlay visible.
                activity.yueliangplayStatus = false
            }

            override fun onDJXVideoContinue(map: MutableMap<String, Any>?) {
                super.onDJXVideoContinue(map)
                // Setting the flag lets the next queued hide step remove the overlay.
                activity.yueliangplayStatus = true
            }
        }
    }
}
