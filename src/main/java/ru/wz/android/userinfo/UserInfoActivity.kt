/*
 * Shows one user's profile as a header fragment chosen by role, with a paged list of feedback
 * below it. start() packs the user id, order id and role into the intent, and onCreate reads them
 * back, places the header fragment and sets up the recycler. The view model is built from userId
 * and userRole through a Hilt creation callback, so both must be assigned before viewModel is
 * first touched. Its paging flow feeds FeedbacksAdapter, and the adapter's load-state listener
 * switches between the progress bar, the list title and the empty stub.
 */
package ru.wz.android.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.ActUserinfoBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator
import ru.wz.android.shared.status.ServerMaintenanceActivityDelegate
import ru.wz.android.shared.status.SocketStateActivityDelegate
import ru.wz.android.userinfo.adapters.FeedbacksAdapter
import ru.wz.android.userinfo.adapters.LoadingProgressAdapter
import ru.wz.android.chat.adapters.SpacingItemDecoration
import ru.wz.android.userinfo.fragments.EmployerInfoPageFragment
import ru.wz.android.userinfo.fragments.WorkerInfoPageFragment

@Navigator(BaseRequestControlNavigator::class)

@AndroidEntryPoint(BaseActivity::class)
class UserInfoActivity : Hilt_UserInfoActivity<IRequestControlNavigator>() {
    override fun getBindingToolbar(): Toolbar = binding.userInfoToolbar.toolbar

    /**
     * The factory lambda runs only on first access to viewModel, which is inside the coroutine
     * started in onCreate after userId and userRole are read; touching viewModel earlier would
     * read an unassigned lateinit userRole and throw.
     */
    private val viewModel: FeedbacksViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FeedbacksViewModel.Factory> { factory ->
                factory.create(userId, userRole)
            }
        }
    )

    /**
     * Stays 0 until onCreate copies ARG_USER_ID from the intent.
     */
    private var userId: Int = 0
    private lateinit var userRole: UserRoleEnum

    /**
     * Serves both as the log tag and as the tag of the header fragment transaction.
     */
    val TAG = this::class.java.simpleName

    init {
        // Both delegates are created with this activity while the instance is being constructed,
        // before onCreate runs.
        ServerMaintenanceActivityDelegate(this)
        SocketStateActivityDelegate(this)
    }

    companion object {
        const val ARG_USER_ID = "ARG_USER_ID"
        const val ARG_ORDER_ID = "ARG_ORDER_ID"
        const val ARG_USER_ROLE = "ARG_USER_ROLE"

        /**
         * Sets all three extras, and the role goes in as a Serializable so onCreate can read it
         * back with getSerializableExtra.
         */
        fun start(context: Context, userId: Int, orderId: Int, userRole: UserRoleEnum) {
            val intent = Intent(context, UserInfoActivity::class.java)
            intent.putExtra(ARG_USER_ID, userId)
            intent.putExtra(ARG_ORDER_ID, orderId)
            intent.putExtra(ARG_USER_ROLE, userRole)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActUserinfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActUserinfoBinding.inflate(layoutInflater)

        setContentView(binding.root)

        if (!intent.hasExtra(ARG_USER_ID) || !intent.hasExtra(ARG_ORDER_ID) || !intent.hasExtra(ARG_USER_ROLE)) {
        }

        // A missing id extra falls back to 0, while a missing role gives null, and the cast below
        // then throws.
        userId = intent.getIntExtra(ARG_USER_ID, 0)
        val order_id = intent.getIntExtra(ARG_ORDER_ID, 0)
        userRole = intent.getSerializableExtra(ARG_USER_ROLE) as UserRoleEnum

        val transaction = supportFragmentManager.beginTransaction()
        // Any role other than EMPLOYER, including a worker, gets WorkerInfoPageFragment, and both
        // fragments receive the same userId and order_id.
        transaction.replace(
            R.id.userInfoHeaderFragment,
            (if (userRole == UserRoleEnum.EMPLOYER)
                EmployerInfoPageFragment.newInstance(userId, order_id)
            else
                WorkerInfoPageFragment.newInstance(userId, order_id)) as Fragment, TAG
        )
        transaction.commit()

        // The empty-list hint uses the same role split as the header fragment.
        binding.userInfoFeedbacksEmptyStub.setHint(if (userRole == UserRoleEnum.EMPLOYER) R.string.frag_employer_feedback_empty_hint else R.string.frag_worker_feedback_empty_hint)

        binding.userInfoFeedbacksRecycler.setLayoutManager(LinearLayoutManager(this))
        binding.userInfoFeedbacksRecycler.addItemDecoration(SpacingItemDecoration())

        // The progress bar stays visible until the first refresh reports NotLoading in
        // updateLoadState.
        showLoadingView()

        val adapter = FeedbacksAdapter()

        // Регистрируем обновление списка отзывов
        lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when a newer PagingData arrives, and
            // lifecycleScope stops the collection when the activity is destroyed.
            viewModel.pagingDataFlow.collectLatest { pd ->
                adapter.submitData(pd)
                Log.e(TAG, "Submit feedbacks")
            }
        }

        // Регистрируем состояние загрузки
        adapter.addLoadStateListener { loadState ->
            updateLoadState(loadState)
        }

        // Подключаем адаптер с футером, показывающим прогресс загрузки
        binding.userInfoFeedbacksRecycler.setAdapter(adapter.withLoadStateFooter(LoadingProgressAdapter()))
    }

    private fun updateLoadState(loadState: CombinedLoadStates) {
        Log.v(TAG, "Update load state: $loadState")

        // Example: refresh NotLoading with endOfPaginationReached and a count of 0 leads to
        // showEmptyView. With 5 items, only the progress bar hides and the title appears. The
        // count is taken from the recycler's adapter, which is the adapter combined with the
        // load-state footer.
        if (loadState.source.refresh is LoadState.NotLoading) {
            binding.userInfoFeedbacksProgress.visibility = View.GONE
            binding.userInfoFeedbacksTitleTV.visibility = View.VISIBLE

            if (loadState.append.endOfPaginationReached) {
                val adapter = binding.userInfoFeedbacksRecycler.adapter
                if (adapter != null && adapter.itemCount == 0) {
                    showEmptyView()
                }
            }
        }
    }

    private fun showLoadingView() {
        binding.userInfoFeedbacksProgress.visibility = View.VISIBLE
        binding.userInfoFeedbacksTitleTV.visibility = View.GONE
        binding.userInfoFeedbacksEmptyStub.visibility = View.GONE
    }

    /**
     * This hides the recycler as well, and locks the app bar so an empty page cannot be collapsed
     * by dragging.
     */
    private fun showEmptyView() {
        binding.userInfoFeedbacksProgress.visibility = View.GONE
        binding.userInfoFeedbacksRecycler.visibility = View.GONE
        binding.userInfoFeedbacksTitleTV.visibility = View.GONE
        binding.userInfoFeedbacksEmptyStub.visibility = View.VISIBLE
        disableAppBarScrolling()
    }

    private fun disableAppBarScrolling() {
        // If the layout params or behavior are not of these types, the safe casts give null and
        // nothing is changed.
        val layoutParams = binding.userInfoAppBar.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = layoutParams?.behavior as? AppBarLayout.Behavior

        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
    }

    /**
     * The base setup runs first, then the title and up arrow are applied; nothing happens when
     * there is no action bar.
     */
    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.also { actionBar ->
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.user_info_title)
        }
    }
}
