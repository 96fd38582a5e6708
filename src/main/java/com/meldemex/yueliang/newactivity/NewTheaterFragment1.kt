/*
 * Loads a category list over the network and, once it arrives, builds a ViewPager with tabs from
 * it. In onCreateView the fragment binds the search row and starts the request on an IO thread.
 * The result comes back on the main thread, and only a response with code 1 stores the list and
 * calls yuelianginitView. That method sets up the pager, the tabs and the search click. The
 * request's Disposable is kept so that onDestroyView can stop a response that arrives late.
 */
package com.meldemex.yueliang.newactivity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.meldemex.duanju.features.search.SearchActivity
import com.meldemex.yueliang.R
import com.meldemex.yueliang.bean.ResponseDataBaseBean
import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.newactivity.adapter.PagerAdapter
import com.meldemex.yueliang.newactivity.bean.CateGoryBean
import com.meldemex.yueliang.util.ToastUtils
import com.meldemex.yueliang.util.UtilBox
import com.meldemex.yueliang.utils.TabLayoutViewPager2Mediator
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NewTheaterFragment1 : Fragment() {
    /**
     * This is found in onCreateView, but its click listener is only attached after a successful
     * load, so it does nothing until then.
     */
    private var yueliangbtn_sousuonew: LinearLayout? = null
    /**
     * The response data replaces this list wholesale, and the same list goes to both PagerAdapter
     * and the tab mediator, so pages and tabs share one source.
     */
    private var yuelianglisttable: ArrayList<CateGoryBean> = ArrayList()
    /**
     * This is set in onSubscribe before any result arrives, which lets onDestroyView cancel a
     * request still in flight.
     */
    private var yueliangrequest: Disposable? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.newtheater_fragmenttest, container, false)
        yueliangbtn_sousuonew = view.findViewById(R.id.btn_sousuonew)
        // The request starts before the view is returned, and its callbacks run later on the main
        // thread once the view exists.
        yuelianginitData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        yueliangrequest?.dispose()
    }


    private fun yuelianginitData() {
        RetrofitManager.getInstance().apiService.getcategory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseDataBaseBean<ArrayList<CateGoryBean>>> {
                override fun onSubscribe(d: Disposable) {
                    yueliangrequest = d
                }
                override fun onNext(resp: ResponseDataBaseBean<ArrayList<CateGoryBean>>) {
                    // A code of 1 is the only case that builds the pager, and any other code
                    // leaves the screen without tabs.
                    if (resp.code == 1) {
                        yuelianglisttable =resp.data
                        yuelianginitView()
                    } else {
                        ToastUtils.showToastLong(activity, resp.msg)
                        UtilBox.postRecordError(activity, resp.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // Network or parsing failures are only recorded and not shown to the user, so
                    // the view stays without a pager or search click.
                    UtilBox.postRecordError(activity, "" + e.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Runs on the main thread after a successful response and needs the fragment's view to exist,
     * since requireView() throws otherwise; the request is disposed when the view is destroyed.
     */
    private fun yuelianginitView() {
        yueliangbtn_sousuonew!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(activity, SearchActivity::class.java))
            }
        })

        val viewPager: ViewPager = requireView().findViewById(R.id.pager)
        // The pages go through the hosting activity's fragment manager, and the !! throws if the
        // fragment is no longer attached.
        val pagerAdapter = PagerAdapter(activity?.supportFragmentManager!!, yuelianglisttable)
        viewPager.adapter = pagerAdapter

        // The lambda runs the tab styling, and attach() at the end links the TabLayout to the
        // pager for the same list.
        TabLayoutViewPager2Mediator(
            activity!!,
            requireView().findViewById(R.id.tl_theaternew),
            requireView().findViewById(R.id.pager),
            yuelianglisttable
        ) { tl_theaternew, pager, listtable ->
            tl_theaternew.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tabs without a custom view are left untouched; the custom view, a TextView
                    // from the mediator, gets the larger 22sp selected size.
                    if (tab.customView != null) {
                        val tv = tab.customView as TextView
                        tv.textSize = 22f
                        tv.setTextColor(Color.parseColor("#FF333333"))
                        tv.gravity = Gravity.CENTER
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView != null) {
                        val tv = tab.customView as TextView
                        // Colour and gravity match the selected state, so the only visible change
                        // is 22sp back down to 18sp.
                        tv.textSize = 18f
                        tv.setTextColor(Color.parseColor("#FF333333"))
                        tv.gravity = Gravity.CENTER
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })


            // Negative horizontal margins pull the tabs closer together
            var layoutParams: MarginLayoutParams
            for (i in 0 until tl_theaternew.tabCount) {
                // The tab views are looked up as children of the TabLayout's first child, indexed
                // from 0 to tabCount minus 1.
                val tab: View = (tl_theaternew.getChildAt(0) as ViewGroup).getChildAt(i)
                layoutParams = tab.layoutParams as MarginLayoutParams
                // These values are raw pixels, not dp, so with -10 on each side two neighbouring
                // tabs end up 20 px closer.
                layoutParams.leftMargin = -10
                layoutParams.rightMargin = -10
                tab.requestLayout()
            }
        }.attach()

    }

}
