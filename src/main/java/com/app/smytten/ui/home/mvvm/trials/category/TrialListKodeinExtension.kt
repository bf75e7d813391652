/*
 * Builds a Kodein container for the trial list: it inherits every binding of the parent container
 * using the given copy mode, then adds the bindings from the activity's trail-list module.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import org.kodein.di.Copy
import org.kodein.di.Kodein

class TrialListKodeinExtension(private val parentKodein: Kodein, private val copy: Copy) :
    (Kodein.MainBuilder) -> Unit {
    override fun invoke(builder: Kodein.MainBuilder) {
        with(builder) {
            extend(parentKodein, false, copy)
            import(TrialProductListActivity.trailListModule)
        }
    }
}
