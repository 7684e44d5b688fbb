/*
 * Supplies the load-state footer for the paged list by inflating item_load_more_progress into a
 * LoadingProgressViewHolder.
 */
package ru.wz.android.userinfo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

import ru.wz.android.R

class LoadingProgressAdapter : LoadStateAdapter<LoadingProgressViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingProgressViewHolder {
        return LoadingProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_load_more_progress, parent, false))
    }

    /**
     * Left empty, so the inflated progress layout looks the same for every load state.
     */
    override fun onBindViewHolder(holder: LoadingProgressViewHolder, loadState: LoadState) {
    }
}
