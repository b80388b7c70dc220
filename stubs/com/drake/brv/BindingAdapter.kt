/*
 * Stand-in for the list adapter of BRV (com.drake.brv), which no registry here serves: each model
 * is shown in the layout added for its type, bound as the variable BRV.modelId, and a click on a
 * view given to onClick runs the block with the row's holder.
 */
package com.drake.brv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object BRV {
    /** The binding variable that takes each row's model; the app sets it to its BR.m. */
    var modelId = 0
}

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = HashMap<Class<*>, Int>()
    private val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clickListeners[it] = block }
    }

    override fun getItemCount() = models?.size ?: 0

    /** The layout of the model's type is the view type. */
    override fun getItemViewType(position: Int) = typePool.getValue(models!![position]!!.javaClass)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false, DataBindingUtil.getDefaultComponent())
    )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.setVariable(BRV.modelId, models!![position])
        holder.binding.executePendingBindings()
    }

    inner class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val modelPosition get() = bindingAdapterPosition

        init {
            clickListeners.forEach { (id, block) ->
                binding.root.findViewById<android.view.View>(id)?.setOnClickListener { block(this, id) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel() = models!![modelPosition] as M
    }
}

fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}
