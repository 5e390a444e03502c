/*
 * Base activity that builds its view binding by reflection from the subclass's type argument, goes
 * edge to edge, then calls initView once the content view is set.
 */
package com.dranotor.xlqb.app.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

abstract class BaseActivity<B:ViewBinding>: AppCompatActivity() {

    // Binding 对象
    lateinit var binding: B

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 动态获取目标类的泛型实现类，并初始化 binding
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding =
            bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(bindingClass, layoutInflater) as B

        enableEdgeToEdge()

        binding.root.setPadding(0, 50, 0, 0)
        setContentView(binding.root)

        initView()
    }


    abstract fun initView()
}
