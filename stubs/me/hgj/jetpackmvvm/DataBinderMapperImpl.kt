/*
 * Stand-in for the data-binding mapper of JetpackMvvm (me.hgj.jetpackmvvm), which no registry here
 * serves. No layout of that library is used here, so it binds none.
 */
package me.hgj.jetpackmvvm

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null
}
