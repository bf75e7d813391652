// Shim over Kodein 6.3.1 for a call form the code uses (SearchListActivity, TrailHomeTab):
// org.kodein.di.android.subKodein(parent: Kodein, copy = ...) { }. Kodein 6's android subKodein
// takes only () -> Kodein, Lazy<Kodein> or a delegate provider.
package org.kodein.di.android

import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.LazyKodein

/** Hands on to the core org.kodein.di.subKodein, which takes the parent container itself. */
fun subKodein(
    parentKodein: Kodein,
    allowSilentOverride: Boolean = false,
    copy: Copy = Copy.NonCached,
    init: Kodein.MainBuilder.() -> Unit
): LazyKodein = org.kodein.di.subKodein(parentKodein, allowSilentOverride, copy, init)
