/*
 * Stores every plan in one JSON array string under a single key and the selected plan's id under
 * another, and rewrites the whole array on each change. Reads parse the array afresh, so callers
 * always get new Plan and Section objects whose playing flag is false. getPlans seeds a default
 * plan when it finds no array, and addPlan, updatePlanSections and getPlanOrSelected all start
 * from it. Because prefs is lateinit, init must run before any of them.
 */
package com.briralin.metronome.util

import android.content.Context
import android.content.SharedPreferences

import com.briralin.metronome.model.Section

import org.json.JSONArray
import org.json.JSONObject

import java.util.UUID

/**
 * id is a random UUID string fixed at creation and used for every lookup and selection.
 */
data class Plan(val id: String, val name: String, val sections: List<Section>)

/**
 * The plans and the selected plan's id, kept as JSON in the app's SharedPreferences.
 */
object PlanStorage {
    private const val PREFS_NAME = "metronome"
    private const val KEY_PLANS = "plans"
    private const val KEY_SELECTED_PLAN = "selectedPlanId"

    /**
     * Set only by init; reading it before App.onCreate has called init throws, as it is lateinit.
     */
    lateinit var prefs: SharedPreferences
        private set

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The seed plan, in ms: 4 beats 1000 apart with a 2000 rest, then 8 beats 2000 apart with a
     * 3000 rest, then 4 beats 1000 apart and no rest.
     */
    fun defaultSections() = listOf(Section(4, 1000, 2000), Section(8, 2000, 3000), Section(4, 1000, 0))

    /** On first use one default plan is stored and selected. */
    fun getPlans(): List<Plan> {
        // Only a missing key triggers the seed.
        val json = prefs.getString(KEY_PLANS, null) ?: return storeDefaultPlan()
        val plans = JSONArray(json)
        // Plans come back in stored order, which is creation order because addPlan appends.
        return (0 until plans.length()).map { planFromJson(plans.getJSONObject(it)) }
    }

    /** The plan with [planId]; for null or an unknown id the selected plan. */
    fun getPlanOrSelected(planId: String?): Plan {
        val plans = getPlans()
        // A plan id is never null, so a null planId always falls through to the stored selection,
        // and then to the first plan.
        return plans.find { it.id == planId }
            ?: plans.find { it.id == prefs.getString(KEY_SELECTED_PLAN, null) }
            ?: plans.first()
    }

    fun selectPlan(planId: String) {
        // Uses apply: the file write happens later, but reads in this process see the new id at
        // once.
        prefs.edit().putString(KEY_SELECTED_PLAN, planId).apply()
    }

    fun addPlan(name: String, sections: List<Section>): Plan {
        // Appended but not selected here.
        val plan = Plan(UUID.randomUUID().toString(), name, sections)
        savePlans(getPlans() + plan)
        return plan
    }

    fun updatePlanSections(planId: String, sections: List<Section>) {
        // An unknown id changes no plan, but the array is still rewritten.
        savePlans(getPlans().map { if (it.id == planId) it.copy(sections = sections) else it })
    }

    /** New sections with the same numbers, none of them playing. */
    fun copySections(sections: List<Section>) = sections.map { it.copy() }

    private fun storeDefaultPlan(): List<Plan> {
        // The seed plan's name, so a later plan with this name is refused as a duplicate.
        val plans = listOf(Plan(UUID.randomUUID().toString(), "默认计划", defaultSections()))
        savePlans(plans)
        // Selected at once, so getPlanOrSelected finds a stored selection from the first run on.
        selectPlan(plans[0].id)
        return plans
    }

    /**
     * Writes only repeatNum, length and delay for each section, in list order.
     */
    private fun savePlans(plans: List<Plan>) {
        val json = JSONArray()
        for (plan in plans) {
            val sections = JSONArray()
            for (section in plan.sections) {
                sections.put(JSONObject().put("repeatNum", section.repeatNum)
                    .put("length", section.length).put("delay", section.delay))
            }
            json.put(JSONObject().put("id", plan.id).put("name", plan.name).put("sections", sections))
        }
        // apply updates the in-memory copy before it returns, so the next getPlans already parses
        // this string.
        prefs.edit().putString(KEY_PLANS, json.toString()).apply()
    }

    private fun planFromJson(json: JSONObject): Plan {
        val sections = json.getJSONArray("sections")
        // Field names mirror savePlans; a missing field makes the JSON getters throw.
        return Plan(json.getString("id"), json.getString("name"), (0 until sections.length()).map {
            val section = sections.getJSONObject(it)
            Section(section.getInt("repeatNum"), section.getLong("length"), section.getLong("delay"))
        })
    }
}
