// Shim over Kodein 6.3.1 for a call form the code uses (TrialProductListActivity):
// parent.subKodein(copy = ...) { } as an extension; Kodein 6 has only subKodein(parent, ...).
package org.kodein.di

/** Hands on to Kodein 6's subKodein(parent, ...), with the receiver as the parent. */
fun Kodein.subKodein(
    allowSilentOverride: Boolean = false,
    copy: Copy = Copy.NonCached,
    init: Kodein.MainBuilder.() -> Unit
): LazyKodein = subKodein(this, allowSilentOverride, copy, init)
