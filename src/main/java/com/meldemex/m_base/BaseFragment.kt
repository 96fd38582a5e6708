/*
 * Each screen subclass gets its binding and view model from its own type arguments. onCreateView
 * builds both by reflection, and onViewCreated hooks up the error toasts and then calls
 * initListeners before observeData. onDestroyView drops the binding, so the view is not held past
 * its life.
 */
package com.meldemex.m_base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.meldemex.yueliang.util.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * Fragment base: inflates the binding VB and gets the view model VM named by the subclass's type
 * arguments, then calls initListeners and observeData; the view model's errors show as toasts.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    private var _binding: VB? = null
    /**
     * Valid from onCreateView until onDestroyView; outside that span the !! throws a
     * NullPointerException.
     */
    val binding: VB get() = _binding!!
    lateinit var viewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reads the direct superclass's type arguments, so a subclass must extend BaseFragment
        // itself with concrete classes. Index 0 is the binding and index 1 the view model.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with false, since
        // a fragment's root must not be attached by the fragment itself.
        _binding = (types[0] as Class<VB>)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        // Scoped to this fragment, so the same view model survives a configuration change.
        viewModel = ViewModelProvider(this).get(types[1] as Class<VM>)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer ends with the view and a recreated view does
        // not add a second one.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            ToastUtils.showToastLong(requireContext(), message)
        }
        initListeners()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun initListeners()

    abstract fun observeData()
}
