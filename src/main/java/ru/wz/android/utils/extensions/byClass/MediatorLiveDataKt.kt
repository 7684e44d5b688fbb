/*
 * Extension functions that make a MediatorLiveData derive its value from two to six LiveData
 * sources. Each overload registers one observer per source. Whenever any source emits, the
 * resolver gets that emitted value plus the current values of the other sources, and its result is
 * posted to the mediator. Sources are observed only while the mediator itself has active
 * observers.
 */
@file:JvmName("MediatorLiveDataKt")

package ru.wz.android.utils.extensions.byClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Call this once per mediator and set of sources. MediatorLiveData rejects re-adding a source with
 * a different observer, so repeating the call, or passing one LiveData as two sources, throws.
 */
fun <T, S1, S2> MediatorLiveData<T>.addMultipleSources(
    source1: LiveData<S1>,
    source2: LiveData<S2>,
    resolver: (S1?, S2?) -> T
){
    // A source that has never been set reports null through value, so the resolver must handle
    // nulls; e.g. if only source1 emits 5, the resolver gets (5, null).
    addSource(source1){
        // postValue hands the result to the main thread, and several posts before it runs collapse
        // to the last one, so intermediate combinations may never reach observers.
        postValue(resolver(it, source2.value))
    }
    addSource(source2){
        postValue(resolver(source1.value, it))
    }
}

/**
 * The same scheme with three sources: each observer puts its fresh value in its own position and
 * reads the others from value.
 */
fun <T, S1, S2, S3> MediatorLiveData<T>.addMultipleSources(
    source1: LiveData<S1>,
    source2: LiveData<S2>,
    source3: LiveData<S3>,
    resolver: (S1?, S2?, S3?) -> T
){
    addSource(source1){
        postValue(resolver(it, source2.value, source3.value))
    }
    addSource(source2){
        postValue(resolver(source1.value, it, source3.value))
    }
    addSource(source3){
        postValue(resolver(source1.value, source2.value, it))
    }
}

fun <T, S1, S2, S3, S4> MediatorLiveData<T>.addMultipleSources(
    source1: LiveData<S1>,
    source2: LiveData<S2>,
    source3: LiveData<S3>,
    source4: LiveData<S4>,
    resolver: (S1?, S2?, S3?, S4?) -> T
){
    addSource(source1){
        postValue(resolver(it, source2.value, source3.value, source4.value))
    }
    addSource(source2){
        postValue(resolver(source1.value, it, source3.value, source4.value))
    }
    addSource(source3){
        postValue(resolver(source1.value, source2.value, it, source4.value))
    }
    addSource(source4){
        postValue(resolver(source1.value, source2.value, source3.value, it))
    }
}

fun <T, S1, S2, S3, S4, S5> MediatorLiveData<T>.addMultipleSources(
    source1: LiveData<S1>,
    source2: LiveData<S2>,
    source3: LiveData<S3>,
    source4: LiveData<S4>,
    source5: LiveData<S5>,
    resolver: (S1?, S2?, S3?, S4?, S5?) -> T
){
    addSource(source1){
        postValue(resolver(it, source2.value, source3.value, source4.value, source5.value))
    }
    addSource(source2){
        postValue(resolver(source1.value, it, source3.value, source4.value, source5.value))
    }
    addSource(source3){
        postValue(resolver(source1.value, source2.value, it, source4.value, source5.value))
    }
    addSource(source4){
        postValue(resolver(source1.value, source2.value, source3.value, it, source5.value))
    }
    addSource(source5){
        postValue(resolver(source1.value, source2.value, source3.value, source4.value, it))
    }
}

fun <T, S1, S2, S3, S4, S5, S6> MediatorLiveData<T>.addMultipleSources(
    source1: LiveData<S1>,
    source2: LiveData<S2>,
    source3: LiveData<S3>,
    source4: LiveData<S4>,
    source5: LiveData<S5>,
    source6: LiveData<S6>,
    resolver: (S1?, S2?, S3?, S4?, S5?, S6?) -> T
){
    addSource(source1){
        postValue(resolver(it, source2.value, source3.value, source4.value, source5.value, source6.value))
    }
    addSource(source2){
        postValue(resolver(source1.value, it, source3.value, source4.value, source5.value, source6.value))
    }
    addSource(source3){
        postValue(resolver(source1.value, source2.value, it, source4.value, source5.value, source6.value))
    }
    addSource(source4){
        postValue(resolver(source1.value, source2.value, source3.value, it, source5.value, source6.value))
    }
    addSource(source5){
        postValue(resolver(source1.value, source2.value, source3.value, source4.value, it, source6.value))
    }
    addSource(source6){
        postValue(resolver(source1.value, source2.value, source3.value, source4.value, source5.value, it))
    }
}
