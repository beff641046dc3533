/*
 * Inflates the subclass's binding in onCreateView and returns its root as the fragment's view.
 * Once that view exists, onViewCreated runs initViews and then initData, so data setup can rely on
 * views already set up.
 */
package com.qualeto.idol.video.call.chat.prankapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment that inflates its binding, then runs initViews() and initData(). */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun initViews() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }
}
