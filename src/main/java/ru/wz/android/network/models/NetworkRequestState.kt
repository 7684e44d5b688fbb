/*
 * Enumerates two states, Idle and InProgress, for tracking a network request.
 */
package ru.wz.android.network.models

enum class NetworkRequestState {
  Idle,
  InProgress
}
