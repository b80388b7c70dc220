/*
 * Prepares process-wide state before any screen runs. It opens the preferences that hold the
 * stored plans, and it sets the binding variable id that every BRV list row binds its model to.
 */
package com.briralin.metronome

import android.app.Application

import com.briralin.metronome.util.PlanStorage
import com.drake.brv.BRV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        PlanStorage.init(this)
        BRV.modelId = BR.m
    }
}
