/*
 * Stand-in for BaseViewModel of JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves.
 * The app's view models call none of its members: it is a plain ViewModel.
 */
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
