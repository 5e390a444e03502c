package com.dranotor.xlqb.app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    // Binding 对象
    lateinit var binding: B

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // 动态获取目标类的泛型实现类，并初始化 binding
        val bindingClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Inflates with the fragment's own inflater and no parent, so root layout params from the
        // XML are dropped; container is only handed to initView.
        // binding is lateinit and only assigned here; touching it before onCreateView throws.
        binding =
            bindingClass.getMethod("inflate", LayoutInflater::class.java)
                .invoke(bindingClass, layoutInflater) as B

        initView(container)
        return binding.root
    }

    /**
     * Uses the fragment context, which is null when detached, so call this only while attached.
     */
    fun launch(activity: Class<*>) {
        val intent = Intent(context, activity)
        startActivity(intent)
    }

    abstract fun initView(container: ViewGroup?)
}
