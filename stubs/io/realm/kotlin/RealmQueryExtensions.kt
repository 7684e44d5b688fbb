// Stand-in for Realm's Kotlin query extension (in-memory Realm stand-in).
package io.realm.kotlin

import io.realm.RealmQuery

fun <E> RealmQuery<E>.oneOf(fieldName: String, values: Array<out Any?>): RealmQuery<E> = `in`(fieldName, values)
