/*
 * Base for list adapters on BaseQuickAdapter: each view holder gets a binding inflated by
 * reflection from the subclass's first type argument, and binding a row hands the item to convert.
 */
package com.dranotor.xlqb.app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter4.BaseQuickAdapter

import java.lang.reflect.ParameterizedType

abstract class BaseAdapter<B : ViewBinding, T : Any> : BaseQuickAdapter<T, BaseAdapter<B, T>.ViewHolder>() {
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // 动态获取目标类的泛型实现类，并初始化 binding
        val bindingClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Calls the binding's static inflate with attachToParent false, so the row takes layout
        // params from the RecyclerView but is attached by the RecyclerView itself.
        val bind: B = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(bindingClass, LayoutInflater.from(context), parent, false) as B

        return ViewHolder(bind, bind.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: T?) {
        convert(position, holder.viewBinding, item)
    }

    abstract fun convert(position: Int, binding: B, item: T?)

    /**
     * Inner class, so B is the adapter's own binding type.
     */
    inner class ViewHolder(val viewBinding: B, itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
