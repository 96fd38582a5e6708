/*
 * Lists one tab's dramas. newInstance stores the tab id in the arguments, and onCreateView reads
 * it back; with no arguments the id is empty. It then requests that list off the main thread. On
 * code 1 it sets a DramaAdapter on the list, while any other code or a failure shows a toast. The
 * subscription is kept in request and disposed in onDestroyView. Each row is a padded TextView
 * showing the title, and a tap starts DramaDetailActivity with that drama's id.
 */
package com.meldemex.duanju.features.drama_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldemex.hongbao.databinding.FragmentDramaListBinding
import com.meldemex.yueliang.drama.DramaDetailActivity
import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.newactivity.bean.ShortPlayDetailBean
import com.meldemex.yueliang.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DimensionUtils

/**
 * The page of one tab; the tab's id is kept in the arguments. It lists the dramas of that category
 * (all of them for an empty id), one title per row; a tap opens the drama's player.
 */
class DramaListFragment : Fragment() {
    /**
     * Kept so onDestroyView can dispose it; a response arriving after the view is gone then
     * reaches neither callback.
     */
    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDramaListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The request starts with each new view, so a page whose view is recreated fetches its
        // list again.
        request = RetrofitManager.getInstance().apiService.getshortplaylist(arguments?.getString("tab_id") ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.code == 1) binding.recyclerView.adapter = DramaAdapter(resp.data)
                else ToastUtils.showToastLong(context, resp.msg)
            }, { e -> ToastUtils.showToastLong(context, e.message) })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        request?.dispose()
    }

    private class DramaAdapter(private val dramas: List<ShortPlayDetailBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context)
            val padding = DimensionUtils.dp(12, parent.context)
            row.setPadding(padding, padding, padding, padding)
            // ViewHolder is abstract and rows need no fields of their own, so an empty anonymous
            // subclass wraps the TextView.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val drama = dramas[position]
            (holder.itemView as TextView).text = drama.title
            // The listener is set again at every bind with this position's drama, so a recycled
            // row opens its new drama rather than the one it showed before.
            holder.itemView.setOnClickListener { DramaDetailActivity.startActivity(it.context, drama.id) }
        }

        override fun getItemCount(): Int = dramas.size
    }

    companion object {
        /**
         * The id goes into arguments rather than a constructor, because the fragment manager
         * recreates fragments through the no-argument constructor and restores their arguments.
         */
        fun newInstance(tabId: String): DramaListFragment = DramaListFragment().apply {
            arguments = Bundle().apply { putString("tab_id", tabId) }
        }
    }
}
