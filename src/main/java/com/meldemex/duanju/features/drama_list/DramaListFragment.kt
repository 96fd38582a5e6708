package com.meldemex.duanju.features.drama_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldemex.hongbao.databinding.FragmentDramaListBinding

/** The page of one tab; the tab's id is kept in the arguments. */
class DramaListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDramaListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    companion object {
        fun newInstance(tabId: String): DramaListFragment = DramaListFragment().apply {
            arguments = Bundle().apply { putString("tab_id", tabId) }
        }
    }
}
