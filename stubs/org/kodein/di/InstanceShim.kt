// Shim over Kodein 6.3.1 for a call form the code uses (ReferFriendPermissionFragment,
// RewardRedeemCatalogFragment): `by instance()` imported from org.kodein.di, where Kodein 7 has it;
// Kodein 6 has it in org.kodein.di.generic.
package org.kodein.di

import org.kodein.di.generic.instance as genericInstance

/** Hands on to Kodein 6's generic instance(tag). */
inline fun <reified T : Any> KodeinAware.instance(tag: Any? = null): KodeinProperty<T> =
    genericInstance(tag)
