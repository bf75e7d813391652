/*
 * Builds the tab's child Kodein container: it extends the parent with the given copy mode and then
 * imports the tab's module, with overriding bindings disallowed in both steps.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import org.kodein.di.Copy
import org.kodein.di.Kodein

private class TrailHomeTabSubKodeinBuilder(private val parentKodein: Kodein, private val copy: Copy) : (Kodein.MainBuilder) -> Unit {
    override fun invoke(mainBuilder: Kodein.MainBuilder) {
        with(mainBuilder) {
            extend(parentKodein, allowOverride = false, copy = copy)
            import(OldTrialHomeTab.trailHomeTabModule, allowOverride = false)
        }
    }
}
