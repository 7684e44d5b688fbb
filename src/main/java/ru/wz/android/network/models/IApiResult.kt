package ru.wz.android.network.models

/**
 * Common type of the results that repositories parse from API responses; the results of each
 * request are declared beside it in the data packages.
 */
interface IApiResult
