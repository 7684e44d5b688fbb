/*
 * Shows the saved templates in a list that either returns the tapped template to the caller or
 * opens it for editing, depending on the selector flag in the launch intent. The view model's
 * viewState feeds updateState, which sets the empty stub and the "new" button and then creates or
 * refreshes the TemplatesAdapter. Each refresh also rebuilds the action-mode helper. The edit menu
 * item starts a contextual action mode that puts the adapter into multi-selection, where taps
 * toggle rows and the delete action sends the selected ids to the view model. Closing the mode
 * returns the adapter to idle.
 */
package ru.wz.android.orders.ordernew.accept.templates

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseActivity
import eu.davidea.flexibleadapter.helpers.ActionModeHelper
import ru.wz.android.R
import ru.wz.android.databinding.ActTemplatesListBinding
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.orders.ordernew.accept.templates.adapters.TemplateItem
import ru.wz.android.orders.ordernew.accept.templates.adapters.TemplatesAdapter
import ru.wz.android.orders.ordernew.accept.templates.adapters.TemplatesDecoration
import ru.wz.android.orders.ordernew.accept.templates.models.Template
import ru.wz.android.utils.extensions.byClass.isListEmpty

@AndroidEntryPoint(BaseActivity::class)
@Navigator(TemplatesListNavigator::class)
class TemplatesListActivity : Hilt_TemplatesListActivity<ITemplatesListNavigator>(),
    TemplatesAdapter.ITemplateActionListener {

    private val TAG = TemplatesListActivity::class.java.simpleName

    private val viewModel: TemplatesListViewModel by viewModels()
    /**
     * Assigned in onCreate, so getBindingToolbar must not run before the layout is inflated there.
     */
    private lateinit var binding: ActTemplatesListBinding

    /**
     * Null until the first non-empty list reaches showTemplates, which builds the helper and
     * callback through initializeActionMode.
     */
    private var actionModeHelper: ActionModeHelper? = null
    private var actionModeCallback: ActionMode.Callback? = null
    /**
     * Holds the running contextual mode from onPrepareActionMode to onDestroyActionMode, so taps
     * can write the selection count into its title.
     */
    private var actionMode: ActionMode? = null
    /**
     * Read by onCreateOptionsMenu; true only after showTemplates and reset by setEmptyStubVisible.
     */
    private var actionMenuEnabled: Boolean = false

    /**
     * True means a plain tap returns the template as the activity result, and false opens it in
     * the editor.
     */
    private var selectorMode: Boolean = true

    override fun initToolbar() {
        super.initToolbar()

        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setTitle(R.string.templates_list_title)
    }

    override fun getBindingToolbar(): Toolbar {
        return binding.templatesListToolbar.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActTemplatesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra defaults to true, so a launch without the flag behaves as a picker.
        selectorMode = intent.getBooleanExtra(TemplatesListContract.INPUT_SELECTOR_MODE, true)

        binding.templatesListRecycler.layoutManager = LinearLayoutManager(applicationContext)
        binding.templatesListRecycler.addItemDecoration(TemplatesDecoration())

        // Keep the last list item clear of the "new" button whenever the button's height changes
        binding.templatesListBtnNew.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (oldTop != top || oldBottom != bottom) {
                // Bottom padding is the button height plus the margin, e.g. a 48px button and a
                // 32px margin give 80px. Only changes in the button's vertical bounds reach this
                // call.
                binding.templatesListRecycler.setPadding(
                    0, 0, 0,
                    bottom - top + resources.getDimensionPixelSize(R.dimen.default_margin_huge)
                )
            }
        }

        // The observer is tied to this activity's lifecycle, so states arrive only while it is
        // started.
        viewModel.viewState.observe(this) { state ->
            updateState(state)
        }

        binding.templatesListBtnNew.setOnClickListener {
            navigator!!.gotoCreateTemplate()
        }
    }

    private fun updateState(viewState: TemplatesListViewState) {
        Log.v(TAG, "Update state: $viewState")

        // Order matters: setEmptyStubVisible first turns the action menu off, and showTemplates
        // below turns it back on only when there are templates.
        setEmptyStubVisible(viewState.isEmptyStubVisible)
        setNewButtonVisible(viewState.isNewButtonVisible)

        // On an empty list the adapter keeps its previous items and the action-mode helper is not
        // rebuilt.
        if (!viewState.templates.isListEmpty()) {
            showTemplates(viewState.templates)
        }
    }

    override fun onStart() {
        super.onStart()

        // Asks the view model to reload every time the screen becomes visible, including on return
        // from the create and edit screens.
        viewModel.forceUpdate()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (actionMenuEnabled) {
            menuInflater.inflate(R.menu.menu_worker_orders_open, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This item is inflated only after showTemplates, which also builds actionModeCallback, so
        // the callback is set whenever the item can be tapped.
        if (item.itemId == R.id.menu_worker_orders_open_edit) {
            startSupportActionMode(actionModeCallback!!)
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun setEmptyStubVisible(visible: Boolean) {
        binding.templatesListStub.visibility = if (visible) View.VISIBLE else View.GONE
        binding.templatesListRecycler.visibility = if (!visible) View.VISIBLE else View.GONE

        // Any state change first disables the edit menu, and invalidateOptionsMenu re-runs
        // onCreateOptionsMenu so the item is removed.
        actionMenuEnabled = false
        invalidateOptionsMenu()
    }

    private fun setNewButtonVisible(visible: Boolean) {
        binding.templatesListBtnNew.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showTemplates(templates: List<Template>) {
        val items: MutableList<TemplateItem> = ArrayList(templates.size)

        for (template: Template in templates) {
            items.add(TemplateItem(template))
        }

        // The first list creates the adapter with this activity as its listener, and later lists
        // swap the data into the same adapter.
        if (binding.templatesListRecycler.getAdapter() == null) {
            binding.templatesListRecycler.adapter =
                TemplatesAdapter(
                    items,
                    true,
                    this
                )
        } else {
            Log.d(TAG, "Update adapter list.")
            val adapter: TemplatesAdapter = binding.templatesListRecycler.adapter as TemplatesAdapter
            adapter.updateDataSet(items)
        }

        actionMenuEnabled = true
        invalidateOptionsMenu()

        // 0 = idle (no selection) mode
        initializeActionMode(0)
    }

    /**
     * Tap handling has three cases. In selection mode the row is toggled and the title shows the
     * count (a second selected row makes it "2"). In picker mode the template is returned as
     * RESULT_OK. Otherwise the editor opens.
     */
    override fun onTemplateSelected(position: Int, template: Template) {
        val adapter = binding.templatesListRecycler.adapter as TemplatesAdapter

        adapter.let { adapter ->
            if (adapter.mode != 0) {
                actionModeHelper?.toggleSelection(position)
                adapter.notifyItemChanged(position)
                actionMode?.title = adapter.selectedItemCount.toString()
            } else if (selectorMode) {
                val i = Intent()
                // The template travels as a Serializable extra that
                // TemplatesListContract.parseResult reads back.
                i.putExtra(TemplatesListContract.OUTPUT_TEMPLATE, template)
                setResult(RESULT_OK, i)

                finish()
            } else {
                onEditSelected(template)
            }
        }
    }

    override fun onEditSelected(template: Template) {
        navigator!!.gotoEditTemplate(template.id)
    }

    override fun onDeleteSelected(template: Template) {
        // A single delete reuses the bulk path with a one-element id list.
        viewModel.deleteTemplates(listOf(template.id))
    }

    override fun onLongClick(position: Int) {
        // The helper may start the action mode and select the row, and the row is redrawn to show
        // its new state.
        actionModeHelper?.onLongClick(this, position)
        binding.templatesListRecycler.adapter!!.notifyItemChanged(position)
    }

    private fun initializeActionMode(mode: Int) {
        // Without an adapter there is nothing to select. Any running action mode is ended before
        // the callback and helper are replaced, so a list refresh during selection leaves
        // selection mode.
        val adapter = binding.templatesListRecycler.adapter as TemplatesAdapter? ?: return
        actionModeHelper?.destroyActionModeIfCan()

        actionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                binding.templatesListBtnNew.visibility = View.GONE

                // This callback can be prepared more than once, and an empty menu marks the first
                // call, so the menu is inflated and the counter set to "0" only once.
                if (menu.size() == 0) {
                    actionMode = mode
                    actionMode!!.title = "0"
                    mode.menuInflater.inflate(R.menu.menu_orders_open, menu)
                }

                // 2 = multi-selection mode
                adapter.mode = 2
                // Every row is redrawn so that all of them switch to their selection appearance.
                adapter.notifyDataSetChanged()

                return true
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                if (item.itemId == R.id.menu_delete) {
                    // Disabled so a repeated tap cannot send the same ids again while the mode is
                    // closing.
                    item.isEnabled = false

                    val templateIds: MutableList<Int> = mutableListOf()

                    // Ids are collected from the selected positions, and any position the adapter
                    // has no item for is skipped.
                    for (position in adapter.selectedPositions) {
                        adapter.getItem(position)?.let { item ->
                            templateIds.add(item.template.id)
                        }
                    }

                    actionModeHelper?.destroyActionModeIfCan()
                    // The mode ends before the delete request, so onDestroyActionMode has already
                    // cleared the selection and restored idle mode.
                    mode.finish()

                    viewModel.deleteTemplates(templateIds)
                } else if (item.itemId == R.id.menu_selectall) {
                    // The select-all item toggles: with all 5 rows selected it clears them and the
                    // title becomes "0", otherwise it selects all and the title becomes "5".
                    if (adapter.isAllItemsSelected()) {
                        adapter.clearSelection()
                    } else {
                        adapter.selectAll()
                    }

                    mode.title = adapter.selectedItemCount.toString()
                }

                return true
            }

            override fun onDestroyActionMode(mode: ActionMode) {
                actionMode = null

                // The "new" button comes back only if the last view state allows it, and stays
                // hidden if no state exists yet.
                setNewButtonVisible(viewModel.viewState.value?.isNewButtonVisible ?: false)

                // 0 = idle (no selection) mode
                adapter.mode = 0
                adapter.clearSelection()
                adapter.notifyDataSetChanged()
            }
        }
        // The helper drives the action mode with this callback, and withDefaultMode sets the
        // adapter mode it falls back to.
        actionModeHelper = ActionModeHelper(
            adapter,
            R.menu.menu_orders_open,
            actionModeCallback
        )
            .withDefaultMode(mode)
    }
}
